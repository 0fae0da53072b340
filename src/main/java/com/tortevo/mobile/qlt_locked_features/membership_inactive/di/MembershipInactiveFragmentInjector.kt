/*
 * Builds the membership-inactive screen by hand. The presenter takes the fragment as navigation,
 * the stored membership, an adapter that writes into the view, the FAQ url config, and
 * localisation and system helpers. The view passes FAQ taps to the presenter, and both are set
 * into the fragment's injected fields.
 */
package com.tortevo.mobile.qlt_locked_features.membership_inactive.di

import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.qlt_locked_features.membership_inactive.MembershipInactiveFragment
import com.tortevo.mobile.qlt_locked_features.membership_inactive.adapter.MembershipInactiveDataAdapter
import com.tortevo.mobile.qlt_locked_features.membership_inactive.presenter.MembershipInactivePresenter
import com.tortevo.mobile.qlt_locked_features.membership_inactive.view.MembershipInactiveView
import com.tortevo.mobile.register.usecases.LocalisationUseCase
import dagger.android.AndroidInjector

/** Injects the membership-inactive screen: the status comes from the stored membership, the FAQ from the brand's configs. */
class MembershipInactiveFragmentInjector(private val component: ApplicationComponent) :
        AndroidInjector.Factory<MembershipInactiveFragment> {

    override fun create(instance: MembershipInactiveFragment): AndroidInjector<MembershipInactiveFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: MembershipInactiveFragment) {
        // requireContext throws when the fragment is not attached to a context, so injection must
        // come after attachment.
        val context = fragment.requireContext()
        val view = MembershipInactiveView()
        // Only the IPreference part of this cast is checked at runtime. A preference holding
        // another type fails only where a value is read as Membership.
        val presenter = MembershipInactivePresenter(fragment, 
            @Suppress("UNCHECKED_CAST") (component.membershipPreference() as IPreference<Membership>), MembershipInactiveDataAdapter(context, view),
            component.brandFeatureConfigs().faqUrlConfig(), LocalisationUseCase(context), SystemUtils(context))
        view.setActionsListener(presenter)
        BaseFragment2_MembersInjector.injectViewMVP(fragment, view)
        BaseFragment2_MembersInjector.injectPresenter(fragment, presenter)
    }
}
