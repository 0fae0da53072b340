/*
 * Sets the opt-out sheet's two fields directly, with no view or presenter: navigation comes from
 * the module, and an OptOutUseCase works over new preferences for the fragment's context.
 */
package com.tortevo.mobile.rate_club_visit.di

import com.tortevo.mobile.rate_club_visit.RateClubVisitOptOutFragment
import com.tortevo.mobile.rate_club_visit.usecases.OptOutUseCase
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitPreferences
import com.tortevo.mobile.inject.ApplicationComponent
import dagger.android.AndroidInjector

/** Injects the opt-out sheet the rating sheet opens. */
class RateClubVisitOptOutFragmentInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<RateClubVisitOptOutFragment> {

    override fun create(instance: RateClubVisitOptOutFragment): AndroidInjector<RateClubVisitOptOutFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: RateClubVisitOptOutFragment) {
        fragment.navigation = RateClubVisitOptOutModule().provideNavigation(fragment)
        // Opting out through this use case writes the optOut preference of these preferences.
        fragment.optOutUseCase = OptOutUseCase(RateClubVisitPreferences(fragment.requireContext(), component.objectMapper()))
    }
}
