/*
 * Builds the whole object graph for MyExpensesActivity by hand each time its injector runs, then
 * hands the finished view and presenter to the activity's members injector. The credentials, the
 * date-time helper and the module instance are shared between the pieces built here, and a
 * lateinit presenter with a deferred provider breaks the loop between the list adapter, the view
 * and the presenter. The steps must run in order: the presenter before the actions listener is
 * set, and both before injectMembers.
 */
package com.tortevo.mobile.my_account2.expenses.di

import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.my_account2.client.MyAccountClient
import com.tortevo.mobile.my_account2.expenses.MyExpensesActivity
import com.tortevo.mobile.my_account2.expenses.MyExpensesActivity_MembersInjector
import com.tortevo.mobile.my_account2.expenses.MyExpensesModule
import com.tortevo.mobile.my_account2.expenses.adapter.MyExpensesAdapter
import com.tortevo.mobile.my_account2.expenses.adapter.MyExpensesListAdapter
import com.tortevo.mobile.my_account2.expenses.presenter.MyExpensesPresenter
import com.tortevo.mobile.my_account2.expenses.view.MyExpensesView
import com.tortevo.mobile.my_account2.my_expenses.usecase.MyAccountExpensesUseCase
import com.tortevo.mobile.register.usecases.LocalisationUseCase
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects MyExpensesActivity: builds MyExpensesModule's objects once per screen, for the signed-in user. */
class MyExpensesActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<MyExpensesActivity> {

    /**
     * Each injection builds new module, client, adapter, view and presenter objects, so none of
     * these is shared between two activity instances.
     */
    override fun create(instance: MyExpensesActivity): AndroidInjector<MyExpensesActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: MyExpensesActivity) {
        val module = MyExpensesModule()
        val networkInfoProvider = component.networkInfo()
        // Read once here, and the same value goes to both the client and the list adapter.
        val credentials = component.userCredentialsUseCase().userCredentials
        val client = MyAccountClient(credentials, component.objectMapper(), component.okHttpClient())
        val dateTimeUseCase = DateTimeUseCase(activity)
        // lateinit lets the provider below capture presenter before it exists; calling that
        // provider before presenter is assigned would throw UninitializedPropertyAccessException.
        lateinit var presenter: MyExpensesPresenter
        val listAdapter = MyExpensesListAdapter(credentials, dateTimeUseCase, Provider { module.provideActionsListener(presenter) })
        val view = MyExpensesView(listAdapter)
        // The presenter needs MyExpensesAdapter, which wraps the view, which already holds the
        // list adapter, so the list adapter can reach the presenter only through its provider.
        presenter = MyExpensesPresenter(
                module.provideUseCase(MyAccountExpensesUseCase(screenScope(activity), networkInfoProvider, client)),
                MyExpensesAdapter(view, dateTimeUseCase, SystemUtils(activity), LocalisationUseCase(activity)),
                NetworkingErrorView(activity),
                module.provideNavigation(activity),
                component.analyticsTracker())
        // Done after presenter is assigned so the view gets a listener built from the real
        // presenter.
        view.setActionsListener(module.provideActionsListener(presenter))
        // The app has no controllers yet; those fields stay unset, as on the sign-in screen.
        MyExpensesActivity_MembersInjector.create(
                Provider { component.analyticsTracker() },
                Provider<ControllersManager?> { null },
                Provider<IController?> { null },
                Provider<IController?> { null },
                Provider { view },
                Provider { presenter }).injectMembers(activity)
    }
}
