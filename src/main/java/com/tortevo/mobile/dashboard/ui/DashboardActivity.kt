package com.tortevo.mobile.dashboard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.dashboard2.usecases.IDashboard2UseCase
import com.tortevo.mobile.dashboard3.quick_actions.Dashboard3QuickActionsActivity
import com.tortevo.mobile.dashboard3.quick_actions.IQuickActionsButtonFeature
import com.tortevo.mobile.dashboard3.screen.navigation.IDashboard3Navigation
import com.tortevo.mobile.dashboard3.screen.presenter.Dashboard3Presenter
import com.tortevo.mobile.dashboard3.screen.view.Dashboard3View
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedback
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitFeatureNavigation
import dagger.android.AndroidInjection

/** The main screen: the user's dashboard tabs and their widgets (Dashboard3Presenter). */
class DashboardActivity : MVPActivityBase2<Dashboard3View, Dashboard3Presenter>(), IDashboard3Navigation,
    IRateClubVisitFeatureNavigation {

    private val intentsFactory get() = TortevoApplication.getComponent().intentsFactory()

    lateinit var dashboard2UseCase: IDashboard2UseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        if (TortevoApplication.getComponent().featureRepository().features.any { it is IQuickActionsButtonFeature }) {
            startActivity(Intent(this, Dashboard3QuickActionsActivity::class.java))
        }
    }

    /** The rating sheet (RateClubVisitFragmentV2) is not in the app yet: nothing opens until it is. */
    override fun goToRateClassVisit(classForFeedback: ClassForFeedback?) = Unit

    companion object {
        const val EXTRA_IS_FIRST_LOGIN = "EXTRA_IS_FIRST_LOGIN"

        /** The dashboard; isFirstLogin (null: unknown, counted as false) tells the interstitial rule. */
        @JvmStatic
        fun createIntent(context: Context, isFirstLogin: Boolean?): Intent = Intent(context, DashboardActivity::class.java)
            .putExtra(EXTRA_IS_FIRST_LOGIN, isFirstLogin ?: false)
    }
}
