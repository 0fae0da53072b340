/*
 * Data-bound view for the social widget. It fills the pager from the injected adapter, keeps the
 * two tab toggles and the pager page in step, and puts a tinted lock icon after the title when the
 * presenter reports the feature as locked. The social tab is page 0 and is checked at start, and
 * the my-feed tab is page 1.
 */
package com.tortevo.mobile.social.widget.tabbed.view

import android.view.View

import androidx.core.content.ContextCompat

import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.social.R
import com.tortevo.mobile.social.databinding.WidgetSocialBinding
import com.tortevo.mobile.social.widget.tabbed.adapter.SocialWidgetTabbedAdapter
import com.tortevo.mobile.social.widget.tabbed.presenter.SocialWidgetTabbedActionsListener

@ScreenScope
class SocialWidgetTabbedView(
        private val pagerAdapter: SocialWidgetTabbedAdapter
) : DataBindingView<WidgetSocialBinding, Any, SocialWidgetTabbedActionsListener>(R.layout.widget_social),
        ISocialWidgetTabbedView {

    /**
     * Built lazily from viewContext, so it is created on first use, after the view has a context.
     * mutate() gives this drawable its own state, so setTint does not recolour other users of the
     * same resource. The value is null if the drawable cannot be loaded, and then no icon is
     * shown.
     */
    private val icLock by lazy {
        val tintColor = ContextCompat.getColor(viewContext, R.color.dark_gray)
        viewContext.getDrawable(R.drawable.ic_widget_locked)?.mutate()?.apply {
            setTint(tintColor)
        }
    }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        with(binding) {
            viewpager.run {
                // Keeps up to two pages on each side of the current one alive, so switching tabs
                // does not rebuild them.
                offscreenPageLimit = 2
                adapter = pagerAdapter
            }

            // Only the toggle is set here. The pager starts at its default page 0, which is the
            // social page.
            socialTab.isChecked = true
        }
    }

    override fun setMyFeedSelected() {
        with(binding) {
            myTab.isChecked = true
            socialTab.isChecked = false

            // Index 1 is the my-feed page, and true animates the scroll. setSocialFeedSelected
            // uses index 0.
            viewpager.setCurrentItem(1, true)
        }
    }

    override fun setSocialFeedSelected() {
        with(binding) {
            myTab.isChecked = false
            socialTab.isChecked = true

            viewpager.setCurrentItem(0, true)
        }
    }

    override fun showLockedState(isLocked: Boolean) {
        // The relative variant uses start, top, end and bottom, so the icon sits on the end side
        // and flips in right-to-left layouts. Passing null removes it.
        binding.socialTitle
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, if (isLocked) icLock else null, null)
    }
}
