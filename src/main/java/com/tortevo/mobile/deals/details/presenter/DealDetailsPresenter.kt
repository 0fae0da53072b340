/*
 * Drives the deal details screen. When a view is attached, it logs a funnel event and pushes the
 * injected deal into the data adapter. After that, view actions call the listener methods below.
 * Saving and marking the deal as used both go through use cases, and their results arrive in two
 * progress observers that share progressView and errorView. A successful save re-renders a copy of
 * the deal with claimed set. A successful redeem shows an alert and leaves the screen.
 */
package com.tortevo.mobile.deals.details.presenter

import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.deals.details.adapter.DealDetailsDataAdapter
import com.tortevo.mobile.deals.details.listeners.DealDetailsActionsListener
import com.tortevo.mobile.deals.details.navigation.IDealDetailsNavigation
import com.tortevo.mobile.deals.details.view.IDealDetailsView
import com.tortevo.mobile.deals.model.Deal
import com.tortevo.mobile.deals.redeem_dialog.listeners.DealsShowPromoCodeActionListener
import com.tortevo.mobile.deals.redeem_dialog.navigation.IDealsPromoCodeNavigation
import com.tortevo.mobile.deals.usecases.IRedeemDealUseCase
import com.tortevo.mobile.deals.usecases.ISaveDealUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class DealDetailsPresenter @Inject constructor(private val navigation: IDealDetailsNavigation,
                                               private val dealsPromoCodeNavigation: IDealsPromoCodeNavigation,
                                               private val analyticsTracker: AnalyticsTracker,
                                               private val progressView: Progressing,
                                               private val errorView: NetworkingErrorView,
                                               private val deal: Deal,
                                               private val dataAdapter: DealDetailsDataAdapter,
                                               private val saveUseCase: ISaveDealUseCase,
                                               private val redeemUseCase: IRedeemDealUseCase) : BasePresenter<IDealDetailsView>(),
        DealDetailsActionsListener, DealsShowPromoCodeActionListener {

    /**
     * Only the copy is marked claimed and the injected deal is unchanged, so a later setView
     * renders the deal as it was injected. The Boolean payload is not checked, so any data
     * callback counts as success.
     */
    private val saveDealObserver = object : BaseProgressObserver2<Boolean?>(progressView, errorView, null) {
        override fun onData(data: Boolean?) {
            super.onData(data)
            dataAdapter.setData(deal.copy(claimed = true))
        }
    }

    private val redeemDealObserver = object : BaseProgressObserver2<Boolean>(progressView, errorView, null) {
        override fun onData(data: Boolean) {
            super.onData(data)
            // The alert is shown only while a view is attached. navigation.goBack still runs
            // without a view, closing the screen once the redeem succeeds.
            view?.showRedeemSuccessfulAlert()
            navigation.goBack()
        }
    }

    override fun setView(view: IDealDetailsView) {
        super.setView(view)
        analyticsTracker.trackFunnelEvent("Deal_Details")
        // Renders the injected deal as soon as a view attaches, so each setView call draws it
        // again from the deal as injected.
        dataAdapter.setData(deal)
    }

    override fun onDealUsed() {
        analyticsTracker.trackFunnelEvent("Deal_Mark_Used")
        // Sends the injected deal, not any claimed copy, to the redeem use case.
        redeemUseCase.useDeal(deal, redeemDealObserver)
    }

    override fun onBackPressed() {
        navigation.goBack()
    }

    override fun saveDeal() {
        analyticsTracker.trackFunnelEvent("Deal_Save")
        saveUseCase.saveDeal(deal, saveDealObserver)
    }

    override fun redeemDeal() {
        analyticsTracker.trackFunnelEvent("Deal_Use")
        // Only opens the dialog and sends no request. It is onDealUsed that calls redeemUseCase.
        view.showRedeemDialog()
    }

    /**
     * Passes the barcode text and format unchanged to the promo code screen.
     */
    override fun showPromoCodeDetails(barcode: String, format: BarcodeFormat) {
        dealsPromoCodeNavigation.goToPromoCodeScreen(barcode, format)
    }
}
