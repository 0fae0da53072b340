/*
 * Drives the video details screen: it shows the video known so far, fetches the full details
 * whenever a view is set, and keeps one details value that fills both adapters. Play and list taps
 * wait for the first successful load. The list toggle asks for the opposite of the current state
 * and then shows whatever the server answers.
 */
package com.tortevo.mobile.virtual_classes.video_details.presenter

import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesProgramDetailsAdapterArguments
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesVideoListAdapter
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.video_details.adapter.VirtualClassVideoDetailsAdapter
import com.tortevo.mobile.virtual_classes.video_details.adapter.VirtualClassesVideoDetailsArguments
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVirtualClassVideoDetailsActionsListener
import com.tortevo.mobile.virtual_classes.video_details.navigation.IVirtualClassVideoDetailsNavigation
import com.tortevo.mobile.virtual_classes.video_details.usecase.IVirtualClassVideoDetailsUseCase
import com.tortevo.mobile.virtual_classes.video_details.view.IVirtualClassVideoDetailsView

/** Shows the video (its icon until loaded), its next classes, and plays it: the player is a stand-in. */
class VirtualClassVideoDetailsPresenter(
    private val navigation: IVirtualClassVideoDetailsNavigation,
    private val videoId: String,
    iconUrl: String,
    private val detailsAdapter: VirtualClassVideoDetailsAdapter,
    private val videoListAdapter: VirtualClassesVideoListAdapter,
    private val useCase: IVirtualClassVideoDetailsUseCase,
    private val errorView: NetworkingErrorView
) : BasePresenter<IVirtualClassVideoDetailsView>(), IVirtualClassVideoDetailsActionsListener {

    /**
     * Starts with only the id and the icon URL, so the screen has something to show before the
     * fetch answers.
     */
    private var details = VirtualClassesVideoDetailsArguments(VirtualClassesVideo(videoId, icon = iconUrl))
    /**
     * Set when the first details fetch answers; until then play and list taps are ignored.
     */
    private var isLoaded = false

    override fun setView(view: IVirtualClassVideoDetailsView?) {
        super.setView(view)
        detailsAdapter.setData(details)
        // Every setView fetches again, so setting a view a second time reloads the details.
        useCase.getVideoDetails(object : BaseErrorObserver2<VirtualClassesVideoDetailsArguments>(errorView) {
            override fun onData(data: VirtualClassesVideoDetailsArguments) {
                isLoaded = true
                update(data)
            }
        }, videoId)
    }

    private fun update(data: VirtualClassesVideoDetailsArguments) {
        // details must follow each value that is shown, because the list toggle builds its next
        // state from it.
        details = data
        detailsAdapter.setData(data)
        videoListAdapter.dataToDisplay = VirtualClassesProgramDetailsAdapterArguments(videoDetails = data, videos = data.nextClasses)
    }

    override fun onThumbhailPlayClicked() {
        if (!isLoaded) return
        view?.showPlayerProgress()
        useCase.markAsPlayed(object : BaseObserver<Unit>() {
            override fun onFinished() {
                view?.hidePlayerProgress()
            }
        }, details.video)
    }

    override fun onClose() = navigation.goBack()

    override fun onAddToMyListClicked() {
        if (!isLoaded) return
        useCase.setVideoInMyList(object : BaseErrorObserver2<Boolean>(errorView) {
            // The answer is stored, not the value that was asked for. For example, asking to
            // remove a video (isFavorite true, request false) that the server still reports on the
            // list leaves the remove button showing. Until the answer arrives, repeated taps send
            // the same request.
            override fun onData(data: Boolean) = update(details.copy(isFavorite = data))
        }, videoId, !details.isFavorite)
    }

    override fun onVideoClicked(videoId: String, iconUrl: String) = navigation.goToVideoDetails(videoId, iconUrl)
}
