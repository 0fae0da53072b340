/*
 * Builds the schedule detail screen's objects by hand and injects them into the activity. The
 * injector that create returns builds a fresh module, view and presenter for the activity it is
 * given. It then points the view's actions at the presenter and hands the tracker, view and
 * presenter to the activity's generated members injector. The presenter's navigation and schedule
 * both come from the module and are read from that activity.
 */
package com.tortevo.mobile.findaclass2.schedule_detail.di

import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.findaclass2.schedule_detail.FindAClass2ScheduleDetailActivity
import com.tortevo.mobile.findaclass2.schedule_detail.FindAClass2ScheduleDetailActivity_MembersInjector
import com.tortevo.mobile.findaclass2.schedule_detail.FindAClass2ScheduleDetailModule
import com.tortevo.mobile.findaclass2.schedule_detail.presenter.FindAClass2ScheduleDetailPresenter
import com.tortevo.mobile.findaclass2.schedule_detail.view.FindAClass2ScheduleDetailView
import com.tortevo.mobile.inject.ApplicationComponent
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects FindAClass2ScheduleDetailActivity with the schedule its intent carries. */
class FindAClass2ScheduleDetailActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<FindAClass2ScheduleDetailActivity> {

    /**
     * The instance passed to create is not kept; the returned injector works on whatever activity
     * it is later given.
     */
    override fun create(instance: FindAClass2ScheduleDetailActivity): AndroidInjector<FindAClass2ScheduleDetailActivity> =
            AndroidInjector { inject(it) }

    private fun inject(activity: FindAClass2ScheduleDetailActivity) {
        val module = FindAClass2ScheduleDetailModule()
        val view = FindAClass2ScheduleDetailView()
        // The !! throws if the module yields no schedule for this activity, so the screen cannot
        // be built without one.
        val presenter = FindAClass2ScheduleDetailPresenter(module.provideNavigation(activity), module.provideSchedule(activity)!!)
        // The view's actions are wired before injection, so the activity receives a view already
        // bound to its presenter.
        view.setActionsListener(module.provideActionsListener(presenter))
        // The controllers manager and both controllers are supplied as null; only the tracker,
        // view and presenter carry objects.
        FindAClass2ScheduleDetailActivity_MembersInjector.create(
                Provider { component.analyticsTracker() },
                Provider<ControllersManager?> { null },
                Provider<IController?> { null },
                Provider<IController?> { null },
                Provider { view },
                Provider { presenter }).injectMembers(activity)
    }
}
