/*
 * Checks the challenge leaderboard screen for challenge 104 on the server of ServerRule. It covers
 * the ranking, the user's header, which row opens the social feed, paging while ranks move, and
 * the error for an unknown challenge. Each test signs in first, fetches the joined challenge
 * through ChallengesClient and opens the screen with it. rows waits for the expected row count
 * before laying the list out.
 */
package com.tortevo.mobile.challenges

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.client.ChallengesClient
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.leaderboard.ChallengeLeaderboardActivity
import com.tortevo.mobile.challenges2.presentation.social_feed.SocialFeedActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.waitFor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChallengeLeaderboardTest {

    @get:Rule
    val backend = ServerRule()
    /**
     * Set by signIn before each test; joined needs it to build the client.
     */
    private lateinit var user: UserCredentials

    @Before
    fun signIn() {
        user = backend.signIn("anna@example.com", "anna123")
    }

    private fun joined(id: Long): Challenge =
        ChallengesClient(user, TortevoApplication.getComponent().objectMapper(), OkHttpClient()).getChallenges(joined = true).single { it.id == id }

    private fun open(challenge: Challenge) = Robolectric.buildActivity(ChallengeLeaderboardActivity::class.java,
        ChallengeLeaderboardActivity.createIntent(TortevoApplication.getInstance(), challenge)).setup().get()

    /**
     * The default height of 20000 lays out every row as a child view. A smaller height leaves rows
     * off screen, so a scroll can ask for the next page.
     */
    private fun rows(activity: ChallengeLeaderboardActivity, count: Int, height: Int = 20000): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { list.adapter!!.itemCount == count }
        list.measure(0, 0)
        list.layout(0, 0, 1080, height)
        return list
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun ranksTheParticipantsUnderTheUsersHeaderAndTheOwnRowOpensTheFeed() {
        val activity = open(joined(104))
        val list = rows(activity, 2)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("2/2", activity.findViewById<TextView>(R.id.rank)!!.text.toString())
        assertEquals("30%", text(activity.findViewById(R.id.header)!!, R.id.percent))
        assertEquals(listOf("Guest", "You"), (0..1).map { text(list.getChildAt(it), R.id.name) })
        assertEquals("9 workouts", text(list.getChildAt(0), R.id.value))
        list.getChildAt(0).performClick()
        // Another participant's row starts nothing; only the user's own row opens the feed.
        assertNull(shadowOf(activity).nextStartedActivity)
        list.getChildAt(1).performClick()
        assertEquals(SocialFeedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFullPageLoadsTheNextFromTheRankAfterItsLastWithoutRepeatingARowThatMovedDownMeanwhile() {
        val participants = backend.server.data.list("challengeParticipants")
        // Thirty extra participants of challenge 104, u1 to u30 with values 11 to 40, are written
        // straight into the server data before the screen opens, so the ranks run from u30 down to
        // u1.
        val added = (1..30).map { participants.addObject().put("challengeId", 104).put("userUuid", "u$it").put("value", 10.0 + it) }
        val activity = open(joined(104))
        val list = rows(activity, 25, height = 800)
        // u1 moves to the top, so page one's last row (u6) is rank 26 now, the first of the next page.
        added[0].put("value", 100.0)
        list.scrollBy(0, 3000)
        // 31 is the 25 rows of page one plus 6 from the page starting at rank 26: u5 to u2 and the
        // two original participants. u6, already shown, is dropped, and u1, now first, lies above
        // that page.
        assertEquals(31, rows(activity, 31).adapter!!.itemCount)
    }

    @Test
    fun aChallengeTheServerDoesNotKnowShowsTheError() {
        // Only the id changes, so the server gets a challenge it does not know and the screen must
        // show the generic load error.
        val activity = open(joined(104).copy(id = 999))
        waitFor { activity.findViewById<View>(R.id.error)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.error)!!.visibility)
        assertEquals(activity.getString(R.string.error_could_not_load_data), activity.findViewById<TextView>(R.id.error_message)!!.text.toString())
    }
}
