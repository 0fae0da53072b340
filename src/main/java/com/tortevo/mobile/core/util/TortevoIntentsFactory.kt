/*
 * Builds the Intents that screens use for navigation, using the Context given to the constructor.
 * Most members delegate to the target activity's createIntent helper or name an activity class
 * directly. The remaining members call notInApp, which throws, or return null. Callers such as
 * DashboardActivity and Dashboard3QuickActionsActivity get this factory from the application
 * component each time they need it. They start the returned Intent only when it is non-null.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.app_tour.InAppTourActivity
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity
import com.tortevo.mobile.chekin.ui.ClubCheckinActivity
import com.tortevo.mobile.activity.home.ActivityHomeActivity
import com.tortevo.mobile.container.generic_welcome.ContainerGenericWelcomeActivity
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity
import com.tortevo.mobile.challenges2.onboarding.ChallengesOnboardingActivity
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.dashboard.ui.DashboardActivity
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.egym.EgymAuthLinkingArgs
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity
import com.tortevo.mobile.login.presenter.FeatureArguments
import com.tortevo.mobile.locations.LocationsActivity
import com.tortevo.mobile.login.ui.LoginActivity
import com.tortevo.mobile.my_profile.ui.MyProfileActivity
import com.tortevo.mobile.notificationcenter.ui.NotificationCenterActivity
import com.tortevo.mobile.privacy.locked.PrivacyLockedActivity
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity
import com.tortevo.mobile.start.ui.StartActivity
import com.tortevo.mobile.webview.UniversalWebViewActivity

/**
 * The program's intents factory. Screens whose code is not in this app answer with
 * [UnsupportedOperationException] (or null where the member may answer null); the README lists them.
 */
class TortevoIntentsFactory(private val context: Context) : ITortevoIntentsFactory {

    /**
     * The Nothing return type lets any member use this as an expression of its own declared type,
     * whether Intent or Fragment, because it always throws. For example, notInApp("Join now")
     * throws with the message "Join now is not in this app".
     */
    private fun notInApp(screen: String): Nothing = throw UnsupportedOperationException("$screen is not in this app")

    /**
     * Opens the same locations screen as the earn-rule variant below, keyed by a reward id instead
     * of a rule id.
     */
    override fun locationsAvailableForReward(rewardId: String): Intent = LocationsActivity.createIntentForReward(context, rewardId)

    override fun locationsAvailableForEarnRule(ruleId: String): Intent = LocationsActivity.createIntentForEarnRule(context, ruleId)

    override fun connectedAppsIntent(fromFeature: String?, appsFilter: List<String>): Intent =
            ConnectedAppsActivity.createIntent(context, fromFeature, appsFilter)

    /**
     * A plain explicit Intent with no extras; the same applies to login, notification center and
     * activity home below.
     */
    override fun myProfileActivityIntent(): Intent = Intent(context, MyProfileActivity::class.java)

    override fun fullScreenBarcodeIntent(barcode: String, format: BarcodeFormat): Intent =
            FullScreenBarcodeActivity.createIntent(context, barcode, format)

    /**
     * The type and the optional id go to FeatureIntentHelper unchanged. A null result means there
     * is no screen for that feature, and callers then start nothing.
     */
    override fun featureIntent(type: String, id: String?): Intent? = FeatureIntentHelper.getIntent(context, type, id)

    override fun lockedFeatureByTypeOrIdIntent(featureName: String): Intent? = LockedFeaturesActivity.createIntent(context)

    override fun lockedFeatureIntent(type: String, id: String): Intent? = LockedFeaturesActivity.createIntent(context)

    override fun privacyLockedActivityIntent(type: String, intent: Intent): Intent =
            PrivacyLockedActivity.createIntent(context, type, intent)

    /**
     * This overload has no follow-up Intent, so it passes null to
     * PrivacyLockedActivity.createIntent.
     */
    override fun privacyLockedActivityIntent(type: String): Intent = PrivacyLockedActivity.createIntent(context, type, null)

    override fun loginIntent(): Intent = Intent(context, LoginActivity::class.java)

    override fun loginIntent(shouldCheckLookup: Boolean, shouldCheckMigration: Boolean): Intent = loginIntent()

    /**
     * Delegates to rewardsExtendedIntent, so both rewards entry points open the tabbed rewards
     * screen.
     */
    override fun rewardsIntent(): Intent = rewardsExtendedIntent()

    override fun rewardsExtendedIntent(): Intent = RewardsTabbedActivity.createIntent(context)

    override fun challenges2OnboardingIntent(showPrivacyPolicy: Boolean, showProfilePrivacy: Boolean,
                                             showConnectedApps: Boolean, appsFilter: List<String>): Intent =
            ChallengesOnboardingActivity.createIntent(context, showPrivacyPolicy, showProfilePrivacy, showConnectedApps, appsFilter)

    override fun notificationCenterActivityIntent(): Intent = Intent(context, NotificationCenterActivity::class.java)

    override fun termsAndConditionsIntent(): Intent = notInApp("Terms and conditions")

    override fun privacyPolicyUpdateActivityIntent(): Intent = notInApp("Privacy policy update")

    override fun dashboard2InterstitialActivityIntent(): Intent = notInApp("Dashboard 2 interstitial")

    /**
     * DashboardActivity.createIntent stores a null isFirstLogin as false, so the dashboard only
     * ever sees true or false.
     */
    override fun dashboardIntent(isFirstLogin: Boolean?): Intent = DashboardActivity.createIntent(context, isFirstLogin)

    override fun challengeDetailsIntent(id: Long): Intent = ChallengeDetailsActivity.createIntent(context, id)

    /**
     * The return type is nullable; DashboardActivity.goToCheckIn starts the Intent only when it is
     * non-null.
     */
    override fun checkInIntent(): Intent? = ClubCheckinActivity.createIntent(context)

    /**
     * This variant and the next differ only in the third argument: true here and false in
     * startActivityNotRootIntent.
     */
    override fun startActivityIntent(showButtonsBlockImmediately: Boolean): Intent =
            StartActivity.createIntent(context, showButtonsBlockImmediately, true)

    override fun startActivityNotRootIntent(showButtonsBlockImmediately: Boolean): Intent =
            StartActivity.createIntent(context, showButtonsBlockImmediately, false)

    override fun getAuthenticationFeatureIntents(featureName: String, isFromLockedFeature: Boolean,
                                                 featureArguments: FeatureArguments): Array<Intent> = emptyArray()

    override fun inAppTourIntent(): Intent = InAppTourActivity.createIntent(context)

    override fun universalWebViewIntent(url: String, screeName: String, analyticsName: String?): Intent =
            UniversalWebViewActivity.createIntent(context, url, screeName)

    override fun containerGenericWelcomeActivityIntent(): Intent = ContainerGenericWelcomeActivity.createIntent(context)

    override fun eGymAuthLinkingIntent(args: EgymAuthLinkingArgs): Intent = notInApp("eGym linking")

    override fun abcLinkingIntent(serviceId: String, serviceName: String, featureType: String): Intent = notInApp("ABC linking")

    override fun accountLinkingOrFacebookLinkingIntent(featuresRepository: IFeaturesRepository,
                                                       expiredServices: MutableList<String>): Intent? = null

    override fun forceAvatarUploadActivityIntent(): Intent = notInApp("Avatar upload")

    override fun eGymManualLinkAdvancedWorkoutsActivityIntent(userInfo: EGymUserInfo?): Intent = notInApp("eGym linking")

    override fun eGymManualRegistrationAdvancedWorkoutsActivityIntent(userInfo: EGymUserInfo?): Intent = notInApp("eGym registration")

    /**
     * Looks up the "joinNow" feature by type or id. If there is no such feature, the elvis
     * operator reaches notInApp and throws, because this member's return type does not allow null.
     */
    override fun joinNowWebViewActivityIntent(): Intent =
            FeatureIntentHelper.getIntentByFeatureTypeOrId(context, "joinNow") ?: notInApp("Join now")

    override fun activityHomeIntent(): Intent = Intent(context, ActivityHomeActivity::class.java)

    override fun activityLevelsIntent(): Intent = notInApp("Activity levels")

    /**
     * This member returns a Fragment rather than an Intent; notInApp still fits because its type
     * is Nothing.
     */
    override fun activityLevelsWorkoutsHistoryFragment(): Fragment = notInApp("Workouts history")
}
