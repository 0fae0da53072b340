/*
 * Supplies the dependencies for the rate-club-visit fragment. It builds the presenter arguments
 * from the user's credentials and the fragment's arguments, a task-backed use case that loads
 * external details, and an activity-result use case that returns a picked club. The interface
 * bindings at the end hand back the object they receive, so the fragment, adapter, error view and
 * presenter each also serve under the interface they implement.
 */
package com.tortevo.mobile.rate_club_visit.v2.di

import android.content.Context
import android.content.Intent

import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.rate_club_visit.conversion.RateClubConvertAdapter
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedback
import com.tortevo.mobile.rate_club_visit.model.ExternalDetails
import com.tortevo.mobile.rate_club_visit.model.RateClubModel
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsActionListener
import com.tortevo.mobile.rate_club_visit.task.LoadPartnerExternalDetailsTask
import com.tortevo.mobile.rate_club_visit.v2.RateClubVisitFragmentV2
import com.tortevo.mobile.rate_club_visit.v2.navigation.IRateClubVisitNavigationV2
import com.tortevo.mobile.rate_club_visit.v2.presentation.RateClubVisitPresenterV2
import com.tortevo.mobile.register.ui.HomeClubFinderActivity

class RateClubVisitModuleV2() : BaseFragmentFeatureModule<RateClubVisitFragmentV2>() {

    /**
     * The uuid becomes an empty string when credentials or their uuid is null. The class for
     * feedback is null when the fragment has no arguments or lacks the "EXTRA_CLASS_FOR_FEEDBACK"
     * entry. Both boolean flags are always passed as true.
     */
    fun arguments(
        credentials: UserCredentials?,
        fragment: RateClubVisitFragmentV2
    ) =
        RateClubVisitPresenterV2.Arguments(
            credentials?.uuid ?: "",
            true, true,
            fragment.arguments?.getParcelable<ClassForFeedback>(
                "EXTRA_CLASS_FOR_FEEDBACK"
            )
        )

    /**
     * The string passed second is the task class's simple name followed by "yelp", for example
     * "LoadPartnerExternalDetailsTaskyelp". The input is always null, and the creator builds a
     * LoadPartnerExternalDetailsTask for the same "yelp" source.
     */
    fun clubYelpIdUseCase(tasksObservable: TasksObservable): ExecutableObservableUseCase<Void?, ExternalDetails?> {
        return TaskDataObservableUseCase<Void?, ExternalDetails?>(
            tasksObservable,
            LoadPartnerExternalDetailsTask::class.java.simpleName + "yelp",
            null,
            TaskDataObservableUseCase.TaskCreator<Void?> { LoadPartnerExternalDetailsTask("yelp") })
    }

    fun provideClubSelectionUseCase(
        shadowActivityResult: ShadowActivityResult,
        context: Context
    ): ActivityResultUseCase<Void?, Company?> {
        // The anonymous subclass is registered under "changeHomeClub" with the shared
        // ShadowActivityResult, which links the launched intent to its returned result.
        return object :
            ActivityResultUseCase<Void?, Company?>(
                "changeHomeClub",
                shadowActivityResult
            ) {
            /**
             * The Void input is ignored; the intent always opens HomeClubFinderActivity with the
             * flag set to false.
             */
            override fun convertModelToIntent(inputData: Void?): Intent {
                return HomeClubFinderActivity.createIntent(context, false)
            }

            /**
             * Returns null if the result carries no intent or the intent has no "EXTRA_HOME_CLUB"
             * parcelable.
             */
            override fun convertResult(inputData: ShadowActivityResult.ActivityResult): Company? {
                return inputData.data?.getParcelableExtra<Company>(
                    "EXTRA_HOME_CLUB"
                )
            }
        }
    }

    /**
     * The fragment implements the navigation interface itself, so it is returned unchanged.
     */
    fun navigation(fragment: RateClubVisitFragmentV2): IRateClubVisitNavigationV2 {
        return fragment
    }

    fun provideConvertAdapter(adapter: RateClubConvertAdapter): IDataAdapter<RateClubModel> {
        return adapter
    }

    fun provideErrorView(errorView: NetworkingErrorView): IErrorView {
        return errorView
    }

    /**
     * The presenter also handles reason actions, so views that need the listener get the same
     * presenter instance.
     */
    fun provideRateClubVisitReasonsActionListener(presenter: RateClubVisitPresenterV2): IRateClubVisitReasonsActionListener {
        return presenter
    }

}
