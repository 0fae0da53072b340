/*
 * Presenter for the rewards history screen, kept for one screen's scope, holding the navigation it
 * is given and serving as the view's actions listener.
 */
package com.tortevo.mobile.rewards.history.activity.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.history.activity.navigation.RewardsHistoryNavigation
import com.tortevo.mobile.rewards.history.activity.view.IRewardsHistoryView

@ScreenScope
class RewardsHistoryPresenter(private val navigation: RewardsHistoryNavigation
): BasePresenter<IRewardsHistoryView>(), RewardsHistoryActionsListener
