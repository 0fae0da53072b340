/*
 * Wires the rewards widget's object graph. The feature id is read from the fragment's arguments,
 * and the intro adapter is built from the stored feature with rewards-specific drawables and
 * strings. The presenter is bound as the actions listener, and the fragment as navigation, so user
 * actions from the view reach the presenter and its navigation calls reach the fragment.
 */
package com.tortevo.mobile.rewards.widget

import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.widget.listeners.RewardsWidgetActionsListener
import com.tortevo.mobile.rewards.widget.navigation.IRewardsWidgetNavigation
import com.tortevo.mobile.rewards.widget.presenter.RewardsWidgetPresenter
import com.tortevo.mobile.rewards.widget.usecase.IRewardsWidgetUseCase
import com.tortevo.mobile.rewards.widget.usecase.RewardsWidgetUseCase
import com.tortevo.mobile.rewards.widget.view.IRewardsWidgetView
import com.tortevo.mobile.rewards.widget.view.RewardsWidgetView
import dagger.Provides

class RewardsDashboardWidgetModule : BaseFragmentFeatureModule<RewardsDashboardWidget>() {

    /**
     * Both `!!` throw a NullPointerException if the fragment has no arguments or lacks the feature
     * id, so the widget must be created through newInstance.
     */
    @Provides
    fun provideFeatureId(fragment: RewardsDashboardWidget) =
            fragment.arguments!!.getString(RewardsDashboardWidget.EXTRA_FEATURE_ID)!!


    @Provides
    fun provideWidgetIntroDataAdapter(featureId: String,
                                      featureRepo: IFeaturesRepository,
                                      featuresUseCase: IFeaturesUseCase): Dashboard3IntroAdapter {
        // Throws if the repository has no feature with this id. The intro config is still optional
        // and passes through as null when the feature has no widget config.
        val feature = featureRepo.findFeatureById(featureId)!!
        return Dashboard3IntroAdapter(
                Dashboard3IntroAdapter.Arguments(
                        feature.widgetConfig()?.introConfig,
                        R.drawable.ic_intro_rewards,
                        featuresUseCase.getIconUrlFor(feature),
                        R.drawable.bg_widget_intro_rewards,
                        R.string.check_your_rewards_points,
                        R.string.intro_desc_rewards,
                        R.string.check_my_points))
    }


    /**
     * The same presenter instance acts as the actions listener, so view callbacks such as
     * onIntroCheckFeature reach the presenter that drives the widget.
     */
    @Provides
    fun provideActionsListener(presenter: RewardsWidgetPresenter) : RewardsWidgetActionsListener = presenter


    /**
     * Navigation resolves to the fragment itself, so goToRewards starts the activity from the
     * fragment's context.
     */
    @Provides
    fun provideNavigation(widget: RewardsDashboardWidget): IRewardsWidgetNavigation = widget


    @Provides
    fun provideUseCase(useCase: RewardsWidgetUseCase): IRewardsWidgetUseCase = useCase

    @Provides
    fun provideView(view: RewardsWidgetView): IRewardsWidgetView = view
}
