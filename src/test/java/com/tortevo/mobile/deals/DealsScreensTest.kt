/*
 * Opens the deals feature through the intents factory after signing in. It checks the two list
 * fragments against the test backend's deal and claim records: running deals, saved deals and the
 * empty messages for a club without deals. It also covers saving from the details screen, using a
 * saved deal's code, and the refusal when the server already counts a use. Claims are read back
 * from the server data to confirm what each action wrote.
 */
package com.tortevo.mobile.deals

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.deals.details.DealDetailsActivity
import com.tortevo.mobile.deals.list.DealsListFragment
import com.tortevo.mobile.deals.tabbed.DealsTabbedActivity
import com.tortevo.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DealsScreensTest {

    @get:Rule
    val backend = ServerRule()

    /** The dashboard's deals feature, opened through the intents factory. */
    private fun openDeals(user: String, password: String): DealsTabbedActivity {
        backend.signIn(user, password)
        // featureIntent must return an intent for "deals"; the non-null assertion fails the test
        // otherwise.
        val intent = TortevoApplication.getComponent().intentsFactory().featureIntent("deals", null)!!
        return Robolectric.buildActivity(DealsTabbedActivity::class.java, intent).setup().get()
    }

    /**
     * Picks the list fragment whose ARG_IS_CLAIMED argument matches saved; single throws unless
     * exactly one fragment matches.
     */
    private fun DealsTabbedActivity.tab(saved: Boolean): View = supportFragmentManager.fragments.filterIsInstance<DealsListFragment>()
            .single { it.requireArguments().getBoolean(DealsListFragment.ARG_IS_CLAIMED) == saved }.requireView()

    /**
     * Only the rows the RecyclerView has laid out are its children.
     */
    private fun View.rows(): List<View> = findViewById<RecyclerView>(R.id.recycler_view)!!.let { list -> (0 until list.childCount).map(list::getChildAt) }

    private fun View.titles() = rows().map { it.findViewById<TextView>(R.id.title)!!.text.toString() }

    /**
     * Finds the server's dealClaims record with the given dealId, matched as a string.
     */
    private fun claim(dealId: Int) = backend.server.data.find("dealClaims", "dealId", dealId.toString())

    @Test
    fun dealsFeatureShowsTheClubsRunningDealsAndTheSavedOnes() {
        val deals = openDeals("anna@example.com", "anna123")
        // This user has two running deals and one saved deal.
        waitFor { deals.tab(false).titles().size == 2 && deals.tab(true).titles().size == 1 }
        val tabs = deals.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals("Saved deals", tabs.getTabAt(1)!!.text)
        // The selected tab text must contrast with the tab bar's fill by a ratio above 3.
        assertTrue(ColorUtils.calculateContrast(tabs.tabTextColors!!.getColorForState(intArrayOf(android.R.attr.state_selected), 0), (tabs.background as MaterialShapeDrawable).fillColor!!.defaultColor) > 3)
        assertEquals(listOf("Towel service", "Protein shakes"), deals.tab(false).titles())
        assertEquals(listOf("Towel service"), deals.tab(true).titles())
    }

    @Test
    fun aClubWithoutDealsShowsTheEmptyMessages() {
        val deals = openDeals("guest@example.com", "guest")
        // Waits for the saved tab's empty container to show, after which both tabs' messages are
        // read.
        waitFor { deals.tab(true).findViewById<View>(R.id.empty_container)!!.visibility == View.VISIBLE }
        assertEquals(deals.getString(R.string.no_data_available), deals.tab(false).findViewById<TextView>(R.id.list_empty_view)!!.text)
        assertEquals(deals.getString(R.string.no_saved_deals), deals.tab(true).findViewById<TextView>(R.id.list_empty_view)!!.text)
    }

    @Test
    fun savingADealInItsDetailsPutsItInTheSavedTab() {
        val deals = openDeals("anna@example.com", "anna123")
        waitFor { deals.tab(false).titles().size == 2 }
        // Row 1 is "Protein shakes", which is not saved yet.
        deals.tab(false).rows()[1].performClick()
        val intent = shadowOf(deals).nextStartedActivity
        val details = Robolectric.buildActivity(DealDetailsActivity::class.java, intent).setup().get()
        assertEquals("Protein shakes", details.findViewById<TextView>(R.id.title)!!.text.toString())
        // Triggers the save item in the details screen's toolbar menu.
        details.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_save, 0)
        // Saving shows the redeem button and adds the deal to the saved tab.
        waitFor { details.findViewById<View>(R.id.redeem_btn)!!.visibility == View.VISIBLE && deals.tab(true).titles().size == 2 }
        // The new claim on deal 501 starts with no uses.
        assertEquals(0, claim(501).path("uses").asInt())
    }

    @Test
    fun aSavedDealsCodeOpensFullScreenAndMarkingItUsedRedeemsIt() {
        val deals = openDeals("anna@example.com", "anna123")
        waitFor { deals.tab(true).titles().size == 1 }
        deals.tab(true).rows()[0].findViewById<View>(R.id.use_button)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The use dialog shows the deal title, its promo code and the mark-as-used button.
        assertEquals(listOf("Towel service", "TOWEL", "Mark as used"),
                listOf(R.id.title, R.id.promo_code, R.id.mark_as_used_btn).map { dialog.findViewById<TextView>(it)!!.text.toString() })
        dialog.findViewById<View>(R.id.barcode)!!.performClick()
        // Tapping the barcode opens the full-screen barcode screen, with the promo code as its
        // barcode extra.
        assertEquals("TOWEL", shadowOf(deals).nextStartedActivity.getStringExtra(FullScreenBarcodeActivity.EXTRA_BARCODE))
        dialog.findViewById<View>(R.id.mark_as_used_btn)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(deals.getString(R.string.redeem_deal_message), ShadowToast.getTextOfLatestToast())
        // Marking the deal used counts one use on the server's claim for deal 502.
        assertEquals(1, claim(502).path("uses").asInt())
    }

    @Test
    fun aLimitedDealUsedElsewhereIsRefused() {
        // Before the screen loads, adds a claim on deal 501 with no uses for that user uuid, so
        // the saved tab lists two deals.
        backend.server.data.list("dealClaims").addObject().put("userUuid", "5b1f0c1e-7a43-4c2b-9d61-0a1e2f3b4c51").put("dealId", 501).put("uses", 0)
        val deals = openDeals("anna@example.com", "anna123")
        waitFor { deals.tab(true).titles().size == 2 }
        // The server now counts a use, while the screen still shows the claim as unused.
        claim(501).put("uses", 1)
        deals.tab(true).rows()[1].findViewById<View>(R.id.use_button)!!.performClick()
        val redeem = ShadowDialog.getLatestDialog()
        redeem.findViewById<View>(R.id.mark_as_used_btn)!!.performClick()
        // Waits for a dialog other than the redeem one, which is the error dialog.
        waitFor { ShadowDialog.getLatestDialog() !== redeem }
        assertEquals(deals.getString(com.tortevo.mobile.R.string.general_error_message),
                ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        // No toast confirms a redemption.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
