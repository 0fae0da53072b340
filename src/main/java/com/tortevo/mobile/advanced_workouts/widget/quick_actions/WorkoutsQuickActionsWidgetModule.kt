/*
 * Dagger module that builds the quick-actions widget's graph from the fragment instance. The
 * fragment itself serves as navigation, and its arguments supply the feature id. The concrete use
 * case, view and presenter are exposed behind their interfaces. The presenter is bound to two
 * listener interfaces, so the landing adapter's callbacks and the widget's own actions both reach
 * the presenter type.
 */
package com.tortevo.mobile.advanced_workouts.widget.quick_actions

import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedQuickActionsAdapterActionsListener
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.WorkoutsQuickActionsWidget.Companion.EXTRA_FEATURE_ID
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.navigation.IWorkoutsQuickActionsWidgetNavigation
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.presenter.IWorkoutsQuickActionsWidgetActionsListener
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.presenter.WorkoutsQuickActionsWidgetPresenter
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.usecase.IQuickActionsWidgetUseCase
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.usecase.QuickActionsWidgetUseCase
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.view.IWorkoutsQuickActionsWidgetView
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.view.WorkoutsQuickActionsWidgetView
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule

import dagger.Module
import dagger.Provides

@Module
class WorkoutsQuickActionsWidgetModule : BaseFragmentFeatureModule<WorkoutsQuickActionsWidget>() {

    @Provides
    fun provideNavigation(widget: WorkoutsQuickActionsWidget): IWorkoutsQuickActionsWidgetNavigation = widget

    /**
     * This is an unqualified String binding, so any plain String injected in this graph receives
     * the feature id. It throws if the fragment was not built through newInstance.
     */
    @Provides
    fun provideFeatureId(fragment: WorkoutsQuickActionsWidget): String = fragment.arguments!!.getString(EXTRA_FEATURE_ID)!!

    @Provides
    fun provideWidgetUseCase(useCase: QuickActionsWidgetUseCase): IQuickActionsWidgetUseCase = useCase

    @Provides
    fun provideView(view: WorkoutsQuickActionsWidgetView): IWorkoutsQuickActionsWidgetView = view

    /**
     * Both this binding and the next resolve to the presenter type. Whether they share one
     * instance depends on how the presenter is scoped.
     */
    @Provides
    fun provideLandingActionsListener(presenter: WorkoutsQuickActionsWidgetPresenter):
        IAdvancedQuickActionsAdapterActionsListener = presenter

    @Provides
    fun provideWidgetActionsListener(presenter: WorkoutsQuickActionsWidgetPresenter):
        IWorkoutsQuickActionsWidgetActionsListener = presenter
}
