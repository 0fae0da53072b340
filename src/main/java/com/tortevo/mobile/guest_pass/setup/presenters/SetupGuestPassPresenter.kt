/*
 * onCreate logs the funnel event, pre-fills the invited e-mail and asks for the phone permission.
 * The activity then reports back through onPhoneNumberProvided, onCountrySelected and
 * onFirstVisitSelected, which fill phoneCode and firstVisit. onSubmitClick validates every field,
 * signs up in a coroutine and passes the login to onSignedUp. With a first visit picked, the
 * calendar permission is asked, and a calendar callback finishes with signedUpLogin; otherwise
 * sign-in opens at once.
 */
package com.tortevo.mobile.guest_pass.setup.presenters

import android.net.NetworkInfo
import com.tortevo.mobile.R
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.extensions.isValidEmail
import com.tortevo.mobile.core.extensions.isValidName
import com.tortevo.mobile.core.extensions.isValidPhoneNumber
import com.tortevo.mobile.core.model.Country
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.permissions.intefaces.ICalendarPermission
import com.tortevo.mobile.core.permissions.intefaces.IPhonePermission
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.groupx.details.usecase.IClassCalendarUseCase
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassClient
import com.tortevo.mobile.guest_pass.setup.model.SetupGuestPassActivityArguments
import com.tortevo.mobile.guest_pass.setup.navigation.ISetupGuestPassNavigation
import com.tortevo.mobile.guest_pass.setup.view.ISetupGuestPassView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The guest pass sign-up: checks the form, signs the visitor up at the club (the invitation's, else
 * the signed-in user's home club) and sends them to sign in with the credentials the server e-mails.
 * An e-mail already registered goes to sign-in; other failures offer an e-mail to support.
 */
@ScreenScope
class SetupGuestPassPresenter(
    private val navigation: ISetupGuestPassNavigation,
    private val phonePermission: IPhonePermission,
    private val calendarPermission: ICalendarPermission,
    private val arguments: SetupGuestPassActivityArguments?,
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val client: SetupGuestPassClient,
    private val userCredentials: UserCredentials?,
    private val analyticsTracker: AnalyticsTracker,
    private val calendar: IClassCalendarUseCase
) : BasePresenter<ISetupGuestPassView>(), SetupGuestPassActionsListener {

    /**
     * Empty until a country is picked; while empty, the phone is sent without a prefix.
     */
    private var phoneCode = ""
    private var firstVisit: FirstVisitTimeInterval? = null
    /**
     * Kept because the calendar permission answer arrives later and still needs the login.
     */
    private var signedUpLogin = ""

    fun onCreate() {
        // Example: source Deep Link gives Guest Pass Setup Deep Link; with no arguments or no
        // source, trim drops the trailing space, leaving Guest Pass Setup.
        analyticsTracker.trackFunnelEvent("Guest Pass Setup ${arguments?.source.orEmpty()}".trim())
        // An empty or missing e-mail leaves the field untouched.
        arguments?.email?.takeIf { it.isNotEmpty() }?.let { view?.showEmail(it) }
        phonePermission.checkPhonePermission()
    }

    fun onUpArrowClick() = navigation.goBack()

    fun onFirstVisitSelected(interval: FirstVisitTimeInterval?) {
        // A null interval clears the stored choice but leaves the view as it was.
        firstVisit = interval
        interval?.let { view?.showFirstVisit(it) }
    }

    fun onCountrySelected(country: Country?) {
        // No country gives an empty code, which is shown as is and means no prefix.
        phoneCode = country?.phoneCode.orEmpty()
        view?.showCountryCode(phoneCode)
    }

    /** The first visit goes into the calendar; then the visitor goes on to sign in. */
    fun onCalendarAvailable() {
        // Only a picked slot becomes an event; either way, sign-in follows.
        firstVisit?.let { calendar.addEvent(R.string.first_visit_event, it.start, it.end) }
        navigation.goToLoginAsNewTask(signedUpLogin)
    }

    fun onCalendarNotAvailable() = navigation.goToLoginAsNewTask(signedUpLogin)

    fun onPhoneNumberProvided(countryIso: String?, phone: String?) {
        // A blank or null number leaves the field for the visitor.
        if (!phone.isNullOrBlank()) view?.showPhoneNumber(phone)
    }

    /** Without the SIM's number the visitor types it. */
    fun onPhoneNumberProvidingError() = Unit

    override fun onTermsClick() = navigation.goToTermsScreen()

    override fun onFirstVisitClick() = navigation.goToFirstVisitScreen()

    override fun onCountryCodeClick() = navigation.goToCountryCodeScreen()

    override fun onSubmitClick(firstName: String, lastName: String, email: String, phone: String) {
        // Each entry is null when valid; the phone is optional, so a blank one gets a null entry
        // without validation.
        val errors = listOf(firstName.isValidName(), lastName.isValidName(), email.isValidEmail(),
            phone.takeIf { it.isNotBlank() }?.isValidPhoneNumber())
        // All four errors are shown before any return, so fields fixed since the last try lose
        // their error.
        view?.showFieldErrors(errors[0], errors[1], errors[2], errors[3])
        if (errors.any { it != null }) return
        // Example: an invitation with an empty club id falls back to the home club; with neither,
        // an empty club id is sent.
        val clubUuid = arguments?.clubUuid?.takeIf { it.isNotEmpty() } ?: userCredentials?.homeClubUuid.orEmpty()
        // Example: code 44 and phone " 7000 " give +44 7000.
        val fullPhone = if (phoneCode.isEmpty()) phone.trim() else "+$phoneCode ${phone.trim()}"
        coroutineScope.runWithCoroutine(object : BaseObserver<String>() {
            override fun onStarted() {
                view?.showProgress()
            }

            override fun onError(error: Throwable?) {
                // Only a TortevoException whose error cause is alreadyRegistered goes to sign-in
                // with the e-mail. Any other failure, a null error included, opens the support
                // e-mail with its message, or an empty one.
                if ((error as? TortevoException)?.tortevoError?.cause == ALREADY_REGISTERED) {
                    navigation.goToLoginScreen(email.trim())
                } else {
                    navigation.goToSendEmailScreen(email.trim(), error?.message.orEmpty())
                }
            }

            override fun onFinished() {
                view?.hideProgress()
            }
        }) {
            // The blocking sign-up runs through runAsyncAwait with the network info provider;
            // names and e-mail are trimmed, and the phone is already formatted.
            val login = runAsyncAwait(networkInfoProvider) {
                client.signUp(firstName.trim(), lastName.trim(), email.trim(), fullPhone, clubUuid, arguments?.referrerUuid.orEmpty())
            }
            // Reached only when signUp returns without throwing.
            onSignedUp(login)
        }
    }

    private fun onSignedUp(login: String) {
        signedUpLogin = login
        // The calendar permission is asked only when a slot was picked; the calendar callbacks
        // above then finish with signedUpLogin.
        if (firstVisit != null) calendarPermission.checkCalendarPermission() else navigation.goToLoginAsNewTask(login)
    }

    private companion object {
        /**
         * Compared with the server error's cause to spot an e-mail that already has an account.
         */
        const val ALREADY_REGISTERED = "alreadyRegistered"
    }
}
