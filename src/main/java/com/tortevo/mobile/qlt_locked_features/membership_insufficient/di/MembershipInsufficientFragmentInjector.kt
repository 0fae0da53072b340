/*
 * Builds the membership-insufficient screen by hand, with one new view and one new presenter per
 * injection. The presenter gets the fragment's navigation from the module and the app's feature
 * repository. The view's actions are routed back to the presenter, and both are then stored on the
 * fragment.
 */
package com.tortevo.mobile.qlt_locked_features.membership_insufficient.di

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.MembershipInsufficientFragment
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.MembershipInsufficientModule
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.presenter.MembershipInsufficientPresenter
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.view.MembershipInsufficientView
import dagger.android.AndroidInjector

/** Injects the membership-insufficient screen: its button follows the "qltMembershipOptions" feature. */
class MembershipInsufficientFragmentInjector(private val component: ApplicationComponent) :
        AndroidInjector.Factory<MembershipInsufficientFragment> {

    /**
     * The instance passed to create is not used; the returned injector acts on whichever fragment
     * its inject call receives.
     */
    override fun create(instance: MembershipInsufficientFragment): AndroidInjector<MembershipInsufficientFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: MembershipInsufficientFragment) {
        val module = MembershipInsufficientModule()
        val view = MembershipInsufficientView()
        val presenter = MembershipInsufficientPresenter(module.provideNavigation(fragment), component.featureRepository())
        // Taps reach the presenter only through this listener, which the module wraps around it.
        view.setActionsListener(module.provideActionsListener(presenter))
        BaseFragment2_MembersInjector.injectViewMVP(fragment, view)
        BaseFragment2_MembersInjector.injectPresenter(fragment, presenter)
    }
}
