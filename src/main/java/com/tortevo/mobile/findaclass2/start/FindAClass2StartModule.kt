/*
 * Holds the Dagger bindings for the start screen. The activity serves as navigation and the
 * presenter as the actions listener. The concrete view and ClassScheduleUseCase are exposed
 * through their interfaces. It also provides a plain String taken from the user credentials.
 */
package com.tortevo.mobile.findaclass2.start

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.findaclass2.start.navigation.IFindAClass2StartNavigation
import com.tortevo.mobile.findaclass2.start.presenter.FindAClass2StartPresenter
import com.tortevo.mobile.findaclass2.start.presenter.IFindAClass2StartActionsListener
import com.tortevo.mobile.findaclass2.start.usecase.ClassScheduleUseCase
import com.tortevo.mobile.findaclass2.start.usecase.IClassScheduleUseCase
import com.tortevo.mobile.findaclass2.start.view.FindAClass2StartView
import com.tortevo.mobile.findaclass2.start.view.IFindAClass2StartView
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule

import dagger.Module
import dagger.Provides

@Module
class FindAClass2StartModule : BaseActivityFeatureModule<FindAClass2StartActivity>() {

    /**
     * Falls back to an empty string when there are no credentials or no home club UUID, so
     * consumers always receive a non-null String.
     */
    @Provides
    fun provideHomeClubUuid(userCredentials: UserCredentials?) : String = userCredentials?.homeClubUuid ?: ""

    /**
     * Binds the presenter as the actions listener, so listener calls land on the presenter.
     */
    @Provides
    fun provideActionsListener(presenter: FindAClass2StartPresenter): IFindAClass2StartActionsListener = presenter

    /**
     * The activity implements the navigation interface, so the presenter's navigation calls run
     * directly on it.
     */
    @Provides
    fun provideNavigation(activity: FindAClass2StartActivity): IFindAClass2StartNavigation = activity

    /**
     * Lets consumers depend on IClassScheduleUseCase while Dagger constructs ClassScheduleUseCase.
     */
    @Provides
    fun provideUseCase(useCase: ClassScheduleUseCase): IClassScheduleUseCase = useCase

    @Provides
    fun provideView(view: FindAClass2StartView): IFindAClass2StartView = view
}
