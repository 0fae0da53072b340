/*
 * Supplies the membership agreement screen's dependencies. It returns the agreement read from the
 * launching intent and maps the actions listener, use case and view interfaces onto their concrete
 * classes. The presenter itself is returned as the actions listener, so user actions reach it with
 * no go-between.
 */
package com.tortevo.mobile.my_account2.my_membership

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.my_account2.my_membership.listeners.IMembershipAgreementActionsListener
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountAgreementInfo
import com.tortevo.mobile.my_account2.my_membership.presenter.MembershipAgreementPresenter
import com.tortevo.mobile.my_account2.my_membership.usecase.IMembershipAgreementUsecase
import com.tortevo.mobile.my_account2.my_membership.usecase.MembershipAgreementUsecase
import com.tortevo.mobile.my_account2.my_membership.view.IMembershipAgreementView
import com.tortevo.mobile.my_account2.my_membership.view.MembershipAgreementView

class MembershipAgreementModule : BaseActivityFeatureModule<MembershipAgreementActivity>() {

    fun provideAgreement(activity: MembershipAgreementActivity): MyAccountAgreementInfo {
        // Throws NullPointerException when the intent carries no agreement extra, for example when
        // the activity was started with an intent not built by createIntent.
        return activity.intent.getParcelableExtra(MembershipAgreementActivity.EXTRA_AGREEMENT)
                ?: throw NullPointerException()
    }

    fun provideActionsListener(presenter: MembershipAgreementPresenter): IMembershipAgreementActionsListener {
        return presenter
    }

    fun provideUseCase(useCase: MembershipAgreementUsecase): IMembershipAgreementUsecase {
        return useCase
    }

    fun provideView(view: MembershipAgreementView): IMembershipAgreementView {
        return view
    }
}
