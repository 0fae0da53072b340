/*
 * Declares the contract for building the navigation targets of the app: mostly Intents, plus one
 * Fragment. Callers depend on this interface rather than on concrete screens. Several methods
 * return Intent?, and callers must handle null, which is how an implementation signals that there
 * is no destination. Some entries are overloads, namely login and privacy lock, where the shorter
 * form omits options. Others take feature types, ids or filter lists that shape the destination.
 */
package com.tortevo.mobile.core.util

import android.content.Intent

import androidx.fragment.app.Fragment

import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.egym.EgymAuthLinkingArgs
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.login.presenter.FeatureArguments

interface ITortevoIntentsFactory {

    fun locationsAvailableForReward(rewardId: String): Intent

    fun locationsAvailableForEarnRule(ruleId: String): Intent

    fun connectedAppsIntent(fromFeature: String?, appsFilter: List<String>): Intent

    fun myProfileActivityIntent(): Intent

    fun fullScreenBarcodeIntent(barcode: String, format: BarcodeFormat): Intent

    /**
     * The id is optional, and a null result means no intent could be built for this type and id.
     */
    fun featureIntent(type: String, id: String?): Intent?

    fun lockedFeatureByTypeOrIdIntent(featureName: String): Intent?

    fun lockedFeatureIntent(type: String, id: String): Intent?

    fun privacyLockedActivityIntent(type: String, intent: Intent): Intent

    /**
     * Overload without a wrapped intent, unlike the variant that also receives one.
     */
    fun privacyLockedActivityIntent(type: String): Intent

    fun loginIntent(): Intent

    /**
     * Both flags are explicit here, while the no-argument overload leaves the choice to the
     * implementation.
     */
    fun loginIntent(shouldCheckLookup: Boolean, shouldCheckMigration: Boolean): Intent

    fun rewardsIntent(): Intent

    fun rewardsExtendedIntent(): Intent

    fun challenges2OnboardingIntent(showPrivacyPolicy: Boolean, showProfilePrivacy: Boolean, showConnectedApps: Boolean, appsFilter: List<String>): Intent

    fun notificationCenterActivityIntent(): Intent

    fun termsAndConditionsIntent(): Intent

    fun privacyPolicyUpdateActivityIntent(): Intent

    fun dashboard2InterstitialActivityIntent(): Intent

    fun dashboardIntent(isFirstLogin: Boolean?): Intent

    fun challengeDetailsIntent(id: Long): Intent

    /**
     * Nullable, so callers must cope with there being no check-in screen to open.
     */
    fun checkInIntent(): Intent?

    fun startActivityIntent(showButtonsBlockImmediately: Boolean): Intent

    fun startActivityNotRootIntent(showButtonsBlockImmediately: Boolean): Intent

    /**
     * Returns several intents instead of one, a shape that fits Context.startActivities.
     */
    fun getAuthenticationFeatureIntents(featureName: String, isFromLockedFeature: Boolean, featureArguments: FeatureArguments): Array<Intent>

    fun inAppTourIntent(): Intent

    fun universalWebViewIntent(url: String, screeName: String, analyticsName: String?): Intent

    fun containerGenericWelcomeActivityIntent(): Intent

    fun eGymAuthLinkingIntent(args: EgymAuthLinkingArgs): Intent

    fun abcLinkingIntent(
        serviceId: String,
        serviceName: String,
        featureType: String
    ): Intent

    /**
     * The list of expired services is mutable, so an implementation may change the caller's list.
     * A null result means neither linking screen applies.
     */
    fun accountLinkingOrFacebookLinkingIntent(
        featuresRepository: IFeaturesRepository,
        expiredServices: MutableList<String>
    ) : Intent?

    fun forceAvatarUploadActivityIntent(): Intent

    fun eGymManualLinkAdvancedWorkoutsActivityIntent(userInfo: EGymUserInfo?): Intent

    fun eGymManualRegistrationAdvancedWorkoutsActivityIntent(userInfo: EGymUserInfo?): Intent

    fun joinNowWebViewActivityIntent(): Intent

    fun activityHomeIntent(): Intent

    fun activityLevelsIntent(): Intent

    /**
     * Unlike every other member, this returns a Fragment to embed rather than an Intent to start.
     */
    fun activityLevelsWorkoutsHistoryFragment(): Fragment

}
