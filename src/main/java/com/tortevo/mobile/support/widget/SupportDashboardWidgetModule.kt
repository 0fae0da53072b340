/*
 * Dagger bindings for the support widget screen. The feature id is read from the fragment's
 * arguments, and the presenter, fragment, use case and view are each bound to the interface their
 * users request. The use case binding is the one this module adds beyond the social module's
 * shape.
 */
package com.tortevo.mobile.support.widget

import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.support.widget.navigation.ISupportDashboardWidgetNavigation
import com.tortevo.mobile.support.widget.presenter.SupportWidgetActionsListener
import com.tortevo.mobile.support.widget.presenter.SupportWidgetPresenter
import com.tortevo.mobile.support.widget.usecase.ISupportWidgetUseCase
import com.tortevo.mobile.support.widget.usecase.SupportWidgetUseCase
import com.tortevo.mobile.support.widget.view.ISupportWidgetView
import com.tortevo.mobile.support.widget.view.SupportWidgetView

import dagger.Module
import dagger.Provides

@Module
class SupportDashboardWidgetModule : BaseFragmentFeatureModule<SupportDashboardWidget>() {

    @Provides
    fun provideFeatureId(fragment: SupportDashboardWidget): String {
        // Throws NullPointerException when the arguments or the feature id are missing, that is,
        // whenever the widget was built without newInstance.
        return fragment.arguments!!.getString(SupportDashboardWidget.EXTRA_FEATURE_ID)!!
    }

    @Provides
    fun provideActionsListener(presenter: SupportWidgetPresenter): SupportWidgetActionsListener = presenter

    @Provides
    fun provideNavigation(widget: SupportDashboardWidget): ISupportDashboardWidgetNavigation = widget

    /**
     * Within this module, this is where ISupportWidgetUseCase is tied to SupportWidgetUseCase,
     * which Dagger has to be able to build from its own bindings.
     */
    @Provides
    fun provideUseCase(useCase: SupportWidgetUseCase): ISupportWidgetUseCase = useCase

    /**
     * Consumers typed against ISupportWidgetView get the data-bound SupportWidgetView.
     */
    @Provides
    fun provideView(view: SupportWidgetView): ISupportWidgetView = view
}
