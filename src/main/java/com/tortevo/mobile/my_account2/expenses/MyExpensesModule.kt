/*
 * Dagger module for the expenses screen that binds each interface the screen needs to a concrete
 * class. The presenter is the actions listener, the activity is the navigation, and the concrete
 * use case and view fill the remaining interfaces.
 */
package com.tortevo.mobile.my_account2.expenses

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.my_account2.expenses.presenter.MyExpensesPresenter
import com.tortevo.mobile.my_account2.expenses.view.IMyExpensesView
import com.tortevo.mobile.my_account2.expenses.view.MyExpensesView
import com.tortevo.mobile.my_account2.my_expenses.listeners.MyExpensesActionsListener
import com.tortevo.mobile.my_account2.my_expenses.navigation.IMyExpensesNavigation
import com.tortevo.mobile.my_account2.my_expenses.usecase.IMyAccountExpensesUseCase
import com.tortevo.mobile.my_account2.my_expenses.usecase.MyAccountExpensesUseCase
import dagger.Module
import dagger.Provides

@Module
class MyExpensesModule : BaseActivityFeatureModule<MyExpensesActivity>() {

    /**
     * List row taps reach the presenter through this binding, which MyExpensesListAdapter resolves
     * through a Provider.
     */
    @Provides
    fun provideActionsListener(listener: MyExpensesPresenter): MyExpensesActionsListener = listener

    /**
     * Navigation calls land on the hosting activity, whose goToOrder starts order details.
     */
    @Provides
    fun provideNavigation(activity: MyExpensesActivity): IMyExpensesNavigation = activity

    @Provides
    fun provideUseCase(useCase: MyAccountExpensesUseCase): IMyAccountExpensesUseCase = useCase

    @Provides
    fun provideView(view: MyExpensesView): IMyExpensesView = view

}
