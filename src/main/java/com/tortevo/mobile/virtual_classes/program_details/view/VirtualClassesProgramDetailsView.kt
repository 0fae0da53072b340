/*
 * Renders the program details screen from a data-binding layout. It wires the video list to the
 * shared adapter, swaps the toolbar close icon as the app bar changes state, and toggles the add
 * and remove list buttons after a short delay. Progress and error calls only animate the spinner
 * and the video list, while a general error is shown as a dialog. Toolbar navigation clicks are
 * forwarded to the action listener's close handler.
 */
package com.tortevo.mobile.virtual_classes.program_details.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.animatedHide
import com.tortevo.mobile.core.extensions.animatedShow
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.adapter.decorations.VerticalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.core.widget.AppBarStateChangeListener
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.databinding.ActivityVirtualClassesProgramDetailsBinding
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesVideoListAdapter
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVirtualClassesProgramDetailsActionListener
import com.tortevo.mobile.virtual_classes.program_details.viewmodel.VirtualClassesProgramDetailsViewModel

/**
 * Delay in milliseconds before the add and remove buttons swap in displayData.
 */
private const val ACTION_DELAY = 300L

@ScreenScope
class VirtualClassesProgramDetailsView(
    private val videoListAdapter: VirtualClassesVideoListAdapter
) : DataBindingView<ActivityVirtualClassesProgramDetailsBinding, VirtualClassesProgramDetailsViewModel, IVirtualClassesProgramDetailsActionListener>(
    R.layout.activity_virtual_classes_program_details
), IVirtualClassesProgramDetailsView {

    /**
     * Lazy because viewContext is needed to load the drawables. Builds a two-layer icon for the
     * non-collapsed app bar. The bottom layer is a background tinted black at alpha 51 of 255,
     * with SRC_IN keeping only the shape's own pixels. On top sits a white close icon inset by 6
     * dp on every side.
     */
    private val expandedNavigationIcon by lazy {
        val closeButtonBackgroundPadding = UIUtils.dpToPx(6)
        val closeButtonBackground = viewContext
            ?.getDrawable(R.drawable.bg_solid_4dp)?.mutate()?.apply {
                colorFilter = PorterDuffColorFilter(
                    ColorUtils.setAlphaComponent(Color.BLACK, 51),
                    PorterDuff.Mode.SRC_IN
                )
            }

        val closeButtonIcon = viewContext?.getDrawable(R.drawable.ic_close)?.mutate()?.apply {
            colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        }

        LayerDrawable(arrayOf(closeButtonBackground, closeButtonIcon)).apply {
            setLayerInset(1,
                closeButtonBackgroundPadding,
                closeButtonBackgroundPadding,
                closeButtonBackgroundPadding,
                closeButtonBackgroundPadding
            )
        }
    }
    /**
     * Plain close icon for the collapsed bar, tinted with the branding action bar text color and
     * drawn without the dark backdrop.
     */
    private val collapsedNavigationIcon by lazy {
        viewContext?.getDrawable(R.drawable.ic_close)?.mutate()?.apply {
            colorFilter =
                PorterDuffColorFilter(
                    BrandingColorFactory.getActionbarTextDynamicColor(viewContext),
                    PorterDuff.Mode.SRC_ATOP
                )
        }
    }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        binding.apply {
            videoList.apply {
                adapter = videoListAdapter
                layoutManager = LinearLayoutManager(viewContext, RecyclerView.VERTICAL, false)
                addItemDecoration(
                    VerticalListMarginItemDecoration(viewContext,
                        16,
                        12
                    )
                )
            }

            appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                    // Only COLLAPSED uses the branded icon; every other state reported by the
                    // listener gets the icon with the dark backdrop.
                    val icon = when (state) {
                        State.COLLAPSED -> collapsedNavigationIcon
                        else -> expandedNavigationIcon
                    }

                    toolbar.navigationIcon = icon
                }
            })

            toolbar.apply {
                // Set here as well so the toolbar has an icon before any state change is reported;
                // the close click goes to the action listener.
                navigationIcon = expandedNavigationIcon
                setNavigationOnClickListener { actionsListener.onCloseClicked() }
            }
        }
    }

    override fun displayData(data: VirtualClassesProgramDetailsViewModel) {
        super.displayData(data)
        binding.apply {
            // When addToMyList is true, the remove button is shown and the add button hidden, and
            // the reverse happens when it is false. The swap runs ACTION_DELAY (300 ms) later,
            // posted on the button being hidden.
            if (data.addToMyList) {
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

    override fun showProgressView() {
        binding.apply {
            videoList.animatedHide()
            progress.animatedShow()
        }
    }

    override fun hideProgressView() {
        binding.apply {
            videoList.animatedShow()
            progress.animatedHide()
        }
    }

    /**
     * Only the spinner is hidden; the video list keeps whatever state showProgressView left it in,
     * which is hidden after a load was started.
     */
    override fun showErrorView() {
        binding.apply {
            progress.animatedHide()
        }
    }

    override fun showGeneralError() {
        AlertDialogHelper.createAndShowOkDismissDialog(viewContext, com.tortevo.mobile.base.R.string.general_error_message)
    }
}
