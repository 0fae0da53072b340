/*
 * Assembles the thanks sheet. The first RateClubVisitFeature, or null, feeds the rules, the
 * view-model converter and the presenter, so all of them work from the same feature. The presenter
 * receives the view's actions directly, with no module wrapper, and view and presenter are then
 * handed to the fragment.
 */
package com.tortevo.mobile.rate_club_visit.di

import com.tortevo.mobile.core.model.features.RateClubVisitFeature
import com.tortevo.mobile.core.util.PackageManagerExtension
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rate_club_visit.common.RateClubVisitRules
import com.tortevo.mobile.rate_club_visit.conversion.ThanksVMConverter
import com.tortevo.mobile.rate_club_visit.v2.RateClubVisitThanksFragmentV2
import com.tortevo.mobile.rate_club_visit.v2.RateClubVisitThanksFragmentV2_MembersInjector
import com.tortevo.mobile.rate_club_visit.v2.di.RateClubVisitThanksModuleV2
import com.tortevo.mobile.rate_club_visit.v2.presentation.RateClubVisitThanksPresenterV2
import com.tortevo.mobile.rate_club_visit.v2.view.RateClubVisitThanksViewV2
import dagger.android.AndroidInjector

/** Injects the thanks sheet the rating sheet opens. */
class RateClubVisitThanksFragmentV2Injector(private val component: ApplicationComponent) : AndroidInjector.Factory<RateClubVisitThanksFragmentV2> {

    override fun create(instance: RateClubVisitThanksFragmentV2): AndroidInjector<RateClubVisitThanksFragmentV2> = AndroidInjector { inject(it) }

    private fun inject(fragment: RateClubVisitThanksFragmentV2) {
        val module = RateClubVisitThanksModuleV2()
        // Unlike the rating sheet, this sheet needs no particular host activity type.
        val activity = fragment.requireActivity()
        val feature = component.featureRepository().features.filterIsInstance<RateClubVisitFeature>().firstOrNull()
        val view = RateClubVisitThanksViewV2()
        // The converter gets the activity's resources and a rules object over the same feature.
        val presenter = RateClubVisitThanksPresenterV2(
            module.converter(view, ThanksVMConverter(activity.resources, feature, RateClubVisitRules(feature))),
            module.navigation(fragment), module.presenterArguments(fragment), PackageManagerExtension(activity.packageManager),
            SystemUtils(activity), feature)
        // The presenter itself is the listener for the sheet's taps.
        view.setActionsListener(presenter)
        RateClubVisitThanksFragmentV2_MembersInjector.create({ view }, { presenter }).injectMembers(fragment)
    }
}
