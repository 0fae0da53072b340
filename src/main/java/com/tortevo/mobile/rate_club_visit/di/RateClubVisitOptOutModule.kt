/*
 * Hands the opt-out fragment itself out as its IRateClubVisitOptOutNavigation, so navigation calls
 * made through that interface run on the fragment.
 */
package com.tortevo.mobile.rate_club_visit.di

import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.rate_club_visit.RateClubVisitOptOutFragment
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitOptOutNavigation

class RateClubVisitOptOutModule:
    BaseFragmentFeatureModule<RateClubVisitOptOutFragment>() {

    fun provideNavigation(fragment: RateClubVisitOptOutFragment): IRateClubVisitOptOutNavigation {
        return fragment
    }

}
