/*
 * Shows the support widget through its data binding and marks a locked feature with a gray lock
 * icon after the title.
 */
package com.tortevo.mobile.support.widget.view

import androidx.core.content.ContextCompat
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.support.databinding.WidgetSupportBinding
import com.tortevo.mobile.support.widget.presenter.SupportWidgetActionsListener
import com.tortevo.mobile.support.widget.viewmodel.SupportWidgetViewModel

@ScreenScope
class SupportWidgetView : DataBindingView<WidgetSupportBinding, SupportWidgetViewModel, SupportWidgetActionsListener>(R.layout.widget_support),
        ISupportWidgetView {

    /**
     * Built on the first locked state and then reused; mutate keeps the dark gray tint from
     * reaching other users of the same drawable.
     */
    private val icLock by lazy {
        val tintColor = ContextCompat.getColor(viewContext, R.color.dark_gray)
        viewContext.getDrawable(R.drawable.ic_widget_locked)?.mutate()?.apply { setTint(tintColor) }
    }

    override fun showLockedState(isLocked: Boolean) {
        // The icon sits on the end side; passing null removes it.
        binding.supportTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (isLocked) icLock else null, null)
    }
}
