/*
 * Walks a digital reward from the rewards catalogue through its order form and claim in
 * Robolectric. openOrderForm signs in and writes the welcome-screen flag and a 320-point balance
 * to the auth preferences. It then opens the catalogue tab, expands row 2, presses its claim and
 * builds the order activity from the intent that claim started. The helpers reach each form field
 * through its container view, the entry inside it and the TextInputLayout error. The tall-screen
 * qualifier and visible() let the catalogue rows fit and lay out, so their view holders exist.
 */
package com.tortevo.mobile.rewards

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.rewards.order.RewardOrderActivity
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity
import com.tortevo.mobile.rewards.tabbed.adapter.RewardsPagerAdapter
import com.tortevo.mobile.rewards.vouchers.order_confirmed.RewardOrderConfirmedActivity
import com.tortevo.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The digital reward's order form, opened from the catalogue's claim. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class RewardOrderScreenTest {

    @get:Rule
    val backend = ServerRule()
    private val app get() = TortevoApplication.getInstance()

    /** Signs in, opens the catalogue and claims the digital reward (row 2); opens the order form it starts. */
    private fun openOrderForm(): RewardOrderActivity {
        backend.signIn("anna@example.com", "anna123")
        // commit writes synchronously, so both values are in place before the catalogue opens. The
        // 320 points cover the 300-point reward.
        PreferenceUtils.getAuthPreferences(app).edit().putString("REWARDS_WELCOME_SCREEN_SHOWN", "true")
                .putString("REWARDS_POINTS", "320").commit()
        val tabs = Robolectric.buildActivity(RewardsTabbedActivity::class.java, RewardsTabbedActivity.createIntent(app, 0)).setup().visible().get()
        // The tabs screen is ready once its three fragments are added.
        waitFor { tabs.supportFragmentManager.fragments.size == 3 }
        // tags[0] names the first page's fragment, which holds the catalogue list.
        val tag = (tabs.findViewById<ViewPager>(R.id.pager)!!.adapter as RewardsPagerAdapter).tags[0]
        val list = tabs.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The catalogue must show all five rewards and have bound row 2 before the click.
        // findViewHolderForAdapterPosition is null for rows that are not laid out.
        waitFor { list.adapter!!.itemCount == 5 && list.findViewHolderForAdapterPosition(2) != null }
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        row.performClick()
        // The row is looked up again on each poll, because the details expand after the click.
        waitFor { list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.reward_item_details)!!.visibility == View.VISIBLE }
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.reward_item_claim)!!.performClick()
        // The claim starts the order form, and its intent is taken here to build that form.
        val intent = shadowOf(tabs).nextStartedActivity
        assertEquals(RewardOrderActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(RewardOrderActivity::class.java, intent).setup().visible().get()
    }

    private fun field(screen: RewardOrderActivity, container: Int) = screen.findViewById<View>(container)!!

    private fun entry(screen: RewardOrderActivity, container: Int) = field(screen, container).findViewById<EditText>(R.id.entry)!!

    private fun error(screen: RewardOrderActivity, container: Int) =
            field(screen, container).findViewById<TextInputLayout>(R.id.text_input)!!.error?.toString()

    @Test
    fun claimFromTheCatalogueShowsTheRequiredFieldsPrefilledThenPostsTheOrder() {
        val screen = openOrderForm()
        assertEquals("Anna", entry(screen, R.id.first_name_container).text.toString())
        assertEquals("anna@example.com", entry(screen, R.id.email_container).text.toString())
        // For this reward the phone and street fields are hidden.
        assertEquals(View.GONE, field(screen, R.id.phone_container).visibility)
        assertEquals(View.GONE, field(screen, R.id.street_address_container).visibility)
        screen.findViewById<View>(R.id.claim)!!.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(RewardOrderConfirmedActivity::class.java.name, next.component!!.className)
        // The stored balance drops to 320 - 300 = 20 after the order is posted.
        assertEquals("20", PreferenceUtils.getAuthPreferences(app).getString("REWARDS_POINTS", null))
    }

    @Test
    fun validationStopsAtTheFirstEmptyRequiredFieldAndSendsNothing() {
        val screen = openOrderForm()
        entry(screen, R.id.first_name_container).setText("")
        entry(screen, R.id.last_name_container).setText("")
        screen.findViewById<View>(R.id.claim)!!.performClick()
        // Only the first empty field gets an error. Last name has none yet, and nothing is
        // started.
        assertEquals(screen.getString(R.string.please_enter_your_first_name), error(screen, R.id.first_name_container))
        assertNull(error(screen, R.id.last_name_container))
        assertNull(shadowOf(screen).peekNextStartedActivity())
        entry(screen, R.id.first_name_container).setText("Anna")
        // Typing into the field clears its error without another claim.
        assertNull(error(screen, R.id.first_name_container))
        screen.findViewById<View>(R.id.claim)!!.performClick()
        assertEquals(screen.getString(R.string.please_enter_your_last_name), error(screen, R.id.last_name_container))
    }
    @Test
    fun aClaimTheServerRefusesShowsTheFailedDialogAndStaysOnTheForm() {
        val screen = openOrderForm()
        screen.findViewById<View>(R.id.claim)!!.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        // Taking the started intent empties the queue, so later peeks see only what the second
        // claim starts.
        shadowOf(screen).nextStartedActivity
        // 320 - 300 points are left on the server: a second claim is refused.
        screen.findViewById<View>(R.id.claim)!!.performClick()
        // The refusal shows a dialog, starts nothing and keeps the form open.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(shadowOf(screen).peekNextStartedActivity())
        assertEquals(false, screen.isFinishing)
    }
}
