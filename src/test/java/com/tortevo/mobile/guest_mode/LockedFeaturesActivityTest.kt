/*
 * Checks the locked-features screen and two membership fragments against the test server for
 * guests, prospects and members. signIn can first write a membership type into the server's user
 * record, so the sign-in reply carries it, and then it stores the user's features. open() builds
 * the locked-features activity from its own intent. Later tests host each fragment in a plain
 * FragmentActivity, so that its views and the activities it starts can be read. Because a hosted
 * fragment reads the features and the stored membership when it is created, a new host is built
 * after each change.
 */
package com.tortevo.mobile.guest_mode

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity
import com.tortevo.mobile.waitFor
import com.tortevo.mobile.webview.UniversalWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import androidx.fragment.app.FragmentActivity
import com.fasterxml.jackson.databind.node.ObjectNode
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.MembershipInsufficientFragment
import com.tortevo.mobile.qlt_locked_features.membership_inactive.MembershipInactiveFragment
import com.tortevo.mobile.qlt_membership.QltMembershipWebViewActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LockedFeaturesActivityTest {

    @get:Rule
    val backend = ServerRule()

    /** The membership type is the server's: the sign-in, and each relogin, bring it. */
    private fun signIn(username: String, password: String, membershipType: String? = null) {
        // Written before sign-in, so the type is part of the user data the sign-in returns.
        if (membershipType != null) setMembershipType(username, membershipType)
        val user = backend.signIn(username, password)
        val component = TortevoApplication.getComponent()
        component.featureRepository().saveFeatures(
            FeaturesClient(component.okHttpClient(), component.objectMapper()).getFeatures(user).map { FeatureFactory.fromDTO(it) })
    }

    /**
     * Jackson's putObject replaces any existing membership object with a new, empty one, so only
     * membershipType remains in the server's record.
     */
    private fun setMembershipType(username: String, type: String) =
        backend.server.data.find("users", "username", username).putObject("membership").put("membershipType", type)

    /**
     * setup() runs the activity through create, start and resume, so its views are filled when it
     * returns.
     */
    private fun open(): Activity =
        Robolectric.buildActivity(LockedFeaturesActivity::class.java, LockedFeaturesActivity.createIntent(TortevoApplication.getInstance()))
            .setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aGuestSeesWhyFeaturesAreLockedAndCanJoin() {
        signIn("guest@example.com", "guest")
        val activity = open()
        assertEquals("Another great reason to join Example Gyms", activity.text(R.id.sub_header))
        // A guest is shown four reasons to join.
        assertEquals(4, activity.findViewById<LinearLayout>(R.id.reasons_list_container)!!.childCount)
        assertEquals("Already joined? Log in or Create an account", activity.text(R.id.buttons_card_label))
        assertEquals("Join now", activity.text(R.id.primary_button))

        // The primary button opens the join page in the shared web view activity, with the URL
        // passed as EXTRA_URL.
        activity.findViewById<View>(R.id.primary_button)!!.performClick()
        val joinNow = shadowOf(activity).nextStartedActivity
        assertEquals(UniversalWebViewActivity::class.java.name, joinNow.component?.className)
        assertEquals("https://www.members-portal.example/join", joinNow.getStringExtra("EXTRA_URL"))
    }

    @Test
    fun aClubReadyProspectVerifiesTheirMembershipAgain() {
        // Set before sign-in, so the screen treats the club as ready when it opens.
        TortevoApplication.getComponent().configDao().setClubReady(true)
        signIn("anna@example.com", "anna123", membershipType = "Prospect")
        val activity = open()
        assertEquals("Verify membership", activity.text(R.id.primary_button))

        activity.findViewById<View>(R.id.primary_button)!!.performClick()
        // The first verification fails while the server still reports a prospect, and a toast
        // shows the failure message with the app's label.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.locked_feature_upgrade_fail_S, activity.applicationInfo.loadLabel(activity.packageManager)),
            ShadowToast.getTextOfLatestToast())

        // Only the server's record changes between the two taps, so a successful second tap shows
        // that the button asks the server again.
        setMembershipType("anna@example.com", "Member")
        activity.findViewById<View>(R.id.primary_button)!!.performClick()
        // A successful verification closes the screen.
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMemberIsOnlyToldToAskTheirClub() {
        signIn("anna@example.com", "anna123")
        val activity = open()
        // A member is only told to contact their club: the reasons and buttons cards are hidden.
        assertEquals(activity.getString(R.string.please_contact_your_fitness_facility), activity.text(R.id.sub_header))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.reasons_list_container)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.buttons_card)!!.visibility)
    }

    /** Nothing in the app opens this fragment yet: it is hosted as a host would. Its button needs the club's membership options page. */
    @Test
    fun membershipInsufficientOpensTheClubsMembershipOptions() {
        // Builds a new host on each call, so the fragment reads the features that are stored at
        // that moment.
        fun host() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
            supportFragmentManager.beginTransaction().add(android.R.id.content, MembershipInsufficientFragment.newInstance()).commitNow()
        }
        signIn("anna@example.com", "anna123")
        // Without a membership options feature, the button is disabled.
        assertFalse(host().findViewById<View>(R.id.membership_options_btn)!!.isEnabled)

        // deepCopy leaves the stored joinNow feature unchanged; the copy is given a new id and
        // type and added as a membership options feature.
        val joinNow = backend.server.data.find("features", "id", "joinNow").deepCopy() as ObjectNode
        backend.server.data.list("features").add(joinNow.put("id", "qltMembershipOptions").put("type", "qltMembershipOptions"))
        // Signs in again so the feature repository holds the added feature.
        signIn("anna@example.com", "anna123")
        val activity = host()
        activity.findViewById<View>(R.id.membership_options_btn)!!.performClick()
        assertEquals(QltMembershipWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // After starting the membership web view, the fragment finishes its host.
        assertTrue(activity.isFinishing)
    }

    /** Nothing in the app opens this fragment either: hosted as a host would. The stored membership's start date gives the message. */
    @Test
    fun membershipInactiveTellsWhenTheMembershipStartsOrThatItExpiredAndOpensTheFaq() {
        fun host() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
            supportFragmentManager.beginTransaction().add(android.R.id.content, MembershipInactiveFragment.newInstance()).commitNow()
        }
        fun message(activity: Activity) = activity.text(R.id.message)
        signIn("anna@example.com", "anna123")
        // The membership stored on the device is read when the fragment builds its message.
        val membership = TortevoApplication.getComponent().membershipPreference()
        // A start date far in the future gives the "starts on" message.
        membership.set(Membership(contractSignedDate = "2099-01-01T00:00:00Z"))
        assertTrue(message(host()).startsWith("Your membership starts on"))
        // A start date that has already passed reads as expired.
        membership.set(Membership(contractSignedDate = "2020-01-01T00:00:00Z"))
        assertEquals("Your membership has expired.", message(host()))
        // A value that cannot be read as a date gives the generic message.
        membership.set(Membership(contractSignedDate = "soon"))
        val activity = host()
        assertEquals("Your membership is not active.", message(activity))
        // The FAQ link opens the shared web view activity.
        activity.findViewById<View>(R.id.faq)!!.performClick()
        assertEquals(UniversalWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
