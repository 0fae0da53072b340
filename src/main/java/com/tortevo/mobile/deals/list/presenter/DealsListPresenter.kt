/*
 * Presents one tab of the deals list: claimed deals or all unexpired deals, as chosen by
 * isClaimed. Binding a view subscribes dealsObserver to the cached deals and starts a server
 * refresh. Each cache emission fills listAdapter and switches the view between its empty and data
 * states. Redeeming takes two steps: redeemDeal remembers the deal and opens a dialog, and the
 * dialog's onDealUsed callback later redeems that remembered deal through redeemDealUseCase.
 * unbindView must follow setView to stop cache updates.
 */
package com.tortevo.mobile.deals.list.presenter

import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.stats.ITortevoStatsTracker
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.deals.list.adapter.DealsAdapter
import com.tortevo.mobile.deals.list.listeners.DealsListActionsListener
import com.tortevo.mobile.deals.list.navigation.DealsItemNavigation
import com.tortevo.mobile.deals.list.usecases.IDealsListUseCase
import com.tortevo.mobile.deals.list.view.IDealsListView
import com.tortevo.mobile.deals.model.Deal
import com.tortevo.mobile.deals.redeem_dialog.listeners.DealsShowPromoCodeActionListener
import com.tortevo.mobile.deals.redeem_dialog.navigation.IDealsPromoCodeNavigation
import com.tortevo.mobile.deals.usecases.IRedeemDealUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class DealsListPresenter(private val analyticsTracker: AnalyticsTracker,
                         private val statsTracker: ITortevoStatsTracker,
                         private val navigation: DealsItemNavigation,
                         private val dealsPromoCodeNavigation: IDealsPromoCodeNavigation,
                         private val redeemDealUseCase: IRedeemDealUseCase,
                         private val progressView: Progressing,
                         private val errorView: NetworkingErrorView,
                         private val listAdapter: DealsAdapter,
                         private val useCase: IDealsListUseCase,
                         private val isClaimed: Boolean) :
        BasePresenter<IDealsListView>(),
        DealsListActionsListener,
        DealsShowPromoCodeActionListener {

    /**
     * Set by redeemDeal and read by the no-argument onDealUsed. While it is null that callback
     * does nothing, and a later redeemDeal call replaces the earlier deal.
     */
    private var lastSelectedDeal: Deal? = null
    /**
     * Starts as EmptySubscription so unbindView can call unsubscribe even when setView never ran;
     * setView replaces it with the cache subscription.
     */
    private var dataSubscription: Subscription = EmptySubscription()

    /**
     * Progress and networking errors for a redemption go to the injected progressView and
     * errorView; on data, the bound view, if any, is told the deal was redeemed.
     */
    private val redeemDealObserver: UseCaseObserver<Boolean> = object : BaseProgressObserver2<Boolean>(progressView, errorView, null) {
        override fun onData(data: Boolean) {
            super.onData(data)
            view?.showDealRedeemed()
        }
    }

    private val dealsObserver = object : BaseObserver<List<Deal>>() {
        override fun onData(data: List<Deal>) {
            super.onData(data)
            // The adapter gets every emission, empty lists included, so a tab that empties out is
            // cleared rather than left showing old rows.
            listAdapter.setData(data)

            if (data.isEmpty()) {
                view.showEmptyState()
            } else {
                view.showDataState()
            }
        }
    }

    override fun setView(view: IDealsListView) {
        super.setView(view)
        // Only the cache subscription reports to dealsObserver: the refresh saves the server's deals
        // to the cache, which passes them on filtered for this tab.
        dataSubscription = if (isClaimed) {
            useCase.subscribeOnClaimedDeals(dealsObserver)
        } else {
            useCase.subscribeOnNotExpiredDeals(dealsObserver)
        }
        // The anonymous observer overrides nothing, so the refresh's own result is left to
        // BaseObserver's defaults and the list changes only through the cache subscription.
        useCase.refreshDeals(object : BaseObserver<List<Deal>>() {})
    }

    override fun unbindView() {
        super.unbindView()
        // Only the cache subscription is stopped here; setView kept no handle to the refresh it
        // started.
        dataSubscription.unsubscribe()
    }

    override fun openDealDetails(currentView: BaseView<*>, data: Deal) {
        trackDealImpressionEvent(data.id)
        navigation.goToDealsScreen(currentView, data)
    }

    override fun redeemDeal(deal: Deal) {
        lastSelectedDeal = deal

        analyticsTracker.trackFunnelEvent("Deal_Use")
        view?.showRedeemDialog(deal)
    }

    override fun showPromoCodeDetails(barcode: String, format: BarcodeFormat) {
        dealsPromoCodeNavigation.goToPromoCodeScreen(barcode, format)
    }

    /**
     * Can also be called directly with a deal, bypassing lastSelectedDeal; each call logs the
     * funnel event and starts a redemption reported to redeemDealObserver.
     */
    fun onDealUsed(deal: Deal) {
        analyticsTracker.trackFunnelEvent("Deal_Mark_Used")
        redeemDealUseCase.useDeal(deal, redeemDealObserver)
    }

    /**
     * Redeems the deal that redeemDeal last stored; the stored deal is not cleared, so a repeated
     * callback redeems it again.
     */
    override fun onDealUsed() {
        lastSelectedDeal?.let { onDealUsed(it) }
    }

    private fun trackDealImpressionEvent(dealId: Long) {
        statsTracker.trackDealImpressionEvent(dealId)
    }
}
