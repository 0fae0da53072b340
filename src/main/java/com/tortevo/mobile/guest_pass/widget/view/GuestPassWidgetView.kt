/*
 * Shows the guest pass widget through a data-binding base view and switches between a loading
 * state and a content state. displayData hands the model to the base class first, then loads the
 * brand icon separately. showProgress hides the content along with both icons. showContent only
 * swaps content and progress, so it never makes either icon visible again.
 */
package com.tortevo.mobile.guest_pass.widget.view

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.databinding.WidgetGuestPassBinding
import com.tortevo.mobile.guest_pass.widget.presenter.GuestPassWidgetActionsListener
import com.tortevo.mobile.guest_pass.widget.viewmodel.GuestPassWidgetViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class GuestPassWidgetView :
    DataBindingView<WidgetGuestPassBinding, GuestPassWidgetViewModel, GuestPassWidgetActionsListener>(R.layout.widget_guest_pass),
    IGuestPassWidgetView {

    override fun displayData(data: GuestPassWidgetViewModel) {
        super.displayData(data)
        setupBrandIcon(data)
    }

    private fun setupBrandIcon(data: GuestPassWidgetViewModel) {
        // The icon is centre-cropped first, so the rounded corners are cut on the cropped image.
        // The corner radius of 2 dp is converted to pixels.
        PicassoUtils.with(binding.brandIcon.context)
            .load(data.icon)
            .transform(CenterCrop(), RoundedCorners(UIUtils.dpToPx(2)))
            .into(binding.brandIcon)
    }

    override fun showContent() {
        binding.content.setVisible()
        binding.progress.setGone()
    }

    override fun showProgress() {
        binding.content.setGone()
        binding.progress.setVisible()
        // Both icons are hidden here, and no method in this class shows them again.
        binding.referrerIcon.setGone()
        binding.brandIcon.setGone()
    }
}
