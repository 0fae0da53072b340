/*
 * Dagger module for the program-details screen that builds the presenter's arguments from the
 * launching intent and binds each interface to its concrete class. The presenter is bound to two
 * interfaces, the action listener and the video-selected listener, and the activity is bound to
 * the navigation interface. Code that asks for an interface therefore gets the concrete presenter,
 * activity, use case or view. The base class is parameterised with the activity type, which is why
 * the activity can be injected into the providers here.
 */
package com.tortevo.mobile.virtual_classes.program_details

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVideoSelectedListener
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVirtualClassesProgramDetailsActionListener
import com.tortevo.mobile.virtual_classes.program_details.navigation.IVirtualClassesProgramDetailsNavigation
import com.tortevo.mobile.virtual_classes.program_details.presenter.VirtualClassesProgramDetailsArguments
import com.tortevo.mobile.virtual_classes.program_details.presenter.VirtualClassesProgramDetailsPresenter
import com.tortevo.mobile.virtual_classes.program_details.usecase.IVirtualClassesProgramDetailsUsecase
import com.tortevo.mobile.virtual_classes.program_details.usecase.VirtualClassesProgramDetailsUsecase
import com.tortevo.mobile.virtual_classes.program_details.view.IVirtualClassesProgramDetailsView
import com.tortevo.mobile.virtual_classes.program_details.view.VirtualClassesProgramDetailsView

import dagger.Module
import dagger.Provides

@Module
open class VirtualClassesProgramDetailsModule : BaseActivityFeatureModule<VirtualClassesProgramDetailsActivity>() {

    /**
     * getStringExtra returns null for a missing key, so an activity started without createIntent
     * passes null id and icon into the arguments.
     */
    @Provides
    fun providePresenterArguments(activity: VirtualClassesProgramDetailsActivity): VirtualClassesProgramDetailsArguments {
        return VirtualClassesProgramDetailsArguments(
            activity.intent.getStringExtra(VirtualClassesProgramDetailsActivity.EXTRA_PROGRAM_ID),
            activity.intent.getStringExtra(VirtualClassesProgramDetailsActivity.EXTRA_PROGRAM_ICON)
        )
    }

    /**
     * This provider and provideVideoSelectedActionsListener both return the injected presenter, so
     * one presenter type answers both listener interfaces.
     */
    @Provides
    fun provideActionsListener(presenter: VirtualClassesProgramDetailsPresenter): IVirtualClassesProgramDetailsActionListener = presenter

    /**
     * Navigation calls land directly on the activity, where goBack finishes it and
     * goToVideoDetails starts the video screen.
     */
    @Provides
    fun provideNavigation(activity: VirtualClassesProgramDetailsActivity): IVirtualClassesProgramDetailsNavigation = activity

    /**
     * Anything that depends on the use-case interface receives the concrete
     * VirtualClassesProgramDetailsUsecase.
     */
    @Provides
    fun provideUsecase(usecase: VirtualClassesProgramDetailsUsecase): IVirtualClassesProgramDetailsUsecase = usecase

    @Provides
    fun provideVideoSelectedActionsListener(presenter: VirtualClassesProgramDetailsPresenter): IVideoSelectedListener = presenter

    /**
     * Anything that depends on the view interface receives the concrete
     * VirtualClassesProgramDetailsView.
     */
    @Provides
    fun provideView(view: VirtualClassesProgramDetailsView): IVirtualClassesProgramDetailsView = view
}
