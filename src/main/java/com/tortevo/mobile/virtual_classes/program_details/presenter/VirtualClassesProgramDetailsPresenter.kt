/*
 * Drives the program details screen: attaching a view loads one program with its videos by id,
 * keeps the result in two nullable fields, and pushes it to two adapters through updateAdapter.
 * Until that load succeeds, program is null, so the favorite toggle takes the add branch and the
 * video list adapter is not set. The action listener methods handle user input from the view: they
 * toggle the favorite state through the use case, adjust the read-more state, or hand off to
 * navigation.
 */
package com.tortevo.mobile.virtual_classes.program_details.presenter

import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesProgramDetailsAdapter
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesProgramDetailsAdapterArguments
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesProgramDetailsDataAdapterArguments
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesVideoListAdapter
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVirtualClassesProgramDetailsActionListener
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgramWithVideos
import com.tortevo.mobile.virtual_classes.program_details.navigation.IVirtualClassesProgramDetailsNavigation
import com.tortevo.mobile.virtual_classes.program_details.usecase.IVirtualClassesProgramDetailsUsecase
import com.tortevo.mobile.virtual_classes.program_details.view.IVirtualClassesProgramDetailsView
import java.io.IOException

@ScreenScope
class VirtualClassesProgramDetailsPresenter(
    private val navigation: IVirtualClassesProgramDetailsNavigation,
    arguments: VirtualClassesProgramDetailsArguments,
    private val detailsAdapter: VirtualClassesProgramDetailsAdapter,
    private val videoListAdapter: VirtualClassesVideoListAdapter,
    private val useCase: IVirtualClassesProgramDetailsUsecase,
    private val errorView: NetworkingErrorView,
    private val analyticsTracker: AnalyticsTracker,
) : BasePresenter<IVirtualClassesProgramDetailsView>(), IVirtualClassesProgramDetailsActionListener {

    /**
     * Both stay null until getProgramDetails delivers data; program is the programDetails part of
     * that response and is the object the favorite toggle mutates.
     */
    private var program: VirtualClassesProgram? = null
    private var programDetailsWithVideos: VirtualClassesProgramWithVideos? = null
    /**
     * A null id or icon in the arguments becomes an empty string, so the use case and adapters are
     * never given null for them.
     */
    private var programId: String = arguments.programId.orEmpty()
    private var programIcon: String = arguments.programIcon.orEmpty()

    override fun setView(view: IVirtualClassesProgramDetailsView) {
        super.setView(view)

        // Runs before the load so the details adapter can show the icon from the arguments right
        // away; program is still null here, so the video list adapter is left alone.
        updateAdapter()
        this.view?.showProgressView()

        analyticsTracker.trackFunnelEvent("Virtual_Classes_Program_Details_Opened")

        useCase.getProgramDetails(
            object : BaseErrorObserver2<VirtualClassesProgramWithVideos>(
                errorView,
                null
            ) {
                override fun onData(data: VirtualClassesProgramWithVideos) {
                    programDetailsWithVideos = data
                    program = data.programDetails
                    this@VirtualClassesProgramDetailsPresenter.view?.hideProgressView()
                    updateAdapter()
                }

                // The error view is shown first in every case. NoInternetException and IOException
                // then go to the base observer's own handling with errorView, and any other error
                // opens the general error dialog instead.
                override fun onError(error: Throwable?) {
                    this@VirtualClassesProgramDetailsPresenter.view?.showErrorView()
                    when (error) {
                        is NoInternetException, is IOException -> super.onError(error)
                        else -> this@VirtualClassesProgramDetailsPresenter.view?.showGeneralError()
                    }
                }
            },
            programId
        )
    }

    override fun onReadMoreClicked() {
        videoListAdapter.toggleReadMore()
    }

    override fun onDescriptionTextChanged(lineCount: Int, maxLines: Int) {
        // Shows the button only when the text needs more lines than allowed: 5 lines with maxLines
        // 3 shows it, and 3 with 3 hides it.
        videoListAdapter.showReadMoreButton(lineCount > maxLines)
    }

    override fun onAddToMyListClicked() {
        val callback = object : BaseObserver<Boolean>() {
            override fun onData(data: Boolean) {
                // The use case reports the resulting favorite state, which is written back into
                // the loaded program before the adapters refresh.
                program?.isFavorite = data
                updateAdapter()
            }
        }

        // A null program counts as not favorite, so a click before the load finishes tries to add,
        // and the tracked name is null.
        if (program?.isFavorite == true) {
            // Remove from favorites
            analyticsTracker.trackEvent(AnalyticsEvent("Virtual Classes Program Details", "Remove from My List").apply { addParam("name", program?.name) })
            analyticsTracker.trackFunnelEvent("Remove_From_My_List")
            useCase.removeProgramFromMyList(callback, programId)
        } else {
            // Add to favorites
            analyticsTracker.trackEvent(AnalyticsEvent("Virtual Classes Program Details", "Add to My List").apply { addParam("name", program?.name) })
            analyticsTracker.trackFunnelEvent("Add_To_My_List")
            useCase.addProgramToMyList(callback, programId)
        }
    }

    override fun onVideoClicked(videoId: String, iconUrl: String) {
        navigation.goToVideoDetails(videoId, iconUrl)
    }

    override fun onCloseClicked() {
        navigation.goBack()
    }

    /**
     * Rebuilds the arguments from the current fields on each call. The details adapter always gets
     * them, while the video list gets them only once program is set, with an empty list when no
     * video briefs are available.
     */
    private fun updateAdapter() {
        val data = VirtualClassesProgramDetailsDataAdapterArguments(
            programIcon = programIcon,
            program = program
        )

        // The video list stays untouched until a program is loaded.
        program?.apply {
            videoListAdapter.dataToDisplay = VirtualClassesProgramDetailsAdapterArguments(
                data,
                videos = programDetailsWithVideos?.videoBriefs ?: emptyList()
            )
        }

        detailsAdapter.setData(data)
    }

}
