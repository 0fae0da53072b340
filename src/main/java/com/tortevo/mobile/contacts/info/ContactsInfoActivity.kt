/*
 * Builds its screen in code on a vertical LinearLayout: one text view, then one button per
 * available contact link, each opening its URI with ACTION_VIEW. Data comes only from the kept
 * company preference that the widget's use case fills. That data is used only when its uuid
 * matches the club id in the intent.
 */
package com.tortevo.mobile.contacts.info

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.contacts.widget.usecase.ContactsWidgetUseCase
import com.tortevo.mobile.core.TortevoApplication

/**
 * A club's contacts in their plainest form, from the contacts the widget last loaded: name, address and
 * working hours, and buttons to call, e-mail, get directions and open the website (each where the club has it).
 */
class ContactsInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.contacts_and_locations)
        val clubId = intent.getStringExtra(EXTRA_CLUB_ID)
        // If the kept company belongs to another club, or there is none, company stays null. The
        // text then shows no_data_yet and no buttons are added.
        val company = ContactsWidgetUseCase.keptCompany(this, TortevoApplication.getComponent().objectMapper()).get()
                ?.takeIf { it.uuid == clubId }
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        layout.addView(TextView(this).apply {
            id = R.id.contacts_info
            // Empty parts are dropped before joining; for example, name Gym, an empty address and
            // hours Mon 8-20 give two lines, Gym and Mon 8-20.
            text = company?.let { (listOf(it.name, it.address) + it.workingHours).filter(String::isNotEmpty).joinToString("\n") }
                    ?: getString(R.string.no_data_yet)
        })
        // Skips null or empty URIs, so a club without that contact gets no button at all.
        fun button(@IdRes id: Int, @StringRes label: Int, uri: String?) {
            if (uri.isNullOrEmpty()) return
            layout.addView(Button(this).apply {
                this.id = id
                setText(label)
                setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri))) }
            })
        }
        button(R.id.contacts_call, R.string.call, company?.topics?.firstOrNull { it.isPhoneTopic }?.url)
        button(R.id.contacts_email, R.string.email, company?.topics?.firstOrNull { it.isEmailTopic }?.url)
        // Directions use a geo URI with the encoded address as the query; for example, Main St 1
        // becomes geo:0,0?q=Main%20St%201.
        button(R.id.contacts_directions, R.string.directions, company?.address?.takeIf { it.isNotEmpty() }?.let { "geo:0,0?q=" + Uri.encode(it) })
        button(R.id.contacts_website, R.string.website, company?.topics?.firstOrNull { it.isWebsiteTopic }?.url)
        setContentView(layout)
    }

    companion object {
        const val EXTRA_CLUB_ID = "EXTRA_CLUB_ID"

        fun createIntent(context: Context, clubId: String): Intent =
                Intent(context, ContactsInfoActivity::class.java).putExtra(EXTRA_CLUB_ID, clubId)
    }
}
