/*
 * The dashboard activity acts as the navigation target for Dashboard3Presenter and for the
 * rate-club-visit sheet. It turns each goTo call into an Intent from the intents factory or into a
 * fragment. DashboardActivityInjector supplies its view, its presenter and dashboard2UseCase.
 * onCreate uses dashboard2UseCase to decide, once per fresh start, whether to show the
 * interstitial. Activity results first go through shadowActivityResult, which claims the request
 * codes that belong to its registered keys.
 */
package com.tortevo.mobile.dashboard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.dashboard2.usecases.IDashboard2UseCase
import com.tortevo.mobile.dashboard3.Dashboard3DrawableFactory
import com.tortevo.mobile.dashboard3.quick_actions.Dashboard3QuickActionsActivity
import com.tortevo.mobile.dashboard3.quick_actions.IQuickActionsButtonFeature
import com.tortevo.mobile.dashboard3.screen.navigation.IDashboard3Navigation
import com.tortevo.mobile.dashboard3.screen.presenter.Dashboard3Presenter
import com.tortevo.mobile.dashboard3.screen.view.Dashboard3View
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedback
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitFeatureNavigation
import com.tortevo.mobile.rate_club_visit.v2.RateClubVisitFragmentV2
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import dagger.android.AndroidInjection

/** The main screen: the user's dashboard tabs and their widgets (Dashboard3Presenter). */
class DashboardActivity : MVPActivityBase2<Dashboard3View, Dashboard3Presenter>(), IDashboard3Navigation,
    IRateClubVisitFeatureNavigation {

    /**
     * This getter resolves the factory from the application component on every access rather than
     * keeping a reference.
     */
    private val intentsFactory get() = TortevoApplication.getComponent().intentsFactory()

    /**
     * Set by DashboardActivityInjector; reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dashboard2UseCase: IDashboard2UseCase

    /** Results of the screens the rating sheet opens (the club finder). */
    val shadowActivityResult = ShadowActivityResult(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.background = Dashboard3DrawableFactory.getBgGradientColor(this)
        // savedInstanceState is null only on a fresh start, so a recreated activity does not open
        // the interstitial again. The use case records it as shown right after it is started.
        if (savedInstanceState == null && dashboard2UseCase.shouldShowInterstitial()) {
            startActivity(intentsFactory.dashboard2InterstitialActivityIntent())
            dashboard2UseCase.setDashboardShown()
        }
    }

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun getAnalyticsScreenName() = "Dashboard"

    override fun goToTermsAndConditions() = startActivity(intentsFactory.termsAndConditionsIntent())

    override fun goToPrivacyPolicyUpdate() = startActivity(intentsFactory.privacyPolicyUpdateActivityIntent())

    override fun goToLockedFeature(featureType: String) {
        intentsFactory.lockedFeatureByTypeOrIdIntent(featureType)?.let { startActivity(it) }
    }

    override fun goToCheckIn() {
        intentsFactory.checkInIntent()?.let { startActivity(it) }
    }

    override fun goToMyProfile() = startActivity(intentsFactory.myProfileActivityIntent())

    /** Only when the user has the quick-actions feature. */
    override fun goToQuickActions() {
        // Dashboard3QuickActionsActivityInjector takes the first such feature with first(), which
        // throws NoSuchElementException when there is none, so this check is what makes starting
        // that screen possible.
        if (TortevoApplication.getComponent().featureRepository().features.any { it is IQuickActionsButtonFeature }) {
            startActivity(Intent(this, Dashboard3QuickActionsActivity::class.java))
        }
    }

    override fun goToRateClassVisit(classForFeedback: ClassForFeedback?) =
        RateClubVisitFragmentV2.newInstance(classForFeedback).show(supportFragmentManager, RateClubVisitFragmentV2.TAG)

    /**
     * A request code that ShadowActivityResult maps to a key is stored for takeResult and is not
     * passed to super. The code is the key's hash masked to 16 bits; for example, "a" has hash 97,
     * which gives code 97.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!shadowActivityResult.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * DashboardActivityInjector reads this extra with a default of false; createIntent always
         * writes a boolean into it.
         */
        const val EXTRA_IS_FIRST_LOGIN = "EXTRA_IS_FIRST_LOGIN"

        /** The dashboard; isFirstLogin (null: unknown, counted as false) tells the interstitial rule. */
        @JvmStatic
        fun createIntent(context: Context, isFirstLogin: Boolean?): Intent = Intent(context, DashboardActivity::class.java)
            .putExtra(EXTRA_IS_FIRST_LOGIN, isFirstLogin ?: false)
    }
}
