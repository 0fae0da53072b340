/*
 * Hosts the Upcoming tab on the shared tab view and presenter and injects itself through the
 * Android support injector. A selected class opens in the dialog built by showClassDetails, which
 * the Booked tab also uses.
 */
package com.tortevo.mobile.findaclass2.widget.upcoming

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.widget.navigation.IClassesTabWidgetNavigation
import com.tortevo.mobile.findaclass2.widget.presenter.ClassesTabWidgetPresenter
import com.tortevo.mobile.findaclass2.widget.view.ClassesTabWidgetView
import dagger.android.support.AndroidSupportInjection

/** The classes widget's Upcoming tab: the next classes at the user's club. */
class ClassesUpcomingWidget : BaseFragment2<ClassesTabWidgetView, ClassesTabWidgetPresenter>(), IClassesTabWidgetNavigation {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToClassDetails(item: CanonicalClass) {
        // requireContext throws if the fragment is not attached.
        requireContext().showClassDetails(item)
    }

    companion object {
        /**
         * The flag is stored under EXTRA_CLASS_BOOKING_SUPPORTED, so whatever reads it must use
         * the same key.
         */
        fun newInstance(isBookingSupported: Boolean) = ClassesUpcomingWidget().apply {
            arguments = android.os.Bundle().apply { putBoolean("EXTRA_CLASS_BOOKING_SUPPORTED", isBookingSupported) }
        }
    }
}

/** The class's detail: its name, club, instructor and description. */
internal fun Context.showClassDetails(item: CanonicalClass) {
    val brief = item.groupXClass.brief
    // Null and empty parts are dropped before joining. For example, no instructor and an empty
    // description give just the club name, and all three parts give three lines. The OK button has
    // no listener, so a tap only dismisses the dialog.
    AlertDialog.Builder(this)
            .setTitle(brief.name)
            .setMessage(listOfNotNull(item.company.name, brief.instructor?.fullName, item.groupXClass.details?.description)
                    .filter { it.isNotEmpty() }.joinToString("\n"))
            .setPositiveButton(android.R.string.ok, null)
            .show()
}
