/*
 * Wires the insufficient-membership screen for dependency injection by mapping concrete classes
 * onto the interfaces the presenter and fragment use. The fragment is handed out as the
 * navigation, the concrete view as its interface, and the presenter as the actions listener.
 * Presenter and listener are therefore the same object.
 */
package com.tortevo.mobile.qlt_locked_features.membership_insufficient

import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.navigation.MembershipInsufficientNavigation
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.presenter.MembershipInsufficientActionsListener
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.presenter.MembershipInsufficientPresenter
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.view.IMembershipInsufficientView
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.view.MembershipInsufficientView

class MembershipInsufficientModule : BaseFragmentFeatureModule<MembershipInsufficientFragment>() {

    fun provideView(view: MembershipInsufficientView): IMembershipInsufficientView = view

    /**
     * Navigation calls from the presenter land on the fragment's own methods.
     */
    fun provideNavigation(fragment: MembershipInsufficientFragment): MembershipInsufficientNavigation = fragment

    /**
     * View events reach the presenter through this binding.
     */
    fun provideActionsListener(presenter: MembershipInsufficientPresenter): MembershipInsufficientActionsListener = presenter
}
