/*
 * Builds a video details screen's UI from a data-binding layout. `initViewComponents` runs once to
 * give the video list its injected adapter, layout and spacing, and to put a custom close icon on
 * `imageClose`. `showPlayerProgress` and `hidePlayerProgress` are meant to bracket player loading:
 * the first shows the spinner over the play button, and the second clears the spinner, thumbnail
 * and play button to reveal the player. `displayData` lets the base class bind the view model
 * first, then uses its `addToMyList` flag to swap the add and remove buttons after a short delay.
 */
package com.tortevo.mobile.virtual_classes.video_details.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View

import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.tortevo.mobile.core.extensions.animatedHide
import com.tortevo.mobile.core.extensions.animatedShow
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.adapter.decorations.VerticalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.databinding.ActivityVirtualClassesVideoDetailsBinding
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesVideoListAdapter
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVirtualClassVideoDetailsActionsListener
import com.tortevo.mobile.virtual_classes.video_details.viewmodel.VirtualClassVideoDetailsViewModel

/**
 * Every animated show and hide call in this class uses this duration.
 */
private const val ANIMATION_DURATION = 300L

/**
 * Passed to `postDelayed`, which counts in milliseconds, so the button swap waits 300 ms.
 */
private const val ACTION_DELAY = 300L

@ScreenScope
class VirtualClassVideoDetailsView(
        private val videoListAdapter: VirtualClassesVideoListAdapter
) : DataBindingView<ActivityVirtualClassesVideoDetailsBinding, VirtualClassVideoDetailsViewModel,
        IVirtualClassVideoDetailsActionsListener>(R.layout.activity_virtual_classes_video_details),
        IVirtualClassVideoDetailsView {

    // White close icon layered over a translucent black background
    private val navigationIcon: Drawable
        get() {
            // The icon layer is inset by this many pixels on every side, so the dark background
            // shows as a border around the icon.
            val iconPadding = UIUtils.dpToPx(6)
            // `mutate()` gives this drawable its own state, so the tint does not change other
            // places that load the same resource. An alpha of 51 out of 255 makes the black about
            // 20% opaque.
            val background = viewContext?.getDrawable(R.drawable.bg_solid_4dp)?.mutate()?.apply {
                colorFilter = PorterDuffColorFilter(ColorUtils.setAlphaComponent(Color.BLACK, 51), PorterDuff.Mode.SRC_IN)
            }
            // `SRC_ATOP` paints white only where the icon has pixels, so its shape stays the same.
            val icon = viewContext?.getDrawable(R.drawable.ic_close)?.mutate()?.apply {
                colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            }
            // Layer 0 is the background and fills the bounds, and layer 1 is the icon, so the
            // inset is set on index 1.
            return LayerDrawable(arrayOf(background, icon)).apply {
                setLayerInset(1, iconPadding, iconPadding, iconPadding, iconPadding)
            }
        }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.run {
            videoList.run {
                adapter = videoListAdapter
                layoutManager = LinearLayoutManager(viewContext)
                // Turning off change animations stops items from cross-fading when they are
                // rebound after a change notification.
                itemAnimator = DefaultItemAnimator().also {
                    it.supportsChangeAnimations = false
                }
                addItemDecoration(
                        VerticalListMarginItemDecoration(
                                viewContext,
                                16,
                                12
                        )
                )
            }

            // The getter builds a new `LayerDrawable` each time it is read, and here it is read
            // once.
            navigationIcon.also {
                imageClose.setImageDrawable(it)
            }
        }
    }

    override fun showPlayerProgress() {
        binding.run {
            playerLoadingProgress.animatedShow(ANIMATION_DURATION)
            playButton.animatedHide(ANIMATION_DURATION)
        }
    }

    override fun hidePlayerProgress() {
        binding.run {
            playerLoadingProgress.animatedHide(ANIMATION_DURATION)
            thumbnail.animatedHide(ANIMATION_DURATION)
            // The play button is hidden at once, not faded, since the player now covers that area.
            playButton.setGone()
        }
    }

    override fun displayData(data: VirtualClassVideoDetailsViewModel) {
        super.displayData(data)

        binding.run {
            // A true flag means the video is already in the list, so the remove button is shown.
            // Each call posts another delayed swap, and the swaps run in the order they were
            // posted.
            if(data.addToMyList){
                addToListButton.postDelayed({
                    addToListButton.setGone()
                    removeFromListButton.setVisible()
                }, ACTION_DELAY)
            } else {
                removeFromListButton.postDelayed({
                    removeFromListButton.setGone()
                    addToListButton.setVisible()
                }, ACTION_DELAY)
            }
        }


    }
}
