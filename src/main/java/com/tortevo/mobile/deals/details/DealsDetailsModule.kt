/*
 * Dagger module for the deal details screen. It binds each interface the presenter and view need
 * to its concrete class and supplies the Deal the activity was launched with. The activity itself
 * serves as IDealDetailsNavigation.
 */
package com.tortevo.mobile.deals.details

import com.tortevo.mobile.deals.details.navigation.IDealDetailsNavigation
import com.tortevo.mobile.deals.details.view.DealDetailsView
import com.tortevo.mobile.deals.details.view.IDealDetailsView
import com.tortevo.mobile.deals.redeem_dialog.navigation.DealsPromoCodeNavigation
import com.tortevo.mobile.deals.redeem_dialog.navigation.IDealsPromoCodeNavigation
import com.tortevo.mobile.deals.model.Deal
import com.tortevo.mobile.deals.usecases.IRedeemDealUseCase
import com.tortevo.mobile.deals.usecases.ISaveDealUseCase
import com.tortevo.mobile.deals.usecases.RedeemDealUseCase
import com.tortevo.mobile.deals.usecases.SaveDealUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.Provides

@Module
class DealsDetailsModule : BaseActivityFeatureModule<DealDetailsActivity>() {

    /**
     * Reads the Deal that createIntent stored under EXTRA_DEAL, so the screen relies on being
     * started with that extra.
     */
    @Provides
    fun provideDeal(activity: DealDetailsActivity) =
            activity.intent.getParcelableExtra<Deal>(DealDetailsActivity.EXTRA_DEAL)

    /**
     * ScreenScope makes every injection within one screen component receive the same navigation
     * instance.
     */
    @ScreenScope
    @Provides
    fun getDealsPromoCodeNavigation(navigation: DealsPromoCodeNavigation) : IDealsPromoCodeNavigation {
        return navigation
    }

    @Provides
    fun provideBaseNavigation(activity: DealDetailsActivity): IDealDetailsNavigation {
        return activity
    }

    @Provides
    fun provideRedeemUseCase(useCase: RedeemDealUseCase): IRedeemDealUseCase {
        return useCase
    }

    @Provides
    fun provideSaveUseCase(useCase: SaveDealUseCase): ISaveDealUseCase {
        return useCase
    }

    @Provides
    fun provideView(view: DealDetailsView): IDealDetailsView {
        return view
    }
}
