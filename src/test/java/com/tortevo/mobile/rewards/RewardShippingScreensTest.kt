/*
 * Drives a physical reward in Robolectric against the test server: from its claim screen through
 * the shipping form and confirmation, and through the server's refusals of that claim. It also
 * opens a digital reward's history detail. signInWith sets the same balance on the server account
 * and in the auth preferences, so both agree before a claim. filledShippingForm claims the
 * 1000-point bottle and fills the form's text fields, and pickState chooses a state from the
 * picker dialog. answerDialog waits for a dialog by its message, presses a button and runs the
 * main looper, so the button's follow-up has happened before the test asserts.
 */
package com.tortevo.mobile.rewards

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.rewards.claim.RewardClaimActivity
import com.tortevo.mobile.rewards.history.activity.RewardsHistoryActivity
import com.tortevo.mobile.rewards.history.details.digital.DigitalRewardHistoryActivity
import com.tortevo.mobile.rewards.history.fragment.RewardsHistoryListFragment
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.model.RewardShippingInformation
import com.tortevo.mobile.rewards.model.RewardType
import com.tortevo.mobile.rewards.shipping.RewardShippingActivity
import com.tortevo.mobile.rewards.shipping_confirmation.RewardShippingConfirmationActivity
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity
import com.tortevo.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A physical reward's shipping form and its confirmation, and a digital reward's history entry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class RewardShippingScreensTest {

    @get:Rule
    val backend = ServerRule()
    private val app get() = TortevoApplication.getInstance()
    /**
     * A physical reward costing 1000 points, used by the claim tests.
     */
    private val bottle = Reward("r-400", "Club water bottle", "A steel bottle.", 1000, RewardType.PHYSICAL, true, null, null, null)

    private fun points() = PreferenceUtils.getAuthPreferences(app).getString("REWARDS_POINTS", null)

    /** Signs Anna in with [points] on the server and in the app. */
    private fun signInWith(points: Int) {
        backend.signIn("anna@example.com", "anna123")
        // The reward account is found by its userUuid field and its currentPointsBalance is
        // overwritten. The preference write uses commit, so it is stored before any screen opens.
        backend.server.data.find("rewardAccounts", "userUuid", "5b1f0c1e-7a43-4c2b-9d61-0a1e2f3b4c51").put("currentPointsBalance", points)
        PreferenceUtils.getAuthPreferences(app).edit().putString("REWARDS_POINTS", "$points").commit()
    }

    private fun entry(screen: Activity, container: Int) = screen.findViewById<View>(container)!!.findViewById<EditText>(R.id.entry)!!

    private fun error(screen: Activity, container: Int) =
            screen.findViewById<View>(container)!!.findViewById<TextInputLayout>(R.id.text_input)!!.error?.toString()

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id)!!.text.toString()

    /** Waits for a dialog with [message], presses its [button] and answers the screen. */
    private fun answerDialog(message: String, button: Int) {
        // Polls until the newest dialog's message text matches, since the dialog can appear later
        // than the click that causes it.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }
        assertEquals(message, ShadowDialog.getLatestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        // Idling the main looper runs what the button click posted before the caller checks
        // whether the screen finished or started another.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Claims the bottle on its claim screen and opens the shipping form that follows, its phone, street, city and zip filled in. */
    private fun filledShippingForm(): RewardShippingActivity {
        val claim = Robolectric.buildActivity(RewardClaimActivity::class.java, RewardClaimActivity.createIntent(app, bottle)).setup().get()
        // The claim screen starts the shipping form, which is built from that started intent.
        claim.findViewById<View>(R.id.reward_claim)!!.performClick()
        val form = Robolectric.buildActivity(RewardShippingActivity::class.java, shadowOf(claim).nextStartedActivity).setup().visible().get()
        entry(form, R.id.phone_container).setText("555 010 2000")
        entry(form, R.id.address1_container).setText("3 Elm Road")
        entry(form, R.id.city_container).setText("Springfield")
        entry(form, R.id.zip_code_container).setText("62701")
        return form
    }

    private fun pickState(form: Activity, position: Int) {
        // The state picker opens from the btn_home_club view as an AlertDialog list.
        form.findViewById<View>(R.id.btn_home_club)!!.performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // performItemClick needs a view for the row, so one is made from the list's own adapter.
        // Position 0 gives Alabama and position 4 gives the CA state checked later.
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun aPhysicalRewardIsClaimedForTheFormsAddressThenTheHistoryOpens() {
        // 1200 points cover the 1000-point bottle.
        signInWith(1200)
        val form = filledShippingForm()
        assertEquals("Anna", entry(form, R.id.first_name_container).text.toString())
        assertEquals("anna@example.com", entry(form, R.id.email_container).text.toString())
        pickState(form, 4)
        form.findViewById<View>(R.id.claim)!!.performClick()
        val confirmation = Robolectric.buildActivity(RewardShippingConfirmationActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        // The confirmation joins street, city, state code and zip with commas.
        assertEquals("3 Elm Road, Springfield, CA, 62701", entry(confirmation, R.id.address_container).text.toString())
        confirmation.findViewById<View>(R.id.claim)!!.performClick()
        // Confirming shows the order-placed dialog. Its positive button closes the confirmation
        // and opens the rewards history.
        answerDialog(app.getString(R.string.order_placed), DialogInterface.BUTTON_POSITIVE)
        assertTrue(confirmation.isFinishing)
        assertEquals(RewardsHistoryActivity::class.java.name, shadowOf(confirmation).nextStartedActivity.component!!.className)
        // The stored balance is 1200 - 1000 = 200.
        assertEquals("200", points())
    }

    @Test
    fun theShippingFormStopsAtTheFirstInvalidFieldAndNeedsAState() {
        signInWith(1200)
        val form = filledShippingForm()
        entry(form, R.id.first_name_container).setText("")
        // Two faults at once: an empty first name and a two-digit phone.
        entry(form, R.id.phone_container).setText("12")
        form.findViewById<View>(R.id.claim)!!.performClick()
        // Validation stops at the first fault, so only the first name shows an error.
        assertEquals(app.getString(R.string.please_enter_your_first_name), error(form, R.id.first_name_container))
        assertNull(error(form, R.id.phone_container))
        entry(form, R.id.first_name_container).setText("Anna")
        form.findViewById<View>(R.id.claim)!!.performClick()
        // With the name fixed, the phone is rejected next.
        assertEquals(app.getString(R.string.validator_phone_is_not_valid), error(form, R.id.phone_container))
        entry(form, R.id.phone_container).setText("555 010 2000")
        form.findViewById<View>(R.id.claim)!!.performClick()
        // With every text field valid, the missing state is reported in error_text and no screen
        // is started.
        assertEquals(app.getString(R.string.error_empty_state), text(form, R.id.error_text))
        assertNull(shadowOf(form).peekNextStartedActivity())
        pickState(form, 0)
        // Picking a state hides that error and shows the state's name on the picker button.
        assertEquals(View.GONE, form.findViewById<View>(R.id.error_text)!!.visibility)
        assertEquals("Alabama", text(form, R.id.btn_home_club))
    }

    @Test
    fun aRefusedShippingClaimNamesTheFieldsToFixOrOffersAnotherReward() {
        signInWith(1200)
        // Built by hand with an empty phone and zip, so the confirmation screen receives data the
        // form would have refused.
        val info = RewardShippingInformation(bottle, "Anna", "Berg", "anna@example.com", "", "3 Elm Road", null, "Springfield", "CA", "California", "")
        val missing = Robolectric.buildActivity(RewardShippingConfirmationActivity::class.java, RewardShippingConfirmationActivity.createIntent(app, info)).setup().get()
        missing.findViewById<View>(R.id.claim)!!.performClick()
        // The dialog lists the fields to correct, and its positive button closes the confirmation.
        answerDialog("Please check these fields: phone number, Zip code", DialogInterface.BUTTON_POSITIVE)
        assertTrue(missing.isFinishing)
        // 500 points are below the bottle's 1000, so even the corrected claim is refused.
        signInWith(500)
        val short = Robolectric.buildActivity(RewardShippingConfirmationActivity::class.java,
                RewardShippingConfirmationActivity.createIntent(app, info.copy(phone = "5550102000", zipCode = "62701"))).setup().get()
        short.findViewById<View>(R.id.claim)!!.performClick()
        answerDialog(app.getString(R.string.order_not_submitted), DialogInterface.BUTTON_POSITIVE)
        // The positive button opens the rewards catalogue, and the balance stays at 500.
        assertEquals(RewardsTabbedActivity::class.java.name, shadowOf(short).nextStartedActivity.component!!.className)
        assertEquals("500", points())
    }

    @Test
    fun aDigitalHistoryEntryOpensItsCodeLinkAndStatus() {
        backend.signIn("anna@example.com", "anna123")
        val history = Robolectric.buildActivity(RewardsHistoryActivity::class.java, RewardsHistoryActivity.createIntent(app)).setup().visible().get()
        // Of the history's list fragments, only the resumed one is on screen. single fails unless
        // exactly one is resumed.
        val page = history.supportFragmentManager.fragments.filterIsInstance<RewardsHistoryListFragment>().single { it.isResumed }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Waits for three entries with row 2 bound. It then picks, among rows 0 to 2, the one
        // titled as the guest pass; single fails on no match or several.
        waitFor { list.adapter!!.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null }
        (0..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
                .single { it.findViewById<TextView>(R.id.history_title)!!.text.toString() == "Guest pass for a friend" }.performClick()
        val detail = Robolectric.buildActivity(DigitalRewardHistoryActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        // The detail shows the claimed status, the spent points as -300 and the code, with the
        // copy button hidden.
        assertEquals(app.getString(R.string.reward_status_claimed), text(detail, R.id.reward_status))
        assertEquals("-300", text(detail, R.id.reward_points))
        assertEquals("GP-777", text(detail, R.id.reward_code))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.reward_code_copy)!!.visibility)
        // The link opens the entry's URL in a new activity.
        detail.findViewById<View>(R.id.reward_link)!!.performClick()
        assertEquals("https://example.com/pass", shadowOf(detail).nextStartedActivity.dataString)
    }
}
