/*
 * Builds the order details screen from the application component. It creates the view and a data
 * adapter that formats dates in the signed-in user's time zone. It creates a presenter given that
 * adapter and the order the module reads from the activity. The presenter is then set as the
 * view's listener, and the generated members injector fills the activity.
 */
package com.tortevo.mobile.my_account2.my_membership.di

import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.my_account2.my_membership.OrderDetailsActivity
import com.tortevo.mobile.my_account2.my_membership.OrderDetailsActivity_MembersInjector
import com.tortevo.mobile.my_account2.my_membership.OrderDetailsModule
import com.tortevo.mobile.my_account2.my_membership.adapter.OrderDetailsDataAdapter
import com.tortevo.mobile.my_account2.my_membership.presenter.OrderDetailsPresenter
import com.tortevo.mobile.my_account2.my_membership.view.OrderDetailsView
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects OrderDetailsActivity: the order from its intent, shown through the data adapter. */
class OrderDetailsActivityInjector(
        private val component: ApplicationComponent
) : AndroidInjector.Factory<OrderDetailsActivity> {

    /**
     * The instance passed here is ignored, and the returned injector works on the activity it is
     * called with.
     */
    override fun create(instance: OrderDetailsActivity): AndroidInjector<OrderDetailsActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: OrderDetailsActivity) {
        val module = OrderDetailsModule()
        val view = OrderDetailsView()
        // Credentials may be null, and the adapter then falls back to the device time zone.
        val adapter = OrderDetailsDataAdapter(view, activity, DateTimeUseCase(activity),
                component.userCredentialsUseCase().userCredentials)
        val presenter = OrderDetailsPresenter(adapter, module.provideOrder(activity))
        view.setActionsListener(module.provideActionsListener(presenter))
        // The app has no controllers yet; those fields stay unset, as on the sign-in screen.
        OrderDetailsActivity_MembersInjector.create(
                Provider { component.analyticsTracker() },
                Provider<ControllersManager?> { null },
                Provider<IController?> { null },
                Provider<IController?> { null },
                Provider { view },
                Provider { presenter }).injectMembers(activity)
    }
}
