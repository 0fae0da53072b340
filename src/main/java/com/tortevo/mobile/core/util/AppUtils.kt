package com.tortevo.mobile.core.util

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns

/** Hands links, e-mails and phone numbers to the apps that handle them. */
object AppUtils {

    @JvmStatic
    fun openInBrowser(context: Context, url: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** Opens [url] in the browser. */
    @JvmStatic
    fun openInCustomTab(context: Context, url: String) = openInBrowser(context, url)

    @JvmStatic
    fun openDialApp(context: Context, phoneNumber: String) =
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))

    /** An e-mail draft to [email], or null when no app on the device sends e-mail. */
    @JvmStatic
    fun sendEmail(context: Context, email: String, subject: String, body: String): Intent? =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }.takeIf { it.resolveActivity(context.packageManager) != null }

    /** The e-mail addresses of the accounts on the device, for autocompletion. */
    @JvmStatic
    fun userEmailAccounts(context: Context): List<String> = AccountManager.get(context).accounts
        .map { it.name }.filter { Patterns.EMAIL_ADDRESS.matcher(it).matches() }.distinct()
}
