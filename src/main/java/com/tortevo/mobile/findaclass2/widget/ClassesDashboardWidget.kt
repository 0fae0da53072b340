/*
 * Dashboard fragment for classes that acts as its own navigation, opening either the class list or
 * the schedule start activity. newInstance stores the booking flag and feature id in the fragment
 * arguments. ClassesDashboardWidgetModule reads them back during Dagger injection, so instances
 * need to be created through newInstance.
 */
package com.tortevo.mobile.findaclass2.widget

import android.os.Bundle
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.findaclass2.list.FindAClass2ListActivity
import com.tortevo.mobile.findaclass2.start.FindAClass2StartActivity
import com.tortevo.mobile.findaclass2.widget.navigation.IClassesWidgetNavigation
import com.tortevo.mobile.findaclass2.widget.presenter.ClassesWidgetPresenter
import com.tortevo.mobile.findaclass2.widget.view.ClassesWidgetView
import dagger.android.support.AndroidSupportInjection

class ClassesDashboardWidget : DashboardWidget<ClassesWidgetView, ClassesWidgetPresenter>(),
        IClassesWidgetNavigation {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * The tag is a fixed string, so every instance of this widget reports the same tag.
     */
    override fun getWidgetUniqueTag(): String = "ClassesDashboardWidget"

    override fun goToClasses() {
        startActivity(FindAClass2ListActivity.createIntent(requireContext()))
    }

    override fun goToSchedule() {
        startActivity(FindAClass2StartActivity.createIntent(requireContext()))
    }

    companion object {
        const val EXTRA_BOOKING_SUPPORTED = "EXTRA_CLASS_BOOKING_SUPPORTED"
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        /**
         * featureId has to be an id the features repository can find later, because the module's
         * intro adapter provider throws when the lookup returns null.
         */
        fun newInstance(isBookingSupported: Boolean, featureId: String): ClassesDashboardWidget {
            val fragment = ClassesDashboardWidget()
            val args = Bundle()
            args.putBoolean(EXTRA_BOOKING_SUPPORTED, isBookingSupported)
            args.putString(EXTRA_FEATURE_ID, featureId)
            fragment.arguments = args
            return fragment
        }
    }

}
