/*
 * Dagger module for the classes dashboard widget. It turns the fragment's arguments into the
 * booking flag and the feature id. It uses that id to build the intro adapter's arguments from the
 * stored feature. It also binds the widget's interfaces to concrete classes, with the widget
 * fragment itself serving as navigation. Providers that read arguments or look up the feature
 * throw when that data is absent, except that a missing booking flag key defaults to true.
 */
package com.tortevo.mobile.findaclass2.widget

import com.tortevo.mobile.R
import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.findaclass2.start.usecase.ClassScheduleUseCase
import com.tortevo.mobile.findaclass2.start.usecase.IClassScheduleUseCase
import com.tortevo.mobile.findaclass2.widget.adapter.ClassesWidgetDataAdapter
import com.tortevo.mobile.findaclass2.widget.adapter.IClassesWidgetDataAdapter
import com.tortevo.mobile.findaclass2.widget.navigation.IClassesWidgetNavigation
import com.tortevo.mobile.findaclass2.widget.presenter.ClassesWidgetPresenter
import com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener
import com.tortevo.mobile.findaclass2.widget.view.ClassesWidgetView
import com.tortevo.mobile.findaclass2.widget.view.IClassesWidgetView
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import dagger.Provides

class ClassesDashboardWidgetModule : BaseFragmentFeatureModule<ClassesDashboardWidget>() {

    /**
     * Defaults to true when the key is absent, but still throws if the fragment has no arguments
     * Bundle at all.
     */
    @Provides
    fun provideBookingSupportedParam(fragment: ClassesDashboardWidget) =
            fragment.arguments!!.getBoolean(ClassesDashboardWidget.EXTRA_BOOKING_SUPPORTED, true)

    @Provides
    fun provideFeatureId(fragment: ClassesDashboardWidget) =
            fragment.arguments!!.getString(ClassesDashboardWidget.EXTRA_FEATURE_ID)!!

    @Provides
    fun provideWidgetIntroDataAdapter(featureId: String,
                                      featureRepo: IFeaturesRepository,
                                      featuresUseCase: IFeaturesUseCase): Dashboard3IntroAdapter {
        // Throws if the repository has no feature for this id. The intro config may still be null,
        // because widgetConfig() is read with a safe call.
        val feature = featureRepo.findFeatureById(featureId)!!
        val introArgs = Dashboard3IntroAdapter.Arguments(
                feature.widgetConfig()?.introConfig,
                R.drawable.ic_intro_classes,
                featuresUseCase.getIconUrlFor(feature),
                R.drawable.bg_widget_intro_classes,
                R.string.join_classes_and_get_active,
                R.string.intro_desc_find_class,
                R.string.check_class_schedule
        )
        return Dashboard3IntroAdapter(introArgs)
    }

    @Provides
    fun provideActionsListener(presenter: ClassesWidgetPresenter): IClassesWidgetActionsListener =
            presenter

    @Provides
    fun provideClassScheduleUseCase(useCase: ClassScheduleUseCase): IClassScheduleUseCase =
            useCase

    @Provides
    fun provideDataAdapter(adapter: ClassesWidgetDataAdapter): IDataAdapter<IClassesWidgetDataAdapter.Args> =
            adapter

    /**
     * The fragment itself is the navigation, so the presenter's navigation calls start activities
     * from the widget's own context.
     */
    @Provides
    fun provideNavigation(widget: ClassesDashboardWidget): IClassesWidgetNavigation = widget

    @Provides
    fun provideView(view: ClassesWidgetView): IClassesWidgetView = view
}
