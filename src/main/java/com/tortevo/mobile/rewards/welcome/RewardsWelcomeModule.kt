/*
 * Binds the welcome screen's concrete classes to the interfaces the other classes ask for. Dagger
 * can then hand the presenter out as an actions listener, the view as IRewardsWelcomeView, the use
 * case behind its interface and the activity as navigation. Each provider returns the very object
 * it receives, typed only as the interface.
 */
package com.tortevo.mobile.rewards.welcome

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.rewards.welcome.navigation.RewardsWelcomeNavigation
import com.tortevo.mobile.rewards.welcome.presenter.RewardsWelcomeActionsListener
import com.tortevo.mobile.rewards.welcome.presenter.RewardsWelcomePresenter
import com.tortevo.mobile.rewards.welcome.usecase.IRewardsWelcomeUseCase
import com.tortevo.mobile.rewards.welcome.usecase.RewardsWelcomeUseCase
import com.tortevo.mobile.rewards.welcome.view.IRewardsWelcomeView
import com.tortevo.mobile.rewards.welcome.view.RewardsWelcomeView

import dagger.Provides

class RewardsWelcomeModule : BaseActivityFeatureModule<RewardsWelcomeActivity>() {

    @Provides
    fun provideActionsListener(presenter: RewardsWelcomePresenter) =
            presenter as RewardsWelcomeActionsListener


    @Provides
    fun provideView(view: RewardsWelcomeView) = view as IRewardsWelcomeView

    @Provides
    fun provideUseCase(useCase: RewardsWelcomeUseCase) = useCase as IRewardsWelcomeUseCase

    /**
     * The activity itself serves as navigation, which is why RewardsWelcomeActivity implements
     * RewardsWelcomeNavigation.
     */
    @Provides
    fun provideNavigation(activity: RewardsWelcomeActivity) = activity as RewardsWelcomeNavigation


}
