/*
 * A RecyclerView adapter that flattens the program details arguments into one mixed item list and
 * hands each item to a subadapter that pairs a matcher with a view factory, a view model mapper
 * and a listener provider. `setDataToDisplay` runs `transformData`, diffs the result against the
 * current items, swaps the lists and then dispatches the changes. Video rows get their duration
 * text, the lock flag and a season/episode label computed here. The program description view is
 * kept in a field so that `toggleReadMore` and `showReadMoreButton` can reach its child views.
 * Both of those need that view to have been created first.
 */
package com.tortevo.mobile.virtual_classes.program_details.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import com.tortevo.mobile.core.model.LoadMore
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.ui.widget.ReadMoreTextView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.VirtualClassesIsSubscriptionEligable
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesVideoBriefViewModel
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVideoSelectedListener
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVirtualClassesProgramDetailsActionListener
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.program_details.view.VirtualClassesProgramDetailsListItemView
import com.tortevo.mobile.virtual_classes.program_details.viewmodel.VirtualClassesProgramDetailsViewModel
import com.tortevo.mobile.virtual_classes.utils.VirtualClassesUtils
import com.tortevo.mobile.virtual_classes.video_details.adapter.VirtualClassesVideoDetailsArguments
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVirtualClassVideoDetailsActionsListener
import com.tortevo.mobile.virtual_classes.video_details.viewmodel.VirtualClassVideoDetailsViewModel

import javax.inject.Provider

@ScreenScope
class VirtualClassesVideoListAdapter(
        private val context: Context,
        val actionsListenerProvider: Provider<IVideoSelectedListener>,
        @VirtualClassesIsSubscriptionEligable private val virtualClassesIsSubscriptionEligablePreference: IPreference<Boolean>
) : MVPTransformAdapter<VirtualClassesProgramDetailsAdapterArguments>() {

    /**
     * This is reassigned each time the header view factory runs, so it holds the most recently
     * created header view. Reading it before any header view exists throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var programDescriptionItemView: VirtualClassesProgramDetailsListItemView

    // Videos are locked only when the user is explicitly not eligible for a subscription
    private val isVideoLocked by lazy { virtualClassesIsSubscriptionEligablePreference.get() == false }

    override fun setDataToDisplay(data: VirtualClassesProgramDetailsAdapterArguments?) {
        val newItems = transformData(data)
        // The diff must be calculated while `items` still holds the old list. Computing it after
        // the clear would compare the new list against itself and report no changes.
        val result = DiffUtil.calculateDiff(VirtualClassesVideoListDiffCallback(items, newItems))
        this.domainData = data
        items.clear()
        items.addAll(newItems)
        // Updates are dispatched only after `items` holds the new list, so the adapter reads the
        // new contents when it is notified.
        result.dispatchUpdatesTo(this)
    }

    override fun transformData(arguments: VirtualClassesProgramDetailsAdapterArguments?): List<Any> {
        // Null arguments produce an empty list, because every optional part is skipped.
        return mutableListOf<Any>().apply {
            // Both entries are inserted at index 0, so when both exist the video details end up
            // first and the program details second. For example: [videoDetails, programDetails,
            // video1, video2, LoadMore].
            arguments?.programDetails?.let { add(0, it) }
            arguments?.videoDetails?.let { add(0, it) }
            addAll(arguments?.videos ?: emptyList())
            // `LoadMore` is appended last, and only when `loadingMore` is true. A null
            // `loadingMore` or null arguments count as false.
            if (arguments?.loadingMore == true) add(LoadMore())
        }
    }

    /**
     * The video row mapper ignores the position argument and reads `isVideoLocked` and the
     * season/episode label from this adapter.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        return listOf(
                Subadapter.create<VirtualClassesVideo, Any, VirtualClassesVideoBriefView, VirtualClassesVideoBriefViewModel, VirtualClassesVideoClickedListener>(
                        VideoMatcher,
                        Transformator.Functional(
                                VideoBriefViewFactory,
                                { data, _ ->
                                    VirtualClassesVideoBriefViewModel(
                                            data.name,
                                            data.icon,
                                            VirtualClassesUtils.getDurationFromSeconds(data.duration),
                                            isVideoLocked,
                                            getMetadata(data))
                                },
                                VideoBriefActionsProvider(this))),
                Subadapter.create<VirtualClassesProgramDetailsDataAdapterArguments, Any, VirtualClassesProgramDetailsListItemView, VirtualClassesProgramDetailsViewModel, IVirtualClassesProgramDetailsActionListener>(
                        ProgramDetailsMatcher,
                        Transformator.Functional(
                                {
                                    // Storing the view here is what makes the header's child views
                                    // reachable from `toggleReadMore` and `showReadMoreButton`.
                                    programDescriptionItemView = VirtualClassesProgramDetailsListItemView()
                                    programDescriptionItemView
                                },
                                ProgramDetailsViewModelMapper,
                                { _ -> actionsListenerProvider.get() as IVirtualClassesProgramDetailsActionListener })),
                Subadapter.create<VirtualClassesVideoDetailsArguments, Any, VirtualClassesVideoDetailsView, VirtualClassVideoDetailsViewModel, IVirtualClassVideoDetailsActionsListener>(
                        VideoDetailsMatcher,
                        Transformator.Functional(
                                VideoDetailsViewFactory,
                                VideoDetailsMapper,
                                { actionsListenerProvider.get() as IVirtualClassVideoDetailsActionsListener })),
                Subadapter.create<LoadMore, Any, LoadingView, LoadMore, Any>(
                        LoadingMatcher,
                        Transformator.FunctionalTrivial(LoadingTransformator))
        )
    }

    /**
     * Looks up the description and button under the current header root, then flips the
     * description. The callback receives the new expanded state and sets the button to `read_less`
     * when expanded and `read_more` when collapsed. Nothing happens if the root view or the
     * description is null.
     */
    fun toggleReadMore() {
        programDescriptionItemView.rootView?.run {
            val description = findViewById<ReadMoreTextView>(R.id.description)
            val descriptionButton = findViewById<TextView>(R.id.read_more_button)

            description?.toggle { isExpanded ->
                descriptionButton?.text = this@VirtualClassesVideoListAdapter.context.getString(
                        if (isExpanded) R.string.read_less else R.string.read_more)
            }
        }
    }

    /**
     * Uses `GONE` rather than `INVISIBLE`, so a hidden button takes no space in the layout.
     * Nothing happens when the root view is null.
     */
    fun showReadMoreButton(showButton: Boolean) {
        programDescriptionItemView.rootView?.run {
            val descriptionButton = findViewById<TextView>(R.id.read_more_button)
            descriptionButton?.visibility = if (showButton) View.VISIBLE else View.GONE
        }
    }

    /**
     * With season 2 and episode 5, the result is `season_D` formatted with 2, then ", ", then
     * `episode_D` formatted with 5. With only episode 5, it is just the episode text. With neither
     * set, it is an empty string.
     */
    private fun getMetadata(video: VirtualClassesVideo): String {
        return when {
            video.season == null && video.episode == null -> ""
            video.season == null -> context.getString(R.string.episode_D, video.episode)
            video.episode == null -> context.getString(R.string.season_D, video.season)
            else -> context.getString(R.string.season_D, video.season) + ", " + context.getString(R.string.episode_D, video.episode)
        }
    }
}
