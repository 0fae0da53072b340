/*
 * Saves a deal for the user, reporting a Boolean result to the observer.
 */
package com.tortevo.mobile.deals.usecases;

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.deals.model.Deal;

public interface ISaveDealUseCase {
    void saveDeal(Deal deal, UseCaseObserver<Boolean> observer);
}
