/*
 * Row building blocks for a video list. Argument classes say which rows to show, and a DiffUtil
 * callback compares old and new rows. The rest are the row views, matchers that accept an item by
 * its type, factories that create the views, and mappers that turn items into view models and
 * listeners. A row item is a program description, a video description, a video or a LoadMore
 * marker. VideoBriefActionsProvider routes a card tap to the adapter's listener.
 */
package com.tortevo.mobile.virtual_classes.program_details.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.annimon.stream.function.BiFunction
import com.annimon.stream.function.Function
import com.annimon.stream.function.Supplier
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.model.LoadMore
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.databinding.ListViewItemVideoDetailsDescriptionBinding
import com.tortevo.mobile.virtual_classes.databinding.ListViewItemVirtualClassesVideoBinding
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesVideoBriefViewModel
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.utils.VirtualClassesUtils
import com.tortevo.mobile.virtual_classes.video_details.adapter.VirtualClassesVideoDetailsArguments
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVirtualClassVideoDetailsActionsListener
import com.tortevo.mobile.virtual_classes.video_details.viewmodel.VirtualClassVideoDetailsViewModel

/** The program row: the program (null until loaded) and the icon the screen was opened with. */
data class VirtualClassesProgramDetailsDataAdapterArguments(val programIcon: String, val program: VirtualClassesProgram?)

/** The rows of a video list: a program or a video description first, then the videos, then a loading row. */
data class VirtualClassesProgramDetailsAdapterArguments(
    val programDetails: VirtualClassesProgramDetailsDataAdapterArguments? = null,
    val videoDetails: VirtualClassesVideoDetailsArguments? = null,
    val videos: List<VirtualClassesVideo> = emptyList(),
    val loadingMore: Boolean = false
)

/** Videos are the same row by id, the description rows and the loading row by type. */
class VirtualClassesVideoListDiffCallback(private val old: List<Any>, private val new: List<Any>) : DiffUtil.Callback() {
    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val (o, n) = old[oldPosition] to new[newPosition]
        // Videos match by id, so a reloaded video with changed fields is updated in place; any two
        // rows of the same other class count as the same row.
        return if (o is VirtualClassesVideo && n is VirtualClassesVideo) o.id == n.id else o.javaClass == n.javaClass
    }

    /**
     * Compares with equals, which for the data-class rows checks every field, so any changed field
     * redraws the row.
     */
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
}

/** A video card's tap. */
class VirtualClassesVideoClickedListener(private val onClick: () -> Unit) : OnSelectedListener {
    override fun onSelect() = onClick()
}

/**
 * Video card row bound to VirtualClassesVideoBriefViewModel; its tap listener comes from
 * VideoBriefActionsProvider.
 */
class VirtualClassesVideoBriefView :
    DataBindingView<ListViewItemVirtualClassesVideoBinding, VirtualClassesVideoBriefViewModel, VirtualClassesVideoClickedListener>(R.layout.list_view_item_virtual_classes_video)

class VirtualClassesVideoDetailsView : DataBindingView<ListViewItemVideoDetailsDescriptionBinding, VirtualClassVideoDetailsViewModel,
        IVirtualClassVideoDetailsActionsListener>(R.layout.list_view_item_video_details_description)

/**
 * Row for the LoadMore marker; its listener type is Any.
 */
class LoadingView : DataBindingView<ViewDataBinding, LoadMore, Any>(R.layout.view_loading_data_progress)

/**
 * Each matcher accepts items of exactly one row type, tested with is.
 */
object VideoMatcher : Function<Any, Boolean> {
    override fun apply(item: Any) = item is VirtualClassesVideo
}

object ProgramDetailsMatcher : Function<Any, Boolean> {
    override fun apply(item: Any) = item is VirtualClassesProgramDetailsDataAdapterArguments
}

object VideoDetailsMatcher : Function<Any, Boolean> {
    override fun apply(item: Any) = item is VirtualClassesVideoDetailsArguments
}

object LoadingMatcher : Function<Any, Boolean> {
    override fun apply(item: Any) = item is LoadMore
}

/**
 * Each get() builds a new view instance.
 */
object VideoBriefViewFactory : Supplier<VirtualClassesVideoBriefView> {
    override fun get() = VirtualClassesVideoBriefView()
}

object VideoDetailsViewFactory : Supplier<VirtualClassesVideoDetailsView> {
    override fun get() = VirtualClassesVideoDetailsView()
}

object LoadingTransformator : Supplier<LoadingView> {
    override fun get() = LoadingView()
}

/** A video's card tap goes to the adapter's listener with the video's id and icon. */
class VideoBriefActionsProvider(private val adapter: VirtualClassesVideoListAdapter) : Function<VirtualClassesVideo, VirtualClassesVideoClickedListener> {
    /**
     * The listener is looked up through actionsListenerProvider when the card is tapped, not when
     * the row is bound.
     */
    override fun apply(video: VirtualClassesVideo) =
        VirtualClassesVideoClickedListener { adapter.actionsListenerProvider.get().onVideoClicked(video.id, video.icon) }
}

object VideoDetailsMapper : BiFunction<VirtualClassesVideoDetailsArguments, Int, VirtualClassVideoDetailsViewModel> {
    override fun apply(args: VirtualClassesVideoDetailsArguments, position: Int) = with(args.video) {
        // nextClasses and isFavorite come from the arguments and the rest from its video;
        // duration, in seconds, is formatted by VirtualClassesUtils.
        VirtualClassVideoDetailsViewModel(icon, name, description, VirtualClassesUtils.getDurationFromSeconds(duration), equipment,
            instructor, args.nextClasses, args.isFavorite)
    }
}
