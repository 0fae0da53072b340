/*
 * Supplies the dependencies for the thanks screen that follows a club-visit rating. It reads a
 * ThanksConfig from the fragment's arguments and wraps the view and ThanksVMConverter in a
 * DataConversionAdapter that maps ThanksConfig to ThanksVM. It also provides an empty default
 * ThanksVM, the presenter's uuid argument and the fragment as navigation.
 */
package com.tortevo.mobile.rate_club_visit.v2.di

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.DataConversionAdapter
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.rate_club_visit.conversion.ThanksVMConverter
import com.tortevo.mobile.rate_club_visit.model.ThanksConfig
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitThanksNavigation
import com.tortevo.mobile.rate_club_visit.v2.RateClubVisitThanksFragmentV2
import com.tortevo.mobile.rate_club_visit.v2.presentation.RateClubVisitThanksPresenterV2
import com.tortevo.mobile.rate_club_visit.v2.view.RateClubVisitThanksViewV2
import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM

class RateClubVisitThanksModuleV2 :
    BaseFragmentFeatureModule<RateClubVisitThanksFragmentV2>() {

    /**
     * Each `!!` throws NullPointerException if the fragment was created without arguments. The
     * positive flag defaults to false, and each string is null when its key is missing.
     */
    fun presenterArguments(fragment: RateClubVisitThanksFragmentV2) = ThanksConfig(
        fragment.arguments!!.getBoolean("EXTRA_POSITIVE_FEEDBACK", false),
        fragment.arguments!!.getString("EXTRA_FEEDBACK_MESSAGE"),
        fragment.arguments!!.getString("EXTRA_YELP_MOBILE_URL"),
        fragment.arguments!!.getString("EXTRA_YELP_WEB_URL")
    )

    fun converter(view: RateClubVisitThanksViewV2, converter: ThanksVMConverter) =
        DataConversionAdapter<ThanksConfig, ThanksVM>(view, converter)

    /**
     * Each call returns a new, empty ThanksVM.
     */
    fun defaultVm() = ThanksVM()

    /**
     * An empty string stands in for the uuid when credentials or their uuid is null.
     */
    fun arguments(credentials: UserCredentials?) =
        RateClubVisitThanksPresenterV2.Arguments(credentials?.uuid ?: "")

    fun navigation(fragment: RateClubVisitThanksFragmentV2): IRateClubVisitThanksNavigation {
        return fragment
    }

}
