/*
 * Tests the challenges onboarding steps that come before joining: policy consent, public profile
 * and connected apps, each switched on by an intent flag. The first test starts from the join
 * button on challenge 101's details screen. It runs the profile and apps steps, hands the
 * RESULT_OK back to details and expects details to forward to the joined screen. The second checks
 * that the consent is saved on the server and that a taken nickname keeps the profile step open
 * with an error. The third checks that the apps step's menu item becomes Done.
 */
package com.tortevo.mobile.challenges2

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.challenges2.client.ChallengesClient
import com.tortevo.mobile.challenges2.onboarding.ChallengesOnboardingActivity
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.waitFor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChallengesOnboardingTest {

    @get:Rule
    val backend = ServerRule()
    private lateinit var user: UserCredentials
    /**
     * A getter, so each use fetches the application's component afresh.
     */
    private val component get() = TortevoApplication.getComponent()

    @Before
    fun signIn() {
        user = backend.signIn("anna@example.com", "anna123")
    }


    /**
     * The three flags choose which steps the onboarding shows, and apps lists the app names its
     * apps step is limited to.
     */
    private fun onboarding(showPolicy: Boolean, showProfile: Boolean, showApps: Boolean, apps: List<String>) = Robolectric.buildActivity(
        ChallengesOnboardingActivity::class.java, component.intentsFactory().challenges2OnboardingIntent(showPolicy, showProfile, showApps, apps)).setup().get()

    /** The view of the step now showing, once it is there. */
    private fun <T : View> ChallengesOnboardingActivity.view(id: Int): T {
        // Steps are fragments in the challenges2 container, while the ids looked up inside them
        // come from the app's R.
        val step = { supportFragmentManager.findFragmentById(com.tortevo.mobile.challenges2.R.id.container)?.view?.findViewById<T>(id) }
        // A step's fragment may not be attached yet, so the lookup is polled until it finds the
        // view.
        waitFor { step() != null }
        return step()!!
    }

    @Test
    fun joiningRunsTheNeededStepsThenJoins() {
        // Challenge 101 counts Strava's results, which the user has not linked; the consent is GRANTED already.
        (backend.server.data.list("challenges")[0] as ObjectNode).putArray("externalDevices").addObject().put("connectedAppName", "strava")
        // The server's features are copied into the local repository before the details screen is
        // opened.
        component.featureRepositoryImplementation().saveFeatures(
            FeaturesClient(OkHttpClient(), component.objectMapper()).getFeatures(user).map { FeatureFactory.fromDTO(it) })
        val challenge = ChallengesClient(user, component.objectMapper(), OkHttpClient()).getChallenges(joined = false).single { it.id == 101L }
        val details = Robolectric.buildActivity(ChallengeDetailsActivity::class.java,
            ChallengeDetailsActivity.createIntent(TortevoApplication.getInstance(), challenge)).setup()
        details.get().findViewById<View>(com.tortevo.mobile.challenges2.R.id.join_button)!!.performClick()
        // The join click starts onboarding for a result; the test launches that intent itself, and
        // its result is handed back later.
        val started = shadowOf(details.get()).nextStartedActivityForResult
        val steps = Robolectric.buildActivity(ChallengesOnboardingActivity::class.java, started.intent).setup().get()
        // With the profile made public, continuing is expected to save that on the server and move
        // on to the apps step with three rows.
        steps.view<Switch>(R.id.profile_public).isChecked = true
        steps.view<Button>(R.id.continue_button).performClick()
        val apps = steps.view<RecyclerView>(R.id.recycler_view)
        waitFor { apps.adapter!!.itemCount == 3 }
        assertTrue(backend.server.data.find("users", "uuid", user.uuid).path("publicProfile").asBoolean())
        // Tapping the menu's done item is expected to finish onboarding with RESULT_OK.
        shadowOf(steps).clickMenuItem(R.id.done_btn)
        waitFor { steps.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(steps).resultCode)
        // Pausing, delivering the result, then resuming repeats the usual return from a started
        // activity; only after resume does details finish and open the joined screen.
        details.pause()
        shadowOf(details.get()).receiveResult(started.intent, Activity.RESULT_OK, null)
        details.resume()
        waitFor { details.get().isFinishing }
        assertEquals(JoinedChallengeActivity::class.java.name, shadowOf(details.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun consentIsSavedAndATakenNicknameKeepsTheProfileStep() {
        // Only the policy and profile steps are shown, with no app list.
        val steps = onboarding(showPolicy = true, showProfile = true, showApps = false, apps = emptyList())
        steps.view<CheckBox>(R.id.privacy_cb).isChecked = true
        steps.view<Button>(R.id.continue_button).performClick()
        val nickname = steps.view<EditText>(R.id.nickname)
        // Ticking consent and continuing appends a privacy config on the server, and its last
        // entry must be enabled.
        assertTrue(backend.server.data.list("privacyConfigs").last().path("enabled").asBoolean())
        // Continue stays disabled while the nickname is empty.
        assertFalse(steps.view<Button>(R.id.continue_button).isEnabled)
        nickname.setText("Sam")
        steps.view<Button>(R.id.continue_button).performClick()
        // The EditText sits in a frame inside the TextInputLayout, so the error is read from its
        // grandparent once the server has answered.
        waitFor { (nickname.parent.parent as TextInputLayout).error != null }
        assertEquals("This nickname is already taken.", (nickname.parent.parent as TextInputLayout).error)
        assertFalse(steps.isFinishing)
    }

    @Test
    fun theAppsStepTurnsSkipIntoDoneOnceAChallengeAppIsLinked() {
        // Only the apps step is shown, limited to garmin; the test waits for the done item's title
        // to switch to Done.
        val steps = onboarding(showPolicy = false, showProfile = false, showApps = true, apps = listOf("garmin"))
        waitFor { shadowOf(steps).optionsMenu?.findItem(R.id.done_btn)?.title == "Done" }
        assertEquals("Done", shadowOf(steps).optionsMenu.findItem(R.id.done_btn).title)
    }
}
