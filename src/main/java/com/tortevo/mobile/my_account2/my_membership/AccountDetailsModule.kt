/*
 * Supplies the account details screen's dependencies. It returns the MyAccountInfo taken from the
 * launching intent. It also maps the listener, toolbar view, use case and view interfaces onto
 * their concrete classes. The presenter is handed out as the action listener and the activity as
 * the toolbar view, so each of those is one object seen through two types.
 */
package com.tortevo.mobile.my_account2.my_membership

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.my_account2.account_details.usecases.AccountDetailsUseCase
import com.tortevo.mobile.my_account2.account_details.usecases.IAccountDetailsUseCase
import com.tortevo.mobile.my_account2.account_details.view.IAccountDetailsToolbarView
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.my_membership.presenter.AccountDetailsPresenter
import com.tortevo.mobile.my_account2.my_membership.view.AccountDetailsView
import com.tortevo.mobile.my_account2.my_membership.view.IAccountDetailsView
import com.tortevo.mobile.my_account2.order_details.listener.IAccountDetailsActionListener

class AccountDetailsModule : BaseActivityFeatureModule<AccountDetailsActivity>() {

    fun provideAccountInfo(activity: AccountDetailsActivity): MyAccountInfo {
        val extras = activity.intent
        // A missing extra, or one stored under a different key, throws NullPointerException here
        // instead of yielding a screen without an account.
        return extras.getParcelableExtra(AccountDetailsActivity.EXTRA_ACCOUNT) ?: throw NullPointerException()
    }

    fun provideActionsListener(presenter: AccountDetailsPresenter): IAccountDetailsActionListener {
        return presenter
    }

    fun provideToolbarView(activity: AccountDetailsActivity): IAccountDetailsToolbarView {
        return activity
    }

    fun provideUseCase(useCase: AccountDetailsUseCase): IAccountDetailsUseCase {
        return useCase
    }

    fun provideView(view: AccountDetailsView): IAccountDetailsView {
        return view
    }
}
