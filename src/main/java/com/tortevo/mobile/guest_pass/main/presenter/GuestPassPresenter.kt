/*
 * Drives a guest pass screen: attaching a view loads the pass configuration, and the presenter
 * passes it with the typed activation code to the data adapter. It shares three pieces of state
 * between the load and activation observers and the click callbacks: the loaded config, the user's
 * code and the Google Pay link. The inactive-action button picks relogin, the join-now screen,
 * activation, a phone call or a support email from the pass status. After each load or activation,
 * Google Pay setup runs. It fetches a save link when the app is installed, and otherwise its
 * button opens the store listing.
 */
package com.tortevo.mobile.guest_pass.main.presenter

import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.chekin.usecases.GooglePayBarcodeUseCase
import com.tortevo.mobile.chekin.usecases.IGooglePayBarcodeUseCase
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.presenter.RetryCallback
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.guest_pass.main.adapter.Arguments
import com.tortevo.mobile.guest_pass.main.adapter.IGuestPassDataAdapter
import com.tortevo.mobile.guest_pass.main.navigation.GuestPassNavigation
import com.tortevo.mobile.guest_pass.main.usecase.IGuestPassUseCase
import com.tortevo.mobile.guest_pass.main.view.IGuestPassView
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import com.tortevo.mobile.guest_pass.widget.usecase.ILoadGuestPassUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.Date

@ScreenScope
class GuestPassPresenter(
        private val navigation: GuestPassNavigation,
        private val adapter: IGuestPassDataAdapter,
        private val loadGuestPassUseCase: ILoadGuestPassUseCase,
        private val useCase: IGuestPassUseCase,
        private val errorView: NetworkingErrorView,
        private val progressView: Progressing,
        private val barcodeFormat: BarcodeFormat,
        private val phoneNumber: String,
        private val activationCode: String,
        private val barcode: String,
        private val isAbc: Boolean,
        private val isClubReady: Boolean,
        private val userCredentials: UserCredentials?,
        private val dateTimeUseCase: IDateTimeUseCase,
        private val systemUtils: ISystemUtils,
        private val brandConfig: IBrandConfig,
        private val configDAO: ConfigDAO,
        private val googlePayBarcodeUseCase: IGooglePayBarcodeUseCase) : BasePresenter<IGuestPassView>(), GuestPassActionsListener {

    /**
     * Stays null until a load or activation delivers data. A null status sends the inactive-action
     * button to the phone or email branch.
     */
    private var guestPassConfig: GuestPassConfig? = null
    /**
     * Starts empty. When activationCode is non-empty, activation is blocked until this matches it
     * exactly.
     */
    private var userActivationCode: String = ""
    /**
     * Set only by googlePayBarcodeObserver. While empty, the Save to Google Pay button opens the
     * store instead of a link.
     */
    private var googlePayLink: String = ""

    /**
     * The data is loaded again on every setView call, so attaching a view again refreshes the
     * pass.
     */
    override fun setView(view: IGuestPassView?) {
        super.setView(view)
        loadData()
    }

    private fun loadData() {
        loadGuestPassUseCase.loadGuestPassConfig(loadGuestPassObserver)
    }

    /**
     * load guest pass and show it, or show the error
     */
    private val loadGuestPassObserver: BaseObserver<GuestPassConfig> = object : BaseObserver<GuestPassConfig>() {
        override fun onStarted() {
            super.onStarted()
            view?.showProgress()
        }

        override fun onData(data: GuestPassConfig?) {
            super.onData(data)
            // Stored before updateDataOnView, because that method reads this field to build the
            // adapter arguments.
            guestPassConfig = data
            updateDataOnView()
            setupGooglePayButton()
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            // Only NoInternetException gets the dedicated message. Any other failure shows the
            // generic error.
            if (error is NoInternetException) {
                view?.showNoInternetError()
            } else {
                view?.showError()
            }
        }
    }

    override fun onInactiveActionButtonClick() {
        // Statuses other than EXPIRED, NONE and null fall into the empty else branch, so the click
        // then does nothing.
        when (guestPassConfig?.status) {
            GuestPassConfig.PassStatus.EXPIRED -> if (isClubReady) {
                useCase.relogin(reloginObserver)
            } else {
                navigation.goToJoinNowScreen()
            }
            // With activationCode "1234", a typed "12" shows the code error and a typed "1234"
            // activates. If activationCode is empty, activation runs whatever was typed.
            GuestPassConfig.PassStatus.NONE -> if (activationCode.isNotEmpty() && userActivationCode != activationCode) {
                view.showActivationCodeError()
            } else {
                useCase.activateGuestPass(activateGuestPassObserver)
            }
            null ->
                // No pass status: contact the club by phone, or by e-mail when there is no phone number
                if (phoneNumber.isNotEmpty()) {
                    navigation.goToDialApp(phoneNumber)
                } else {
                    // Passes the chain name, the current date and time formatted in the default
                    // timezone, and the uuid. Each credential value becomes an empty string when
                    // userCredentials is null.
                    navigation.sendEmailToSupport(configDAO.supportEmail,
                            userCredentials?.clubChainName ?: "",
                            dateTimeUseCase.formatDate(Date(),
                                    systemUtils.defaultTimezone(),
                                    DateTimeUseCase.FormattingType.DATE_WITH_TIME),
                            userCredentials?.uuid ?: "")
                }
            else -> {
            }
        }

    }

    override fun onBarcodeClick() {
        navigation.goToBarcodeScreen(barcode, barcodeFormat)
    }

    override fun onRetryClick() {
        loadData()
    }

    override fun onActivationCodeChanged(code: String) {
        // Every change rebuilds the adapter data, so the view always reflects the current typed
        // code.
        userActivationCode = code
        updateDataOnView()
    }

    override fun onBarcodeRenderFailed() {
        view?.showBarcodeRenderFailedMessage(configDAO.supportEmail)
    }

    override fun onFailedRenderDialogDismiss() {
        navigation.goBack()
    }

    override fun onSaveToGooglePayButtonClick() {
        if (googlePayLink.isNotEmpty()) {
            navigation.goToGooglePay(googlePayLink)
        } else {
            navigation.goToPlayMarket(GooglePayBarcodeUseCase.getGooglePayAppPackage())
        }
    }

    /**
     * activate guest pass
     */
    private val activateGuestPassObserver: BaseProgressObserver2<GuestPassConfig?> =
            object : BaseProgressObserver2<GuestPassConfig?>(progressView, errorView, null) {
                // The result is only stored here. The view refresh waits for onFinished.
                override fun onData(data: GuestPassConfig?) {
                    super.onData(data)
                    guestPassConfig = data
                }

                // Refreshes the view and Google Pay setup using whatever guestPassConfig holds at
                // that moment.
                override fun onFinished() {
                    super.onFinished()
                    updateDataOnView()
                    setupGooglePayButton()
                }
            }

    override fun onBottomButtonClick() {
        // isAbc picks account update over new registration.
        if (isAbc) {
            navigation.goToUpdateAccountScreen()
        } else {
            navigation.goToRegistrationScreen()
        }
    }

    /**
     * show guest pass data on the view
     */
    private fun updateDataOnView() {
        // Arguments bundles the possibly null config with the typed code for the adapter to
        // render.
        adapter.setData(Arguments(guestPassConfig, userActivationCode))
        view?.showContent()
    }

    /**
     * No error view is given here. When finished, the screen navigates back.
     */
    private val reloginObserver = object : BaseProgressObserver2<Void?>(progressView, null, null) {
        override fun onFinished() {
            super.onFinished()
            navigation.goBack()
        }
    }

    /**
     * setup GooglePay button
     */
    private fun setupGooglePayButton() {
        // All three must hold: the pass is ACTIVE, the brand enables Google Pay and a barcode
        // exists. Otherwise the button is left unchanged.
        if (guestPassConfig?.status == GuestPassConfig.PassStatus.ACTIVE
                && brandConfig.isGooglePayEnabled
                && barcode.isNotEmpty()) {
            // Hidden first, then shown only once a link arrives or when Google Pay is not
            // installed.
            view.setSaveToGooglePayButtonInvisible()
            if (googlePayBarcodeUseCase.isGooglePayInstalled) {
                loadGooglePayLink()
            } else {
                view.showSaveToGooglePayButton()
            }
        }
    }

    /**
     * fetch GooglePay link
     */
    private fun loadGooglePayLink() {
        googlePayBarcodeUseCase.getGooglePayBarcodeLink(googlePayBarcodeObserver)
    }

    /**
     * The retry callback calls loadGooglePayLink again, which repeats the link request.
     */
    private val googlePayBarcodeObserver = object : BaseErrorObserver2<String>(errorView, RetryCallback(this::loadGooglePayLink)) {
        public override fun onData(link: String) {
            // Storing the link makes the next button click open Google Pay instead of the store.
            googlePayLink = link
            view?.showSaveToGooglePayButton()
        }

    }
}
