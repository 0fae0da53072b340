/*
 * Tests the social feed of a user who joins challenge 101. openFeed signs in, joins the challenge,
 * launches the feed and waits for ten adapter items. It then lays the list out tall enough that
 * each row becomes a child view, so child positions match adapter positions. One test reads day
 * headers and entry texts by position. The other taps the clickable challenge name in an entry,
 * expecting the joined screen while joined and the details screen with its join button after
 * leaving.
 */
package com.tortevo.mobile.challenges

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.client.ChallengesClient
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.challenges2.presentation.social_feed.SocialFeedActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.waitFor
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
class SocialFeedTest {

    @get:Rule
    val backend = ServerRule()
    /**
     * Set by openFeed and used again to leave the challenge; lateinit, so reading it before
     * openFeed runs throws.
     */
    private lateinit var challenges: ChallengesClient

    /** Opens the feed of a user who has joined challenge 101, laid out once its ten rows are in. */
    private fun openFeed(): Pair<SocialFeedActivity, RecyclerView> {
        val user = backend.signIn("anna@example.com", "anna123")
        challenges = ChallengesClient(user, TortevoApplication.getComponent().objectMapper(), OkHttpClient())
        // The join carries a time zone, so the feed's day grouping depends on the zone given here.
        challenges.joinChallenge(101, "Europe/Berlin")
        val feed = Robolectric.buildActivity(SocialFeedActivity::class.java,
            SocialFeedActivity.createIntent(TortevoApplication.getInstance())).setup().get()
        val list = feed.findViewById<RecyclerView>(R.id.recycler)!!
        waitFor { list.adapter!!.itemCount == 10 }
        // measure(0, 0) passes UNSPECIFIED for both sides, and the 20000-pixel layout height lets
        // all ten rows be bound as children at once.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return feed to list
    }

    @Test
    fun theUsersActivitiesAreGroupedUnderTheirDays() {
        val (_, list) = openFeed()
        // Reads the text of the view with the given id inside the child at the given position.
        val text = { position: Int, id: Int -> list.getChildAt(position).findViewById<TextView>(id)!!.text.toString() }
        // Positions 0, 2 and 4 hold day headers, each followed by an entry of that day.
        assertEquals(listOf("Today", "Wed, 4 Mar", "Mon, 2 Mar"), listOf(0, 2, 4).map { text(it, R.id.date) })
        assertEquals("Joined Spring into shape", text(1, R.id.subtitle))
        assertEquals("35 min · 410 kcal", text(5, R.id.details))
    }

    @Test
    fun tappingAJoinedChallengesNameOpensItsJoinedScreenOrOnceLeftItsDetails() {
        val (feed, list) = openFeed()
        val subtitle = list.getChildAt(1).findViewById<TextView>(R.id.subtitle)!!
        // single() fails unless the subtitle carries exactly one ClickableSpan; whatever the click
        // starts is then launched as a details screen.
        val open = {
            (subtitle.text as Spanned).getSpans(0, subtitle.text.length, ClickableSpan::class.java).single().onClick(subtitle)
            Robolectric.buildActivity(ChallengeDetailsActivity::class.java, shadowOf(feed).nextStartedActivity).setup().get()
        }
        val details = open()
        // While the user is still joined, the details screen is expected to pass straight on to
        // the joined screen with challenge 101 and finish itself.
        val joined = shadowOf(details).nextStartedActivity
        assertEquals(JoinedChallengeActivity::class.java.name, joined.component!!.className)
        assertEquals(101L, joined.getParcelableExtra<Challenge>(JoinedChallengeActivity.EXTRA_CHALLENGE)!!.id)
        assertTrue(details.isFinishing)
        // After leaving on the server, the same link is expected to open details that stay open,
        // titled by the challenge, with the join button visible.
        challenges.leaveChallenge(101)
        val left = open()
        assertFalse(left.isFinishing)
        assertEquals("Spring into shape", left.title.toString())
        assertEquals(View.VISIBLE, left.findViewById<View>(R.id.join_button)!!.visibility)
    }
}
