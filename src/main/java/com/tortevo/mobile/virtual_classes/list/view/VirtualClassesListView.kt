/*
 * Sets up the list screen's RecyclerView and switches between its progress, list and error states.
 * initViewComponents picks either the video adapter with a plain linear layout or the program
 * adapter with a ratio layout manager. On every downward scroll it passes the last visible
 * position and the item count to the actions listener for paging. The show and hide methods
 * animate the progress bar, the list and the error view against each other.
 */
package com.tortevo.mobile.virtual_classes.list.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.extensions.animatedHide
import com.tortevo.mobile.core.extensions.animatedShow
import com.tortevo.mobile.core.presentation.adapter.decorations.VerticalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.common.view.IVirtualClassesErrorLoadingView
import com.tortevo.mobile.virtual_classes.databinding.ActivityVirtualClassesListBinding
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesRatioLinearLayoutManager
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesPagingListItemActionListener
import com.tortevo.mobile.virtual_classes.my_list.presenter.VirtualClassesMyListArguments
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesVideoListAdapter

/** The program cards, one under another, sized as on the landing page; or the video rows of the user's list. */
class VirtualClassesListView(
    private val programsAdapter: VirtualClassesProgramBriefListAdapter,
    private val videosAdapter: VirtualClassesVideoListAdapter,
    private val myList: VirtualClassesMyListArguments?
) : DataBindingView<ActivityVirtualClassesListBinding, Unit, IVirtualClassesPagingListItemActionListener>(R.layout.activity_virtual_classes_list),
    IVirtualClassesErrorLoadingView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // Uses the same test as the presenter's display, so the adapter attached here is the one
        // the presenter fills.
        val showVideos = myList?.showProgramData == false
        val manager = if (showVideos) LinearLayoutManager(viewContext)
            else VirtualClassesRatioLinearLayoutManager(viewContext, RecyclerView.VERTICAL, 1f, 0.69512194f)
        binding.recyclerView.apply {
            adapter = if (showVideos) videosAdapter else programsAdapter
            layoutManager = manager
            addItemDecoration(VerticalListMarginItemDecoration(viewContext, 16, 16))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only a downward scroll (dy > 0) checks paging. post defers the call out of
                    // the scroll callback, so a page load that updates the adapter runs after
                    // RecyclerView has finished handling the scroll.
                    if (dy > 0) post { actionsListener?.loadMoreAfterScroll(manager.findLastVisibleItemPosition(), adapter!!.itemCount) }
                }
            })
        }
    }

    override fun showProgressView() {
        binding.progress.animatedShow()
        // The list hides while the progress bar shows, so it stays hidden until the first page
        // arrives.
        binding.recyclerView.animatedHide()
    }

    override fun hideProgressView() {
        binding.progress.animatedHide()
        binding.recyclerView.animatedShow()
    }

    override fun showErrorView() {
        binding.progress.animatedHide()
        // The list's visibility is left as it is, so after a failure on a later page the loaded
        // items stay visible along with the error view.
        binding.errorView.animatedShow()
    }

    override fun showGeneralError() {
        // Shows the general error message from the base module's strings in a dialog dismissed
        // with OK.
        AlertDialogHelper.createAndShowOkDismissDialog(viewContext, com.tortevo.mobile.base.R.string.general_error_message)
    }
}
