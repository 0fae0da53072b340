/*
 * Loads the picker's countries for a subscriber. args is Void?, so it can only be null.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.usecases

import com.tortevo.mobile.core.model.Country
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber

interface ILoadCountriesUseCase {
    fun loadData(args: Void?, subscriber: UseCaseSubscriber<List<Country>>): Subscription
}
