/*
 * Sets up and switches the panels of the virtual-classes search screen, which is built on a
 * data-binding layout. After the base class initializes, initViewComponents wires the results
 * list, the filter strip, the empty-state text and the search-history list. Each of these branches
 * on arguments.showProgramData: program mode shows program briefs and hides the filters, while
 * video mode shows videos with a horizontal filter list. Downward scrolls post loadMoreAfterScroll
 * to the actions listener. The show and hide methods switch between the progress, results, error,
 * empty and history views with a 200 ms animation.
 */
package com.tortevo.mobile.virtual_classes.search.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.extensions.animatedHide
import com.tortevo.mobile.core.extensions.animatedShow
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.presentation.adapter.decorations.HorizontalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.adapter.decorations.VerticalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.databinding.FragmentVirtualClassesSearchBinding
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesRatioLinearLayoutManager
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesVideoListAdapter
import com.tortevo.mobile.virtual_classes.search.adapter.VirtualClassesSearchFilterAdapter
import com.tortevo.mobile.virtual_classes.search.adapter.VirtualClassesSearchHistoryListAdapter
import com.tortevo.mobile.virtual_classes.search.listeners.IVirtualClassesSearchActionsListener
import com.tortevo.mobile.virtual_classes.search.presener.VirtualClassesSearchArguments
import dagger.Lazy

/**
 * Both list adapters are Lazy, and get() is only reached in the branch that showProgramData
 * selects, so only one of them is created during setup.
 */
@ScreenScope
class VirtualClassesSearchView(
        private val programListAdapter: Lazy<VirtualClassesProgramBriefListAdapter>,
        private val videoListAdapter: Lazy<VirtualClassesVideoListAdapter>,
        private val arguments: VirtualClassesSearchArguments,
        private val filtersAdapter: VirtualClassesSearchFilterAdapter,
        private val searchHistoryAdapter: VirtualClassesSearchHistoryListAdapter
) : DataBindingView<FragmentVirtualClassesSearchBinding, Unit, IVirtualClassesSearchActionsListener>(
        R.layout.fragment_virtual_classes_search
), IVirtualClassesSearchView {

    /**
     * The setup calls run after the base initialization. Each one re-reads showProgramData, so the
     * list, filters and empty text always agree on one mode.
     */
    override fun initViewComponents(context: Context?, parent: ViewGroup?, attachToRoot: Boolean) {
        super.initViewComponents(context, parent, attachToRoot)
        setupListView()
        setupFiltersView()
        setupEmptyViewMessage()
        setupSearchHistoryView()
    }

    private fun setupListView() {
        // Builds a listener that posts the paging action whenever the list is scrolled down
        val getRecyclerScrollListener = { action: () -> Unit ->
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Only positive dy counts, so upward scrolls never ask for more data. Every
                    // downward scroll event posts a call, so the listener can receive repeated
                    // calls with the same position.
                    val isScrollingDown = dy > 0

                    if (isScrollingDown && actionsListener != null) {
                        // Posting moves the paging call out of the scroll callback, so any adapter
                        // update it causes happens after RecyclerView finishes handling the
                        // scroll.
                        binding.recyclerView.post(action)
                    }
                }
            }
        }

            binding.recyclerView.apply {
                val decoration: RecyclerView.ItemDecoration

                if (arguments.showProgramData) {
                    val layoutManager = VirtualClassesRatioLinearLayoutManager(viewContext, RecyclerView.VERTICAL,
                            ASPECT_RATIO_WIDTH, ASPECT_RATIO_HEIGHT)

                    // The lambda captures this layout manager and the program adapter's count. For
                    // example, with 20 programs loaded and item 17 last visible, the listener gets
                    // (17, 20).
                    val scrollListener = getRecyclerScrollListener {
                        actionsListener!!.loadMoreAfterScroll(
                                layoutManager.findLastVisibleItemPosition(), programListAdapter.get().itemCount
                        )
                    }

                    // Program cards get 16 dp of margin from all four values, while the video
                    // branch below passes only two values (16 and 12).
                    decoration = VerticalListMarginItemDecoration(viewContext,
                            SPACE_16DP, SPACE_16DP,
                            SPACE_16DP, SPACE_16DP)

                    adapter = programListAdapter.get()
                    setLayoutManager(layoutManager)
                    addOnScrollListener(scrollListener)
                } else {
                    val layoutManager = LinearLayoutManager(viewContext)

                    val scrollListener = getRecyclerScrollListener {
                        actionsListener!!.loadMoreAfterScroll(
                                layoutManager.findLastVisibleItemPosition(),
                                videoListAdapter.get().itemCount
                        )
                    }

                    decoration = VerticalListMarginItemDecoration(viewContext,
                            SPACE_16DP, SPACE_12DP)

                    adapter = videoListAdapter.get()
                    setLayoutManager(layoutManager)
                    // Turning off change animations stops the default cross-fade when a video row
                    // is updated in place, so the row does not flicker.
                    val animator = DefaultItemAnimator()
                    animator.supportsChangeAnimations = false
                    itemAnimator = animator
                    addOnScrollListener(scrollListener)
                    background = ColorDrawable(Color.WHITE)
                    // The white background and 1 dp elevation apply only to the video list. The
                    // program list keeps its default look.
                    elevation =
                            UIUtils.dpToPx(1).toFloat()
                }
                addItemDecoration(decoration)
                // Program mode lets children draw past the list's bounds, which is why clipping is
                // left on for the video list.
                if (arguments.showProgramData) {
                    clipChildren = false
                }
            }
    }

    private fun setupFiltersView() {
        binding.apply {
            if (arguments.showProgramData) {
                // In program mode the whole filter section is hidden, and filtersAdapter is never
                // attached.
                filters.setGone()
            } else {
                val decoration = HorizontalListMarginItemDecoration(viewContext, SPACE_8DP, SPACE_8DP)
                filtersContainer.adapter = filtersAdapter
                filtersContainer.layoutManager = LinearLayoutManager(viewContext, RecyclerView.HORIZONTAL, false)
                filtersContainer.addItemDecoration(decoration)
            }
        }
    }

    private fun setupEmptyViewMessage() {
        binding.emptyMessage.setText(
                if (arguments.showProgramData)
                    R.string.no_program_matches_your_criteria
                else
                    R.string.no_workouts_matches_your_criteria
        )
    }

    private fun setupSearchHistoryView() {
        binding.searchHistoryList.apply {
            // History rows are spaced with 8 dp and 0 as the second margin value, and no
            // background or elevation is set.
            val decoration = VerticalListMarginItemDecoration(viewContext, SPACE_8DP, 0)

            adapter = searchHistoryAdapter
            layoutManager = LinearLayoutManager(viewContext)
            val animator = DefaultItemAnimator()
            animator.supportsChangeAnimations = false
            itemAnimator = animator
            addItemDecoration(decoration)
        }
    }

    /**
     * Results, error and empty views are hidden here, but the search-history list is left as it
     * is.
     */
    override fun showProgressView() {
        binding.apply {
            progress.animatedShow(MEDIUM.toLong())

            recyclerView.animatedHide(MEDIUM.toLong())
            errorView.animatedHide(MEDIUM.toLong())
            emptyView.animatedHide(MEDIUM.toLong())

        }
    }

    /**
     * Only the results come back here. The error and empty views stay hidden until their own show
     * methods run.
     */
    override fun hideProgressView() {
        binding.apply {
            progress.animatedHide(MEDIUM.toLong())
            recyclerView.animatedShow(MEDIUM.toLong())
        }
    }

    /**
     * The results list is not hidden here. It stays hidden only if showProgressView ran first.
     */
    override fun showErrorView() {
        binding.apply {
            progress.animatedHide(MEDIUM.toLong())
            errorView.animatedShow(MEDIUM.toLong())
        }
    }

    /**
     * A one-off dialog that leaves the current panel states unchanged.
     */
    override fun showGeneralError() {
        AlertDialogHelper.createAndShowOkDismissDialog(viewContext,
                com.tortevo.mobile.base.R.string.general_error_message)
    }

    /**
     * The empty state also hides the history list, so the two never overlap.
     */
    override fun showEmptyView() {
        binding.apply {
            progress.animatedHide(MEDIUM.toLong())
            emptyView.animatedShow(MEDIUM.toLong())

            searchHistoryList.animatedHide(MEDIUM.toLong())
        }
    }

    /**
     * History takes the place of the results, error and empty views. The progress indicator is
     * left unchanged.
     */
    override fun showSearchHistory() {
        binding.apply {
            searchHistoryList.animatedShow(MEDIUM.toLong())

            recyclerView.animatedHide(MEDIUM.toLong())

            emptyView.animatedHide(MEDIUM.toLong())
            errorView.animatedHide(MEDIUM.toLong())
        }
    }

    /**
     * The results are not shown again here. A following call such as hideProgressView has to bring
     * them back.
     */
    override fun hideSearchHistory() {
        binding.apply {
            searchHistoryList.animatedHide(MEDIUM.toLong())
        }
    }

    private companion object {
        /**
         * Spacing values in dp, passed to the item decorations.
         */
        const val SPACE_8DP = 8
        const val SPACE_12DP = 12
        const val SPACE_16DP = 16

        /**
         * Passed as a pair to VirtualClassesRatioLinearLayoutManager for the program list only.
         */
        const val ASPECT_RATIO_WIDTH = 1.0f
        const val ASPECT_RATIO_HEIGHT = 0.69512194f

        // Show/hide animation duration in milliseconds
        const val MEDIUM = 200
    }
}
