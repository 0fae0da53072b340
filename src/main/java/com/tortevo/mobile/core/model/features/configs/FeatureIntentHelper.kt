package com.tortevo.mobile.core.model.features.configs

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.BaseWebViewFeature
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity
import com.tortevo.mobile.virtual_classes.landing.VirtualClassesLandingActivity
import com.tortevo.mobile.webview.UniversalWebViewActivity

/**
 * The screen that opens a feature: each feature type's screen, by class name, so a type leads to
 * its screen once that screen is in the app; web-view features open their page in the app's web
 * view screen. The intent carries the feature's id, read back with [featureFrom].
 */
object FeatureIntentHelper {
    private const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

    private val SCREENS = mapOf(
            "myAccount" to "com.tortevo.mobile.my_account2.my_membership.MyMembershipActivity",
            "myAccount2" to "com.tortevo.mobile.my_account2.my_membership.MyMembershipActivity",
            "rewardsExtended" to "com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity",
            "findAClass2" to "com.tortevo.mobile.findaclass2.start.FindAClass2StartActivity",
            "checkIn" to "com.tortevo.mobile.chekin.ui.ClubCheckinActivity",
            "checkInExtended" to "com.tortevo.mobile.chekin.ui.ClubCheckinActivity",
            "guestPassFeature" to "com.tortevo.mobile.guest_pass.main.GuestPassActivity",
            "advancedChallenges" to "com.tortevo.mobile.challenges2.presentation.tabs.ChallengesTabbedActivity",
            "deals" to "com.tortevo.mobile.deals.tabbed.DealsTabbedActivity",
    )

    /** Null when no screen of the app opens the feature type; a locked feature (state 1) opens the locked-features screen. */
    @JvmStatic
    fun getIntent(context: Context, type: String, id: String?): Intent? = intent(context, type, id, true)

    private fun intent(context: Context, type: String, id: String?, lockedScreen: Boolean): Intent? {
        val feature = id?.let { TortevoApplication.getComponent().featureRepository().findFeatureById(it) }
        val intent = if (lockedScreen && feature?.state()?.type() == 1) {
            LockedFeaturesActivity.createIntent(context)
        } else if (feature is BaseWebViewFeature && !feature.url().isNullOrEmpty()) {
            UniversalWebViewActivity.createIntent(context, feature.url(), feature.title())
        } else if (type == "virtualClasses") {
            VirtualClassesLandingActivity.featureIntent(context)
        } else {
            val screen = SCREENS[type] ?: return null
            Intent().setClassName(context, screen).takeIf { it.resolveActivity(context.packageManager) != null }
                    ?: return null
        }
        return intent.putExtra(EXTRA_FEATURE_ID, id)
    }

    /** The screen of the user's feature whose id, or else type, is the given name (join now, for one, though locked). */
    @JvmStatic
    fun getIntentByFeatureTypeOrId(context: Context, typeOrId: String): Intent? {
        val features = TortevoApplication.getComponent().featureRepository().features
        val feature = features.firstOrNull { it.id() == typeOrId } ?: features.firstOrNull { it.type() == typeOrId }
        return intent(context, feature?.type() ?: typeOrId, feature?.id(), false)
    }

    /** The feature that the intent was built for, while the user still has it. */
    @JvmStatic
    fun featureFrom(intent: Intent): Feature? = intent.getStringExtra(EXTRA_FEATURE_ID)
            ?.let { TortevoApplication.getComponent().featureRepository().findFeatureById(it) }
}
