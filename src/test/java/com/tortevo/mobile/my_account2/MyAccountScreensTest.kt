/*
 * Two screens of the account area, with the user signed in before each test. The membership
 * agreement screen, opened with an agreement fetched through MyAccountClient, must show the
 * agreement number in an entry that cannot be typed into. The expenses screen loads a period in
 * which forward paging is off and backward paging is on. Paging back fills the list again, and a
 * row click starts the order details, whose total must equal price plus tax.
 */
package com.tortevo.mobile.my_account2

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.my_account2.client.MyAccountClient
import com.tortevo.mobile.my_account2.expenses.MyExpensesActivity
import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import com.tortevo.mobile.my_account2.my_membership.MembershipAgreementActivity
import com.tortevo.mobile.my_account2.my_membership.OrderDetailsActivity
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
class MyAccountScreensTest {

    @get:Rule
    val backend = ServerRule()
    private lateinit var user: UserCredentials

    @Before
    fun signIn() {
        user = backend.signIn("anna@example.com", "anna123")
    }

    @Test
    fun agreementShowsItsFieldsReadOnly() {
        // Fetched on the test thread and passed in the intent, so the screen opens with this exact
        // agreement.
        val agreement = MyAccountClient(user, TortevoApplication.getComponent().objectMapper(), OkHttpClient())
                .getMyAccountInfo().agreementInfo!!
        val activity = Robolectric.buildActivity(MembershipAgreementActivity::class.java,
                MembershipAgreementActivity.createIntent(TortevoApplication.getInstance(), agreement)).setup().get()
        val number = activity.findViewById<View>(R.id.agreement_number)!!.findViewById<EditText>(R.id.entry)!!
        assertEquals(agreement.agreementNumber!!.value, number.text.toString())
        // A null key listener means the text view accepts no typing.
        assertTrue(number.keyListener == null)
    }

    @Test
    fun expensesPageByMonthWithinBoundsAndARowOpensItsOrder() {
        val activity: Activity = Robolectric.buildActivity(MyExpensesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The adapter may still be unset, so a missing adapter counts as zero rows.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Next is off at the start, so the first period shown is the latest one reachable.
        assertFalse(activity.findViewById<View>(R.id.next)!!.isEnabled)
        val previous = activity.findViewById<View>(R.id.previous)!!
        assertTrue(previous.isEnabled)
        // Kept so the wait below can tell the period label has changed.
        val period = activity.findViewById<TextView>(R.id.period)!!.text.toString()
        previous.performClick()
        // Waits for both a new label and a filled list, so the earlier period must hold expenses
        // too.
        waitFor { activity.findViewById<TextView>(R.id.period)!!.text.toString() != period && list.adapter!!.itemCount > 0 }
        assertTrue(activity.findViewById<View>(R.id.next)!!.isEnabled)
        // A measure spec of 0 is UNSPECIFIED with size 0, letting rows take their natural height
        // before the layout binds them.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        val order = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, order.component!!.className)
        // The row hands its expense to the order screen as a parcelable extra.
        val expense = order.getParcelableExtra<MyAccountExpenses>(
                OrderDetailsActivity.EXTRA_ORDER)!!
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, order).setup().get()
        val total = details.findViewById<View>(R.id.order_total)!!.findViewById<EditText>(R.id.entry)!!.text.toString()
        // The total shows with a leading "$"; for a price of 40 and tax of 3.2 it must read as
        // 43.2 once the sign is removed, within 0.001 to allow for rounding.
        assertEquals(expense.price.toDouble() + expense.tax.toDouble(), total.removePrefix("$").toDouble(), 0.001)
    }
}
