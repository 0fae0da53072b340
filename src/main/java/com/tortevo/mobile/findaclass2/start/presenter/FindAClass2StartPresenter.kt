/*
 * Decides where the class-schedule start screen leads. Attaching the view either starts a schedule
 * load or goes straight to the canonical class list. The shared scheduleObserver shows progress
 * while loading and routes the loaded schedule to a PDF screen, a web page or the class list. It
 * maps failures to one of two error states, and a retry reuses the same observer.
 */
package com.tortevo.mobile.findaclass2.start.presenter

import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.model.features.FindAClass2Feature
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.start.navigation.IFindAClass2StartNavigation
import com.tortevo.mobile.findaclass2.start.usecase.IClassScheduleUseCase
import com.tortevo.mobile.findaclass2.start.view.IFindAClass2StartView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class FindAClass2StartPresenter(
        private val navigation: IFindAClass2StartNavigation,
        private val feature: FindAClass2Feature?,
        private val useCase: IClassScheduleUseCase,
        private val homeClubUuid: String
) : BasePresenter<IFindAClass2StartView>(), IFindAClass2StartActionsListener {

    /**
     * One observer serves the first load and every retry, so all loads share the same progress,
     * routing and error handling.
     */
    private val scheduleObserver = object : BaseObserver<Schedule>() {
        override fun onStarted() {
            super.onStarted()
            view.showProgress()
        }

        override fun onData(data: Schedule?) {
            // A null schedule, or any source other than PDF or URL, falls through to the class
            // list. The PDF route also passes homeClubUuid along with the file path.
            when (data?.source) {
                Schedule.Source.PDF -> navigation.showPdfViewScreen(homeClubUuid, data.path)
                Schedule.Source.URL -> navigation.showWebViewScreen(data.url)
                else -> navigation.goToCanonicalClasses()
            }
            view.showContent()
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            // Only NoInternetException gets its own message; every other error, null included,
            // shows the generic error.
            if (error is NoInternetException) {
                view.showNoInternetError()
            } else {
                view.showError()
            }
        }
    }

    override fun setView(view: IFindAClass2StartView?) {
        super.setView(view)
        // Only single-location setups load a schedule; everything else opens the class list
        if (feature?.isSingleLocationView == true) {
            useCase.loadSchedule(scheduleObserver)
        } else {
            navigation.goToCanonicalClasses()
        }
    }

    /**
     * Reuses scheduleObserver, so a retry shows progress again and routes its result the same way
     * as the first load.
     */
    override fun onRetryClick() {
        useCase.loadSchedule(scheduleObserver)
    }
}
