/*
 * Tests the account details form: before each test the user signs in, the account info is fetched
 * through MyAccountClient and AccountDetailsActivity opens with it. Helpers find a field's
 * container, its entry and its layout error, and the save menu item after the main looper idles;
 * save selects that item and idles again. The tests check three things: save shows only after an
 * edit, a saved change is toasted and reaches the backend, and invalid fields block the save. Bad
 * zip or name input gives field errors, bad IBAN or BIC gives dialogs, and the stored data stays
 * as it was.
 */
package com.tortevo.mobile.my_account2

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.my_account2.client.MyAccountClient
import com.tortevo.mobile.my_account2.my_membership.AccountDetailsActivity
import com.tortevo.mobile.waitFor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountDetailsTest {

    @get:Rule
    val backend = ServerRule()
    private lateinit var user: UserCredentials
    private lateinit var activity: AccountDetailsActivity

    /**
     * A new client on each call, so reads after a save fetch from the backend rather than from the
     * screen.
     */
    private fun client() = MyAccountClient(user, TortevoApplication.getComponent().objectMapper(), OkHttpClient())

    @Before
    fun openDetails() {
        user = backend.signIn("anna@example.com", "anna123")
        // The account info is fetched on the test thread and handed over in the intent, so the
        // screen starts with data and needs no wait.
        activity = Robolectric.buildActivity(AccountDetailsActivity::class.java,
                AccountDetailsActivity.createIntent(TortevoApplication.getInstance(), client().getMyAccountInfo())).setup().get()
    }

    private fun field(id: Int) = activity.findViewById<View>(id)!!
    private fun entry(id: Int) = field(id).findViewById<EditText>(R.id.entry)!!
    private fun error(id: Int) = field(id).findViewById<TextInputLayout>(R.id.text_input)!!.error
    /**
     * Idling first runs pending menu updates, so the item's visibility reflects the latest edit.
     */
    private fun saveItem() = shadowOf(android.os.Looper.getMainLooper()).idle().let {
        shadowOf(activity).optionsMenu.findItem(R.id.menu_save)
    }
    /**
     * Null when no dialog exists or the latest one is dismissed, so a null means nothing is
     * showing.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Calls the activity's menu handler directly with the item, then idles to run whatever the
     * save posts.
     */
    private fun save() {
        activity.onOptionsItemSelected(saveItem())
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun aChangedFieldIsSavedAndReported() {
        assertEquals("Springfield", entry(R.id.location_container).text.toString())
        assertEquals("12345", entry(R.id.zip_code_container).text.toString())
        // Save stays hidden until a field differs from the loaded values.
        assertFalse(saveItem().isVisible)
        entry(R.id.street_container).setText("9 Oak Lane")
        assertTrue(saveItem().isVisible)
        save()
        // The save is asynchronous, so the toast is awaited before its text is compared.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.account_updated), ShadowToast.getTextOfLatestToast())
        // After a save the item hides again, so the saved values are the new baseline.
        assertFalse(saveItem().isVisible)
        assertEquals("9 Oak Lane", client().getMyAccountInfo().personalInfo!!.street!!.value)
    }

    @Test
    fun invalidFieldsStopTheSave() {
        entry(R.id.first_name_container).setText("")
        entry(R.id.zip_code_container).setText("12a")
        save()
        assertEquals(activity.getString(R.string.please_enter_your_first_name), error(R.id.first_name_container))
        assertEquals(activity.getString(R.string.error_invalid_zip_code), error(R.id.zip_code_container))
        // Field errors alone stop the save; no dialog appears.
        assertNull(dialogMessage())

        entry(R.id.first_name_container).setText("Anna")
        entry(R.id.zip_code_container).setText("12345")
        // This IBAN and the valid one below differ only in their third and fourth characters; the
        // test expects this one refused.
        entry(R.id.iban_container).setText("DE00370400440532013000")
        save()
        assertEquals(activity.getString(R.string.bank_details_error_invalid_iban), dialogMessage())

        // Dismissing this dialog means a null later would show no new dialog appeared, rather than
        // returning the old one.
        ShadowDialog.getLatestDialog().dismiss()
        entry(R.id.iban_container).setText("DE89370400440532013000")
        entry(R.id.bic_container).setText("CO1")
        save()
        assertEquals(activity.getString(R.string.bank_details_error_invalid_bic), dialogMessage())
        // No toast in this test means no save succeeded.
        assertNull(ShadowToast.getTextOfLatestToast())
        // The stored BIC is unchanged, so the refused save sent nothing.
        assertEquals("COBADEFFXXX", client().getMyAccountInfo().bankInfo!!.bic!!.value)
    }
}
