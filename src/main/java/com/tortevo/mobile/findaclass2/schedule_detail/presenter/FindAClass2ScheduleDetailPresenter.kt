/*
 * Decides what the schedule detail screen shows. Once a view is attached, the schedule's source
 * picks either the PDF navigation call or the web view one.
 */
package com.tortevo.mobile.findaclass2.schedule_detail.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.schedule_detail.navigation.IFindAClass2ScheduleDetailNavigation
import com.tortevo.mobile.findaclass2.schedule_detail.view.IFindAClass2ScheduleDetailView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class FindAClass2ScheduleDetailPresenter @Inject constructor(
    private val navigation: IFindAClass2ScheduleDetailNavigation,
    private val schedule: Schedule
) : BasePresenter<IFindAClass2ScheduleDetailView>(), IFindAClass2ScheduleDetailActionsListener {

    /**
     * Navigation runs on every setView call, so attaching a view again replaces the fragment
     * again. For example, source PDF calls showPdfViewScreen(clubUuid, path), source URL calls
     * showWebViewScreen(url), and any other source shows nothing.
     */
    override fun setView(view: IFindAClass2ScheduleDetailView) {
        super.setView(view)
        when (schedule.source) {
            Schedule.Source.PDF -> navigation.showPdfViewScreen(schedule.clubUuid, schedule.path)
            Schedule.Source.URL -> navigation.showWebViewScreen(schedule.url)
            else -> {}
        }
    }
}
