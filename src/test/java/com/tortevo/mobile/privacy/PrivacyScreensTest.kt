/*
 * Drives the privacy screens in Robolectric against the test server. The locked-screen test loads
 * the guest's features from the server into the feature repository. It then opens the locked
 * screen for one template type with a follow-up intent and follows the consent link and the accept
 * button. The nickname test opens the nickname screen twice, before and after saving, to check its
 * create and change modes and when its continue button is enabled.
 */
package com.tortevo.mobile.privacy

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.privacy.locked.PrivacyLockedActivity
import com.tortevo.mobile.privacy.nickname.NicknameActivity
import com.tortevo.mobile.start.ui.StartActivity
import com.tortevo.mobile.waitFor
import com.tortevo.mobile.webview.UniversalWebViewActivity
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyScreensTest {

    @get:Rule
    val backend = ServerRule()

    private val app get() = TortevoApplication.getInstance()

    @Test
    fun lockedTemplatesAskForTheMirrorConsentAndAcceptingOpensThePlan() {
        val user = backend.signIn("guest@example.com", "guest")
        val component = TortevoApplication.getComponent()
        // The features are fetched with a plain OkHttpClient, mapped from DTOs and saved, so the
        // locked screen reads the guest's server-side features.
        component.featureRepository().saveFeatures(FeaturesClient(OkHttpClient(), component.objectMapper())
                .getFeatures(user).map { FeatureFactory.fromDTO(it) })
        val plan = Intent(app, StartActivity::class.java)
        // plan is the intent the screen must start once consent is given, and it is compared for
        // equality after accepting.
        val activity = Robolectric.buildActivity(PrivacyLockedActivity::class.java,
                component.intentsFactory().privacyLockedActivityIntent("trainerTemplates", plan)).setup().get()
        // For this template type the GDPR consent stays hidden and only the mirror consent text
        // shows.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.gdpr_consent).visibility)
        val mirror = activity.requireViewById<TextView>(R.id.mirror_consent)
        assertEquals(View.VISIBLE, mirror.visibility)
        // The consent text must hold exactly one clickable span, the "see here" link. single()
        // fails on none or several, and clicking the span opens the web view.
        assertTrue(mirror.text.contains("see here"))
        (mirror.text as Spanned).getSpans(0, mirror.length(), ClickableSpan::class.java).single().onClick(mirror)
        assertEquals(UniversalWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.requireViewById<View>(R.id.accept).performClick()
        // Accepting finishes the screen, starts the plan intent and leaves the newest
        // privacyConfigs record enabled.
        waitFor { activity.isFinishing }
        assertEquals(plan, shadowOf(activity).nextStartedActivity)
        assertEquals(true, backend.server.data.list("privacyConfigs").last().path("enabled").asBoolean())
    }

    /**
     * Builds a fully set up NicknameActivity, so each call reads the user's current nickname
     * again.
     */
    private fun nickname() = Robolectric.buildActivity(NicknameActivity::class.java, NicknameActivity.createIntent(app)).setup().get()

    @Test
    fun nicknameIsSavedPrivateUnlessTakenAndOnlyAChangedNameContinues() {
        backend.signIn("anna@example.com", "anna123")
        var activity = nickname()
        assertEquals("Create nickname", activity.title)
        val field = activity.requireViewById<EditText>(R.id.nickname)
        val next = activity.requireViewById<View>(R.id.continue_button)
        // With an empty field the continue button starts disabled.
        assertFalse(next.isEnabled)
        // A name padded with spaces that is treated as taken. The error appears asynchronously
        // after the click, hence the wait.
        field.setText("  sam ")
        next.performClick()
        val error = activity.requireViewById<View>(R.id.nickname_error)
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        field.setText("Annie")
        // Editing the text hides the error at once, with no wait needed.
        assertEquals(View.GONE, error.visibility)
        next.performClick()
        waitFor { activity.isFinishing }
        val anna = backend.server.data.find("users", "username", "anna@example.com")
        assertEquals("Annie", anna.path("nickname").asText())
        // The saved nickname is stored with publicProfile set to false.
        assertFalse(anna.path("publicProfile").asBoolean())

        activity = nickname()
        assertEquals("Change nickname", activity.title)
        assertEquals("Annie", activity.requireViewById<EditText>(R.id.nickname).text.toString())
        // The saved name with surrounding spaces, or spaces alone, keeps the continue button
        // disabled.
        for (unchanged in listOf(" Annie ", " ")) {
            activity.requireViewById<EditText>(R.id.nickname).setText(unchanged)
            assertFalse(activity.requireViewById<View>(R.id.continue_button).isEnabled)
        }
    }
}
