/*
 * Builds the positive button of a club-contact dialog, choosing by whether a phone number is
 * given: with one, the button calls it; without one, it opens an email chooser addressed to the
 * support email. Both public entry points funnel into setPositiveCallClubButton and differ only in
 * the action run after the click. The shared helper picks the label and the listener, sets the
 * button on the given AlertDialogHelper and returns that same helper so calls can be chained.
 */
package com.tortevo.mobile.core.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.Html

import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.ui.StartDashboardOrInAppTourNavigation
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import java.util.Date
import java.util.TimeZone

object AlertDialogHelperExtension {
    /**
     * The label and the listener are both chosen by phone != null, so the call label always pairs
     * with the call listener and the contact label with the email listener.
     */
    private fun setPositiveCallClubButton(alertDialogHelper: AlertDialogHelper, actionAfterClick: Runnable?, phone: String?, userCredentials: UserCredentials?, context: Context, dateTimeUseCase: IDateTimeUseCase, localisationUseCase: ILocalisationUseCase, supportEmail: String): AlertDialogHelper {
        val messageId: Int
        val defaultMessageId: Int = R.string.contact_location
            messageId = if (phone != null) {
                R.string.call_location
            } else {
                defaultMessageId
            }
        // The resource text is upper-cased and then parsed as HTML, so any markup in the string is
        // rendered on the button rather than shown as text.
        val title= context.getString(messageId).toUpperCase()

        val html= Html.fromHtml(title)

        val clickListener =
            if (phone != null) {
                getCallClubClickListener(context, actionAfterClick, phone)
            } else {
                getContactClubClickListener(actionAfterClick, userCredentials,context,dateTimeUseCase,localisationUseCase, supportEmail)
            }
        alertDialogHelper.setButton(DialogInterface.BUTTON_POSITIVE, html, clickListener)
        return alertDialogHelper
    }

    /**
     * The activity must implement StartDashboardOrInAppTourNavigation. The cast runs only inside
     * the click action, so a wrong activity type throws a ClassCastException when the button is
     * clicked, not when it is set.
     */
    fun setPosiviteCallClubButtonAndGoToDashboard(alertDialogHelper: AlertDialogHelper, activity: Activity, phone: String?, userCredentials: UserCredentials, dateTimeUseCase: IDateTimeUseCase, localisationUseCase: ILocalisationUseCase, supportEmail: String): AlertDialogHelper {
        return setPositiveCallClubButton(alertDialogHelper, Runnable {
            (activity as StartDashboardOrInAppTourNavigation).startDashboardOrInAppTourIfAppropriate()
        }, phone, userCredentials, activity, dateTimeUseCase, localisationUseCase, supportEmail)
    }

    /**
     * Same as the dashboard variant, but the caller supplies the post-click action and the
     * credentials may be null.
     */
    fun setPosiviteCallClubButtonWithCustomAction(alertDialogHelper: AlertDialogHelper, actionAfterClick: Runnable, phone: String?, userCredentials: UserCredentials?, context: Context, dateTimeUseCase: IDateTimeUseCase, localisationUseCase: ILocalisationUseCase, supportEmail: String): AlertDialogHelper {
        return setPositiveCallClubButton(alertDialogHelper, actionAfterClick, phone, userCredentials, context, dateTimeUseCase, localisationUseCase, supportEmail)
    }

    private fun getCallClubClickListener(context: Context, actionAfterClick: Runnable?, phone: String): DialogInterface.OnClickListener {
        return CallClubClickListener(actionAfterClick, phone, context)
    }

    private fun getContactClubClickListener(actionAfterClick: Runnable?, userCredentials: UserCredentials?, context: Context, dateTimeUseCase: IDateTimeUseCase, localisationUseCase: ILocalisationUseCase, supportEmail: String): DialogInterface.OnClickListener {
        // On click, the current time is formatted in UTC with the localisation locale and the
        // optional action runs before the email is built. If AppUtils.sendEmail returns null, no
        // chooser is started, but the action has still run.
        return DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
            val timeStamp = dateTimeUseCase.formatDate(Date(), TimeZone.getTimeZone("UTC"), DateTimeUseCase.FormattingType.DATE_WITH_TIME, localisationUseCase.locale)
            var userName = ""
            var chainName = ""
            // With null credentials, the user id and chain name in the email subject and body stay
            // blank.
            if (userCredentials != null) {
                userName = userCredentials.uuid
                chainName = userCredentials.clubChainName
            }
            val runnable = actionAfterClick
            runnable?.run()
            val sendEmailIntent = AppUtils.sendEmail(context, supportEmail,context.getString(R.string.issue_joining_S,chainName),context.getString(R.string.issue_contact_club_email_body_S_S_S,chainName,timeStamp,userName))
            if (sendEmailIntent != null) {
                context.startActivity(
                    Intent.createChooser(
                        sendEmailIntent,
                        context.getString(R.string.send_email_ellipsis)
                    )
                )
            }
        }
    }
}
