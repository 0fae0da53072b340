/*
 * Drives the membership screen by loading account info, and optionally the user's sessions,
 * through the use case and pushing the results into the data adapter. Two progress observers
 * receive the results and share the mutable accountInfo and isLoaded state with the error handler
 * and the click handlers. A load runs on each view attach, on refresh, and whenever the
 * browser-tab use case hands back a result. Unbinding unsubscribes both observers, and the
 * account-details and agreement clicks do nothing until account info has arrived.
 */
package com.tortevo.mobile.my_account2.my_membership.presenter

import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.ErrorViewUtils
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.ICoroutineErrorHandler
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.dynamic_features.utils.LocaleUrlManager
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature
import com.tortevo.mobile.my_account2.my_membership.adapter.MyMembershipDataAdapter
import com.tortevo.mobile.my_account2.my_membership.listeners.IMyMembershipActionsListener
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.my_membership.navigation.IMyMembershipNavigation
import com.tortevo.mobile.my_account2.my_membership.usecase.IMyMembershipUseCase
import com.tortevo.mobile.my_account2.my_membership.view.IMyMembershipView
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession

import java.io.IOException

@ScreenScope
class MyMembershipPresenter(
    private val navigation: IMyMembershipNavigation,
    private val useCase: IMyMembershipUseCase,
    private val progressView: Progressing,
    private val errorView: NetworkingErrorView,
    private val adapter: MyMembershipDataAdapter,
    private val myAccountFeature: IMyAccountCanonicalFeature?,
    private val localeUrlManager: LocaleUrlManager,
    private val chromeTabUseCase: ActivityResultUseCase<String?, Boolean?>,
    private val analyticsTracker: AnalyticsTracker
) : BasePresenter<IMyMembershipView>(), IMyMembershipActionsListener {

    /**
     * Lazy because the feature may be null; the result is worked out on first use and then kept
     * for this presenter's lifetime.
     */
    private val loadMySessions: Boolean by lazy {
        myAccountFeature != null && !myAccountFeature.isUserSessionsDisabled()
    }

    /**
     * Set only in onFinished of the account-info load, and cleared in its onStarted; the error
     * handler reads it to tell a failure after a finished load from a failure during the first
     * one.
     */
    private var isLoaded: Boolean = false
    private var accountInfo: MyAccountInfo? = null

    private val myAccountInfoObserver: BaseProgressObserver2<MyMembershipDataAdapter.Arguments> =
        object : BaseProgressObserver2<MyMembershipDataAdapter.Arguments>(progressView, errorView, null) {
            // Each new account-info load clears the stored info and the loaded flag, so navigation
            // clicks are ignored until fresh data arrives.
            override fun onStarted() {
                super.onStarted()

                isLoaded = false
                accountInfo = null

                view.showProgressView()
            }

            override fun onData(data: MyMembershipDataAdapter.Arguments) {
                super.onData(data)

                // Stores the info for navigation and for the sessions observer, then copies the
                // arguments with the localized dues payment URL in place of the one the use case
                // supplied.
                accountInfo = data.accountInfo
                adapter.setData(
                    data.copy(
                        data.accountInfo,
                        data.sessions,
                        localeUrlManager.getLocaleUrl(myAccountFeature?.membershipDuesPaymentUrl())
                    )
                )
                view.showDataState()
            }

            override fun onFinished() {
                super.onFinished()

                isLoaded = true
            }
        }
    /**
     * Receives the sessions list, which can hold null entries.
     */
    private val mySessionsObserver: BaseProgressObserver2<List<@JvmSuppressWildcards MyAccountSession?>> =
        object : BaseProgressObserver2<List<@JvmSuppressWildcards MyAccountSession?>>(progressView, errorView, null) {
            override fun onData(result: List<@JvmSuppressWildcards MyAccountSession?>) {
                super.onData(result)

                // Builds fresh arguments from the last stored accountInfo; if sessions arrive
                // before account info, the adapter gets a null account along with the sessions.
                adapter.setData(
                    MyMembershipDataAdapter.Arguments(
                        accountInfo,
                        result,
                        localeUrlManager.getLocaleUrl(myAccountFeature?.membershipDuesPaymentUrl())
                    )
                )
            }
        }
    /**
     * Shared by both loads. Once account info has finished, any error, even one from the sessions
     * load, shows the empty state. Before that, NoInternetException or IOException go to the
     * networking error view, and anything else shows the general error.
     */
    private val errorHandler: ICoroutineErrorHandler = object : ICoroutineErrorHandler {
        override fun handle(throwable: Throwable) {
            if (isLoaded) {
                view.showEmptyState()
            } else if (throwable is NoInternetException || throwable is IOException) {
                ErrorViewUtils.showError(errorView, throwable, null)
            } else {
                view.showMyAccountGeneralError()
            }
        }
    }

    /**
     * Every attach reloads and logs the funnel event, so attaching the view again repeats both.
     */
    override fun setView(view: IMyMembershipView?) {
        super.setView(view)
        reloadData()
        analyticsTracker.trackFunnelEvent("My_Account")
    }

    /**
     * Both observers call into the view from their callbacks, so they are unsubscribed once the
     * view is unbound.
     */
    override fun unbindView() {
        super.unbindView()
        myAccountInfoObserver.unsubscribe()
        mySessionsObserver.unsubscribe()
    }

    /**
     * Reloads whenever the consumer is called and ignores the value it gets, so null, false and
     * true all trigger a reload.
     */
    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        chromeTabUseCase.retrieveResult(object : Consumer<Boolean?> {
            override fun accept(value: Boolean?) {
                reloadData()
            }
        })
    }

    /**
     * Opens the localized dues URL through the result use case; its result is read back in
     * onViewIsAvailableForInteraction, which reloads the data.
     */
    override fun onPayMembershipDues() {
        chromeTabUseCase.startForResult(localeUrlManager.getLocaleUrl(myAccountFeature?.membershipDuesPaymentUrl()))
    }

    override fun onRefreshClicked() {
        view.showProgressView()

        reloadData()
    }

    /**
     * Navigates only while accountInfo is non-null, that is after onData and before the next
     * onStarted.
     */
    override fun onAccountDetailsClicked() {
        accountInfo?.let { info ->
            navigation.goToAccountDetails(info)
        }
    }

    /**
     * Also needs the agreement info inside accountInfo; if either is null, the click is ignored.
     */
    override fun onMembershipAgreementClicked() {
        accountInfo?.agreementInfo?.let { agreementInfo ->
            navigation.goToMembershipAgreement(agreementInfo)
        }
    }

    override fun onSessionsClicked() {
        navigation.goToSessions()
    }

    override fun onExpensesClicked() {
        navigation.goToExpenses()
    }

    private fun reloadData() {
        // With sessions enabled, account info and sessions are both requested with force set to
        // true; otherwise only account info is requested, with force false.
        if (loadMySessions) {
            useCase.loadMyMembershipData(
                myAccountInfoObserver, errorHandler,
                force = true, showProgress = true
            )
            useCase.loadMySessions(
                mySessionsObserver, errorHandler, force = true
            )
        } else {
            useCase.loadMyMembershipData(
                myAccountInfoObserver, errorHandler,
                force = false, showProgress = true
            )
        }
    }

}
