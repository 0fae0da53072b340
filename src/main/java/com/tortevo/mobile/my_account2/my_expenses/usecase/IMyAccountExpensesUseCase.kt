package com.tortevo.mobile.my_account2.my_expenses.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import java.util.Date

interface IMyAccountExpensesUseCase {
    /** Loads the user's expenses between [from] and [to]; unsubscribing stops the load. */
    fun retrieveExpenses(observer: UseCaseObserver<List<MyAccountExpenses>>, from: Date, to: Date): Subscription
}
