/*
 * Supplies the objects the complete-account screen depends on. It builds the presenter arguments
 * from the activity's intent extras. It also exposes the activity, presenter, use case and view as
 * the interfaces other classes ask for. Because the activity fills two of these roles, calls on
 * either interface land in the same activity instance.
 */
package com.tortevo.mobile.login.magic_link.complete_account

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.login.egym_non_mms_sign_in.view.IToolbarViewContainer
import com.tortevo.mobile.login.magic_link.complete_account.navigation.IMagicLinkCompleteAccountNavigation
import com.tortevo.mobile.login.magic_link.complete_account.presenter.MagicLinkCompleteAccountActionsListener
import com.tortevo.mobile.login.magic_link.complete_account.presenter.MagicLinkCompleteAccountPresenter
import com.tortevo.mobile.login.magic_link.complete_account.presenter.MagicLinkCompleteAccountPresenterArguments
import com.tortevo.mobile.login.magic_link.complete_account.usecase.IMagicLinkCompleteAccountUseCase
import com.tortevo.mobile.login.magic_link.complete_account.usecase.MagicLinkCompleteAccountUseCase
import com.tortevo.mobile.login.magic_link.complete_account.view.IMagicLinkCompleteAccountView
import com.tortevo.mobile.login.magic_link.complete_account.view.MagicLinkCompleteAccountView

class MagicLinkCompleteAccountModule : BaseActivityFeatureModule<MagicLinkCompleteAccountActivity>() {

    /**
     * A missing email or verification code becomes an empty string, but a missing home club UUID
     * stays null. For example, an intent without ARG_EMAIL yields email "".
     */
    fun providePresenterArguments(activity: MagicLinkCompleteAccountActivity): MagicLinkCompleteAccountPresenterArguments {
        return MagicLinkCompleteAccountPresenterArguments(
            email = activity.intent.getStringExtra(MagicLinkCompleteAccountActivity.ARG_EMAIL) ?: "",
            verificationCode = activity.intent.getStringExtra(MagicLinkCompleteAccountActivity.ARG_VERIFICATION_CODE) ?: "",
            homeClubUuid = activity.intent.getStringExtra(MagicLinkCompleteAccountActivity.ARG_HOME_CLUB_UUID)
        )
    }

    /**
     * The presenter itself receives the view's actions, so both roles share one object.
     */
    fun provideActionListener(presenter: MagicLinkCompleteAccountPresenter): MagicLinkCompleteAccountActionsListener = presenter

    /**
     * Navigation calls such as goToDashboard run on the activity.
     */
    fun provideNavigation(activity: MagicLinkCompleteAccountActivity): IMagicLinkCompleteAccountNavigation = activity

    /**
     * hideInfoButton and showInfoButton calls reach the activity's menu flag.
     */
    fun provideToolbarViewContainer(activity: MagicLinkCompleteAccountActivity): IToolbarViewContainer = activity

    /**
     * Binds the concrete use case to its interface.
     */
    fun provideUseCase(useCase: MagicLinkCompleteAccountUseCase): IMagicLinkCompleteAccountUseCase = useCase

    /**
     * Binds the concrete view to its interface.
     */
    fun provideView(view: MagicLinkCompleteAccountView): IMagicLinkCompleteAccountView = view

}
