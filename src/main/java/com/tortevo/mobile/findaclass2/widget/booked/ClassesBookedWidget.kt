/*
 * Hosts the Booked tab on the shared tab view and presenter; its injector supplies the
 * booked-classes use case. Injection goes through the Android support injector, and a selected
 * class opens in the details dialog defined beside the Upcoming tab.
 */
package com.tortevo.mobile.findaclass2.widget.booked

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.widget.navigation.IClassesTabWidgetNavigation
import com.tortevo.mobile.findaclass2.widget.presenter.ClassesTabWidgetPresenter
import com.tortevo.mobile.findaclass2.widget.view.ClassesTabWidgetView
import com.tortevo.mobile.findaclass2.widget.upcoming.showClassDetails
import dagger.android.support.AndroidSupportInjection


/** The classes widget's Booked tab: the user's booked classes still to come. */
class ClassesBookedWidget : BaseFragment2<ClassesTabWidgetView, ClassesTabWidgetPresenter>(), IClassesTabWidgetNavigation {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToClassDetails(item: CanonicalClass) {
        // requireContext throws if the fragment is not attached.
        requireContext().showClassDetails(item)
    }
}
