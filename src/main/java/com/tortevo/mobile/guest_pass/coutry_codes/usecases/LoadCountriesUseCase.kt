/*
 * Builds the country list away from the main thread. On the io scheduler it turns each region
 * libphonenumber supports into a Country, sorts the list by name and delivers it on the
 * main-thread scheduler.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.usecases

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.tortevo.mobile.core.model.Country
import com.tortevo.mobile.core.usecases.RxSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.mainThreadScheduler
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/** Every region with a dialling code (libphonenumber's metadata), named in the user's language and sorted by name. */
class LoadCountriesUseCase : ILoadCountriesUseCase {

    override fun loadData(args: Void?, subscriber: UseCaseSubscriber<List<Country>>): Subscription {
        // onStarted is called on the caller's thread before any work is scheduled.
        subscriber.onStarted()
        // Both onData and onError are followed by onFinished, so the subscriber sees the end on
        // success and on failure.
        return RxSubscription(Single.fromCallable {
            val phoneNumbers = PhoneNumberUtil.getInstance()
            phoneNumbers.supportedRegions.map {
                // The name is in the device's default language. For example, region "FR" gives
                // Country(name, "FR", "33"), with no plus sign on the calling code.
                Country(Locale("", it).displayCountry, it, phoneNumbers.getCountryCodeForRegion(it).toString())
            }.sortedBy { it.name }
        }.subscribeOn(Schedulers.io()).observeOn(mainThreadScheduler)
            .subscribe({ subscriber.onData(it); subscriber.onFinished() }, { subscriber.onError(it); subscriber.onFinished() }))
    }
}
