/*
 * Robolectric tests of the joined-challenge screen for challenge 104. Each test signs in to the
 * backend rule, takes that challenge from the user's joined list and launches the screen with it.
 * The tests cover the participant block (avatars, total, stored page and leaderboard link). They
 * check that the borderless buttons paint pixels onto a white bitmap. They also cover the info
 * tab's description toggle and the rewards link, which should send the user to the locked-features
 * screen once that feature is saved as locked.
 */
package com.tortevo.mobile.challenges

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.client.ChallengesClient
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.challenges2.presentation.leaderboard.ChallengeLeaderboardActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.core.model.features.dto.FeatureStateDto
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity
import com.tortevo.mobile.waitFor
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class JoinedChallengeBlocksTest {

    /**
     * JUnit only sees rules on public fields or methods, so the annotation targets the property's
     * getter.
     */
    @get:Rule
    val backend = ServerRule()

    /**
     * single() throws if the signed-in user's joined list holds no challenge with this id, or more
     * than one.
     */
    private fun joinedScreen(id: Long): JoinedChallengeActivity {
        val user = backend.signIn("anna@example.com", "anna123")
        val challenge = ChallengesClient(user, TortevoApplication.getComponent().objectMapper(), OkHttpClient())
            .getChallenges(joined = true).single { it.id == id }
        // setup() takes the activity through create, start and resume, so its views exist once
        // get() returns.
        return Robolectric.buildActivity(JoinedChallengeActivity::class.java,
            JoinedChallengeActivity.createIntent(TortevoApplication.getInstance(), challenge)).setup().get()
    }

    @Test
    fun participantsShowTheirTotalKeepTheirPageAndOpenTheLeaderboard() {
        val activity = joinedScreen(104)
        val avatars = activity.findViewById<ViewGroup>(R.id.avatars)!!
        // The avatars arrive asynchronously, so the total is read only after both avatar children
        // exist.
        waitFor { avatars.childCount == 2 }
        assertEquals("2 participants", activity.findViewById<TextView>(R.id.total)!!.text.toString())
        // The DAO query runs on its own single-thread executor, and get() blocks until it returns
        // the stored names.
        val stored = Executors.newSingleThreadExecutor().submit(Callable {
            TortevoApplication.getComponent().challengeParticipantDao().getParticipants(104, 1, 25).map { it.name } }).get()
        // The fetched participants are expected in storage in this order, Guest before Anna Berg.
        assertEquals(listOf("Guest", "Anna Berg"), stored)
        activity.findViewById<View>(R.id.view_leaderboard)!!.performClick()
        // Robolectric records the started intent instead of launching it, so the test only
        // compares the target class.
        assertEquals(ChallengeLeaderboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * NATIVE graphics mode makes Robolectric really rasterize onto bitmaps, which the non-white
     * pixel check depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBorderlessButtonsDrawTheirTexts() {
        val activity = joinedScreen(104)
        activity.window.decorView.apply {
            // Measuring and laying out the whole window at 1080x1920 gives every button a real
            // size; createBitmap throws on a zero width or height.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        for (id in listOf(R.id.back, R.id.progress_tab, R.id.info_tab, R.id.view_leaderboard)) {
            val button = activity.findViewById<View>(id)!!
            // The bitmap starts all white, so a single pixel of another colour is enough to show
            // the button drew something.
            val drawn = Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            button.draw(Canvas(drawn))
            val pixels = IntArray(drawn.width * drawn.height).also { drawn.getPixels(it, 0, drawn.width, 0, 0, drawn.width, drawn.height) }
            // The resource entry name, for example "info_tab", becomes the failure message, which
            // names the button that drew nothing.
            assertTrue(activity.resources.getResourceEntryName(id), pixels.any { it != Color.WHITE })
        }
    }

    @Test
    fun theInfoTabShowsTheDescriptionWithItsToggleAndTheRewardsLink() {
        val activity = joinedScreen(104)
        // The description block is expected to become VISIBLE only after the info tab is clicked.
        activity.findViewById<View>(R.id.info_tab)!!.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.info)!!.visibility)
        val toggle = activity.findViewById<TextView>(R.id.toggle)!!
        assertEquals("Twenty cardio workouts.", activity.findViewById<TextView>(R.id.description)!!.text.toString())
        assertEquals("Read more", toggle.text.toString())
        toggle.performClick()
        assertEquals("Read less", toggle.text.toString())
        // Saving rewardsExtended as locked just before the click makes the rewards link expected
        // to open LockedFeaturesActivity.
        TortevoApplication.getComponent().featureRepositoryImplementation().saveFeatures(listOf(FeatureFactory.fromDTO(
            FeatureDto("rewardsExtended", "rewardsExtended", "home", FeatureStateDto(isLocked = true)))))
        activity.findViewById<View>(R.id.view_rewards)!!.performClick()
        assertEquals(LockedFeaturesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
