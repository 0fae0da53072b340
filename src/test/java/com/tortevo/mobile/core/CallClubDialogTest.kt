/*
 * Exercises the helper that turns an alert dialog's positive button into a call-or-contact action.
 * With a phone number the button reads "CALL LOCATION" and dials that number. Without one it reads
 * "CONTACT LOCATION" and starts an email to the support address, built from the user's club chain
 * name and uuid. Both paths also run the custom action passed in.
 */
package com.tortevo.mobile.core

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.tortevo.mobile.container.generic_welcome.ContainerGenericWelcomeActivity
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.AlertDialogHelperExtension
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.register.usecases.LocalisationUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CallClubDialogTest {

    private val activity = Robolectric.buildActivity(ContainerGenericWelcomeActivity::class.java).setup().get()
    /**
     * Only uuid and clubChainName are set; they fill the email subject and body checked below.
     */
    private val user = UserCredentials().apply { uuid = "u-1"; clubChainName = "Northside" }
    /**
     * Counts the runs of the custom action handed to the helper.
     */
    private var actionRuns = 0

    /**
     * Builds and shows the dialog and clicks its positive button. It then idles the main looper,
     * so work posted by the click runs before the caller inspects started activities.
     */
    private fun clickPositive(phone: String?): AlertDialog {
        AlertDialogHelperExtension.setPosiviteCallClubButtonWithCustomAction(AlertDialogHelper.create(activity, "Can't join"),
                { actionRuns++ }, phone, user, activity, DateTimeUseCase(activity), LocalisationUseCase(activity), "help@club.example").show()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun withAPhoneTheButtonDialsTheClubAndWithoutOneItWritesToSupport() {
        val call = clickPositive("+4930123")
        assertEquals("CALL LOCATION", call.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("+4930123", dial.data!!.schemeSpecificPart)
        // Registers a mail app for mailto: send-to intents before the second click, so one can be
        // resolved.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
                ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail"; name = "Mail" } })
        val contact = clickPositive(null)
        assertEquals("CONTACT LOCATION", contact.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // The started intent carries the email intent in its EXTRA_INTENT extra.
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("help@club.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Issue joining Northside", email.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = email.getStringExtra(Intent.EXTRA_TEXT)!!
        // The time line varies between runs, so only the text before and after it is checked.
        assertTrue(body, body.startsWith("I would like to join Northside.\nTime: ") && body.endsWith("\nUser: u-1"))
        // One run per click, and there were two clicks.
        assertEquals(2, actionRuns)
    }
}
