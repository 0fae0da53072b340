/*
 * Pages through programs or videos for the list screen, keeping every loaded item in one list and
 * redrawing the matching adapter after each response. setView shows the progress view and loads
 * page 0, and the view's scroll callback reaches loadMoreAfterScroll, which loads the next page
 * only when nothing is loading, the last page was full and the last item shows. Each page goes
 * through the use case, whose observer appends the data, advances the page and clears the loading
 * flag in onFinished. Card taps go straight to navigation.
 */
package com.tortevo.mobile.virtual_classes.list.presenter

import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.virtual_classes.common.view.IVirtualClassesErrorLoadingView
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefAdapterArguments
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefListAdapter
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesPagingListItemActionListener
import com.tortevo.mobile.virtual_classes.list.navigation.IVirtualClassesListNavigation
import com.tortevo.mobile.virtual_classes.list.usecase.IVirtualClassesListUsecase
import com.tortevo.mobile.virtual_classes.list.usecase.VirtualClassesListUsecase
import com.tortevo.mobile.virtual_classes.my_list.presenter.VirtualClassesMyListArguments
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesProgramDetailsAdapterArguments
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesVideoListAdapter
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo

/**
 * All programs, or the programs or videos on the user's list ([myList]), a page at a time: the next page loads when
 * the list is scrolled to its end.
 */
class VirtualClassesListPresenter(
    private val navigation: IVirtualClassesListNavigation,
    private val myList: VirtualClassesMyListArguments?,
    private val adapter: VirtualClassesProgramBriefListAdapter,
    private val videosAdapter: VirtualClassesVideoListAdapter,
    private val useCase: IVirtualClassesListUsecase,
    private val errorView: NetworkingErrorView
) : BasePresenter<IVirtualClassesErrorLoadingView>(), IVirtualClassesPagingListItemActionListener, IVirtualClassesListItemActionListener {

    /**
     * Holds programs and videos alike as Any, and display keeps only the type the current adapter
     * shows.
     */
    private val items = mutableListOf<Any>()
    private var nextPage = 0
    /**
     * Becomes false once a page comes back shorter than PAGE_SIZE; for example, 7 items after two
     * full pages of 10 stop any further loads.
     */
    private var hasMore = true
    /**
     * Set by loadPage and cleared in onFinished, so scrolling during a request starts no second
     * one.
     */
    private var isLoading = false

    override fun setView(view: IVirtualClassesErrorLoadingView?) {
        super.setView(view)
        view?.showProgressView()
        // nextPage is still 0 here, so this loads the first page while the progress view is up.
        loadPage()
    }

    override fun loadMoreAfterScroll(lastVisibleItemPosition: Int, itemCount: Int) {
        // With itemCount 10, last visible position 9 passes (9 >= 9) and position 8 does not.
        if (!isLoading && hasMore && lastVisibleItemPosition >= itemCount - 1) loadPage()
    }

    private fun loadPage() {
        isLoading = true
        // From the second page on, the adapter redraws with a loading row under the items already
        // shown; the first page relies on the progress view instead.
        if (nextPage > 0) display(loadingMore = true)
        useCase.getPage(object : BaseErrorObserver2<List<Any>>(errorView) {
            override fun onData(data: List<Any>) {
                items.addAll(data)
                // A full page means more may follow; PAGE_SIZE is the use case's 10.
                hasMore = data.size == VirtualClassesListUsecase.PAGE_SIZE
                nextPage++
                view?.hideProgressView()
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                // Runs after the base observer has reported the error through errorView.
                view?.showErrorView()
            }

            override fun onFinished() {
                isLoading = false
                // Redraws without the loading row, after a loaded page or a failed one.
                display(loadingMore = false)
            }
        }, myList, nextPage)
    }

    /**
     * Videos show only when myList asks for non-program data; with no myList, or with programs
     * requested, the program adapter is used.
     */
    private fun display(loadingMore: Boolean) = if (myList?.showProgramData == false) {
        videosAdapter.setDataToDisplay(VirtualClassesProgramDetailsAdapterArguments(videos = items.filterIsInstance<VirtualClassesVideo>(), loadingMore = loadingMore))
    } else {
        adapter.setDataToDisplay(VirtualClassesProgramBriefAdapterArguments(items.filterIsInstance<VirtualClassesProgram>(), loadingMore))
    }

    override fun onProgramClicked(programId: String, iconUrl: String) = navigation.goToProgramDetails(programId, iconUrl)

    override fun onVideoClicked(videoId: String, iconUrl: String) = navigation.goToVideoDetails(videoId, iconUrl)
}
