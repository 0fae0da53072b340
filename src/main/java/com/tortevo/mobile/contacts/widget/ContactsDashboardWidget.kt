/*
 * Dashboard widget fragment that also serves as the widget's navigation. Each navigation call
 * starts an activity: either the contacts info screen for a club id, or a view intent for a link.
 * Its dependencies arrive through Android support injection.
 */
package com.tortevo.mobile.contacts.widget

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tortevo.mobile.contacts.info.ContactsInfoActivity
import com.tortevo.mobile.contacts.widget.navigation.IContactsWidgetNavigation
import com.tortevo.mobile.contacts.widget.presenter.ContactsWidgetPresenter
import com.tortevo.mobile.contacts.widget.view.ContactsWidgetView
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection

/** The "contactsAndLocation" widget: the home club and its social links; the club's contacts and hours open its info screen. */
class ContactsDashboardWidget : DashboardWidget<ContactsWidgetView, ContactsWidgetPresenter>(), IContactsWidgetNavigation {

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    override fun goToSeeAll() {
        // Falls back to an empty id when there are no credentials or no home club, since
        // goToContactsInfo needs a non-null String.
        val homeClubId = TortevoApplication.getComponent().userCredentialsUseCase().userCredentials?.homeClubUuid ?: ""
        goToContactsInfo(homeClubId)
    }

    override fun goToContactsInfo(clubId: String) {
        startActivity(ContactsInfoActivity.createIntent(requireContext(), clubId))
    }

    override fun openLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // The info screen lists the working hours with the contacts.
    override fun goToWorkingHours(clubId: String) = goToContactsInfo(clubId)

    override fun getWidgetUniqueTag(): String = "ContactsDashboardWidget"

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        /**
         * Puts the feature id in the arguments, where the module reads it with non-null
         * assertions, so the widget must be built through this factory.
         */
        fun newInstance(featureId: String): ContactsDashboardWidget = ContactsDashboardWidget().also {
            it.arguments = Bundle().apply { putString(EXTRA_FEATURE_ID, featureId) }
        }
    }
}
