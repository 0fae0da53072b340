/*
 * Tests MyMembershipActivity. Each test first clears the CacheStrategy cache so earlier answers
 * are not reused. signIn stores the user's features, and an empty feature list hides the sessions
 * row and the dues button. Helpers read a text view and click a view, returning the intent that
 * click started. The tests cover three cases: opening through the feature intent, where title,
 * name, sessions and each button's target are checked; opening without features; and a user whose
 * account the backend cannot serve, who sees the general error dialog.
 */
package com.tortevo.mobile.my_account2

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.my_account2.expenses.MyExpensesActivity
import com.tortevo.mobile.my_account2.my_membership.AccountDetailsActivity
import com.tortevo.mobile.my_account2.my_membership.MembershipAgreementActivity
import com.tortevo.mobile.my_account2.my_membership.MyMembershipActivity
import com.tortevo.mobile.my_account2.sessions_tabbed.SessionsTabbedActivity
import com.tortevo.mobile.waitFor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyMembershipTest {

    @get:Rule
    val backend = ServerRule()

    @Before
    fun clearKeptAnswers() = CacheStrategy.clearCache()

    /** Signs in and keeps the user's features, as the dashboard does after sign-in. */
    private fun signIn(username: String, password: String): UserCredentials {
        // The credentials the rule returns are used to fetch this user's features.
        val user = backend.signIn(username, password)
        // Features are converted through FeatureFactory.fromDTO and saved before any screen opens,
        // so the screen reads them at start.
        TortevoApplication.getComponent().featureRepositoryImplementation()
                .saveFeatures(FeaturesClient(OkHttpClient(), TortevoApplication.getComponent().objectMapper())
                        .getFeatures(user).map { FeatureFactory.fromDTO(it) })
        return user
    }

    private fun open(intent: Intent): MyMembershipActivity =
            Robolectric.buildActivity(MyMembershipActivity::class.java, intent).setup().get()

    private fun MyMembershipActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun MyMembershipActivity.click(id: Int): Intent {
        findViewById<View>(id)!!.performClick()
        // nextStartedActivity takes the intent off the queue, so each click returns its own.
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun theFeatureOpensTheAccountWithSessionsAndItsScreens() {
        signIn("anna@example.com", "anna123")
        // featureIntent returns a nullable intent; the !! fails the test if this feature yields
        // none.
        val activity = open(TortevoApplication.getComponent().intentsFactory().featureIntent("myAccount2", "myAccount")!!)
        // Waiting on both the content and the sessions text keeps the sessions assertion below
        // from racing the load.
        waitFor { activity.findViewById<View>(R.id.content)!!.visibility == View.VISIBLE &&
                activity.text(R.id.account_sessions).isNotEmpty() }
        assertEquals("My account", activity.supportActionBar!!.title)
        assertEquals("Anna Berg", activity.text(R.id.account_name))
        // Each session name is on its own line.
        assertEquals("Personal training\nSauna", activity.text(R.id.account_sessions))

        val details = activity.click(R.id.account_details_button)
        assertEquals(AccountDetailsActivity::class.java.name, details.component!!.className)
        // The details screen gets the account in an extra rather than loading it again.
        assertTrue(details.hasExtra(AccountDetailsActivity.EXTRA_ACCOUNT))
        assertEquals(MembershipAgreementActivity::class.java.name, activity.click(R.id.membership_agreement_button).component!!.className)
        assertEquals(SessionsTabbedActivity::class.java.name, activity.click(R.id.sessions_button).component!!.className)
        assertEquals(MyExpensesActivity::class.java.name, activity.click(R.id.expenses_button).component!!.className)
        // Dues opens a VIEW intent to a web address instead of a screen in the app.
        val dues = activity.click(R.id.pay_dues_button)
        assertEquals(Intent.ACTION_VIEW, dues.action)
        assertEquals("https://www.members-portal.example/dues", dues.dataString)
    }

    @Test
    fun withoutTheFeatureNeitherSessionsNorDuesShow() {
        signIn("anna@example.com", "anna123")
        // Overwrites the features signIn just stored with none.
        TortevoApplication.getComponent().featureRepositoryImplementation().saveFeatures(emptyList())
        // Opened with createIntent rather than the feature intent, which an empty feature list
        // might not yield.
        val activity = open(MyMembershipActivity.createIntent(TortevoApplication.getInstance()))
        waitFor { activity.findViewById<View>(R.id.content)!!.visibility == View.VISIBLE }
        assertEquals("Anna Berg", activity.text(R.id.account_name))
        // The sessions text's parent is hidden, so the whole row goes, not just the text.
        assertEquals(View.GONE, (activity.findViewById<View>(R.id.account_sessions)!!.parent as View).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pay_dues_button)!!.visibility)
    }

    @Test
    fun anAccountTheServerDoesNotKnowShowsTheGeneralError() {
        signIn("guest@example.com", "guest")
        val activity = open(MyMembershipActivity.createIntent(TortevoApplication.getInstance()))
        // The safe call makes a missing dialog count as not showing.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.general_error_message),
                ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
