/*
 * Holds the Dagger bindings for the schedule detail screen. The Schedule comes from the activity's
 * launch intent, and the activity itself serves as navigation. The presenter and view are exposed
 * through their interfaces. The presenter needs both navigation and the Schedule, so the activity
 * must be started with the intent from createIntent.
 */
package com.tortevo.mobile.findaclass2.schedule_detail

import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.schedule_detail.navigation.IFindAClass2ScheduleDetailNavigation
import com.tortevo.mobile.findaclass2.schedule_detail.presenter.FindAClass2ScheduleDetailPresenter
import com.tortevo.mobile.findaclass2.schedule_detail.presenter.IFindAClass2ScheduleDetailActionsListener
import com.tortevo.mobile.findaclass2.schedule_detail.view.FindAClass2ScheduleDetailView
import com.tortevo.mobile.findaclass2.schedule_detail.view.IFindAClass2ScheduleDetailView
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule

import dagger.Module
import dagger.Provides

@Module
class FindAClass2ScheduleDetailModule : BaseActivityFeatureModule<FindAClass2ScheduleDetailActivity>() {

    /**
     * Reads the Schedule back with the EXTRA_SCHEDULE key that createIntent writes.
     * getParcelableExtra returns null when the extra is absent.
     */
    @Provides
    fun provideSchedule(activity: FindAClass2ScheduleDetailActivity) = activity
        .intent
        .getParcelableExtra<Schedule>(FindAClass2ScheduleDetailActivity.EXTRA_SCHEDULE)

    /**
     * Binds the presenter as the actions listener, so listener calls land on the presenter.
     */
    @Provides
    fun provideActionsListener(presenter: FindAClass2ScheduleDetailPresenter): IFindAClass2ScheduleDetailActionsListener = presenter

    /**
     * The activity implements the navigation interface, so the presenter's navigation calls run
     * directly on it.
     */
    @Provides
    fun provideNavigation(activity: FindAClass2ScheduleDetailActivity): IFindAClass2ScheduleDetailNavigation = activity

    @Provides
    fun provideView(view: FindAClass2ScheduleDetailView): IFindAClass2ScheduleDetailView = view
}
