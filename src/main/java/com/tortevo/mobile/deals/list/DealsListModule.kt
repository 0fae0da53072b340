/*
 * Dagger module for the deals list screen. Most providers bind an interface to its concrete class
 * by returning the injected instance. It also supplies the claimed flag read from the fragment's
 * arguments. Because the fragment is provided as DealsItemNavigation and the presenter as
 * DealsListActionsListener, item actions reach the presenter and navigation requests go back to
 * the fragment.
 */
package com.tortevo.mobile.deals.list

import com.tortevo.mobile.deals.list.listeners.DealsListActionsListener
import com.tortevo.mobile.deals.list.navigation.DealsItemNavigation
import com.tortevo.mobile.deals.list.presenter.DealsListPresenter
import com.tortevo.mobile.deals.list.usecases.DealsListUseCase
import com.tortevo.mobile.deals.list.usecases.IDealsListUseCase
import com.tortevo.mobile.deals.redeem_dialog.navigation.DealsPromoCodeNavigation
import com.tortevo.mobile.deals.redeem_dialog.navigation.IDealsPromoCodeNavigation
import com.tortevo.mobile.deals.usecases.IRedeemDealUseCase
import com.tortevo.mobile.deals.usecases.ISaveDealUseCase
import com.tortevo.mobile.deals.usecases.RedeemDealUseCase
import com.tortevo.mobile.deals.usecases.SaveDealUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.Provides

@Module
class DealsListModule: BaseFragmentFeatureModule<DealsListFragment>() {

    @Provides
    fun isClaimed(fragment: DealsListFragment): Boolean {
        // Reads the value newInstance stored. The arguments must be set or the !! throws; if the
        // key is absent, getBoolean returns false.
        return fragment.arguments!!.getBoolean(DealsListFragment.ARG_IS_CLAIMED)
    }

    /**
     * This is the only binding here that carries a scope, so one navigation instance is shared for
     * the screen.
     */
    @ScreenScope
    @Provides
    fun getDealsPromoCodeNavigation(navigation: DealsPromoCodeNavigation): IDealsPromoCodeNavigation {
        return navigation
    }

    @Provides
    fun provideSaveUseCase(useCase: SaveDealUseCase): ISaveDealUseCase {
        return useCase
    }

    @Provides
    fun provideRedeemUseCase(useCase: RedeemDealUseCase): IRedeemDealUseCase {
        return useCase
    }

    @Provides
    fun provideUseCase(useCase: DealsListUseCase): IDealsListUseCase {
        return useCase
    }

    @Provides
    fun provideNavigation(fragment: DealsListFragment): DealsItemNavigation {
        return fragment
    }

    @Provides
    fun provideListener(presenter: DealsListPresenter): DealsListActionsListener {
        return presenter
    }
}
