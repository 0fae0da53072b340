/*
 * Drives a thank-you screen shown after a club visit is rated. Attaching a view hands the injected
 * ThanksConfig to the adapter. Each review action first copies the config's message to the
 * clipboard and then navigates to a review site. Yelp chooses between its mobile and web URLs,
 * while Google Maps, Trustpilot and Facebook act only when a RateClubVisitFeature was supplied.
 * Closing the screen and losing interactivity both navigate back.
 */
package com.tortevo.mobile.rate_club_visit.v2.presentation

import com.tortevo.mobile.core.model.features.RateClubVisitFeature
import com.tortevo.mobile.core.presentation.adapter.DataConversionAdapter
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.PackageManagerExtension
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rate_club_visit.model.ThanksConfig
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitThanksNavigation
import com.tortevo.mobile.rate_club_visit.v2.view.IRateClubVisitThanksView
import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM

@ScreenScope
class RateClubVisitThanksPresenterV2(
    private val adapter: DataConversionAdapter<ThanksConfig, ThanksVM>,
    private val navigation: IRateClubVisitThanksNavigation,
    private val config: ThanksConfig,
    private val packageManagerExtension: PackageManagerExtension,
    private val systemUtils: ISystemUtils,
    private val rateClubVisitFeature: RateClubVisitFeature?,
) : BasePresenter<IRateClubVisitThanksView>(), IRateClubVisitThanksActionListenerV2 {
    override fun requestClosing() {
        navigation.goBack()
    }

    override fun setView(view: IRateClubVisitThanksView) {
        super.setView(view)

        // The config goes to the adapter only after the base class has stored the view.
        adapter.setData(config)
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()

        // Going back here closes the screen whenever the view stops accepting interaction, not
        // only through requestClosing.
        navigation.goBack()
    }

    override fun copyMessageToClipboard() {
        // A null or empty message copies nothing and shows no confirmation, but the callers still
        // navigate afterwards.
        if (!config.message.isNullOrEmpty()) {
            systemUtils.saveToClipboard("RATE_CLUB_VISIT_FEEDBACK_MESSAGE", config.message)
            view?.showCopiedToClipboardMessage()
        }
    }

    override fun gotoYelp() {
        copyMessageToClipboard()

        // Uses the web URL when the mobile URL can't be launched; a null chosen URL is passed on
        // as an empty string.
        navigation.gotoYelp(
            if (packageManagerExtension.canLaunchUri(config.yelpMobileUrl)) (config.yelpMobileUrl ?: "")
            else (config.yelpWebUrl ?: "")
        )
    }

    override fun goToGoogleMaps() {
        // Without the feature nothing happens: no copy and no browser. Trustpilot and Facebook
        // behave the same way.
        rateClubVisitFeature?.let {
            copyMessageToClipboard()

            navigation.openBrowser(it.googleMapsReviewUrl())
        }
    }

    override fun goToTrustPilot() {
        rateClubVisitFeature?.let {
            copyMessageToClipboard()

            navigation.openBrowser(it.trustPilotReviewUrl())
        }
    }

    override fun goToFacebook() {
        rateClubVisitFeature?.let {
            copyMessageToClipboard()

            navigation.openBrowser(it.facebookReviewUrl())
        }
    }

    data class Arguments(val userUuid: String)
}
