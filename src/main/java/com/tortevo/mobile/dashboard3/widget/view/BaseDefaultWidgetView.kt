/*
 * Adds the lock toggle to the shared binding-backed view. DataBindingView holds the binding and
 * the listener, a subclass names which view in its binding is the lock, and showLockedState shows
 * or hides only that view.
 */
package com.tortevo.mobile.dashboard3.widget.view

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.dashboard3.widget.presenter.DefaultWidgetActionsListener
import com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel

/** The four looks of DefaultWidget: the feature's title, action title, background and a lock when locked. */
abstract class BaseDefaultWidgetView<B : ViewDataBinding>(@LayoutRes layoutRes: Int) :
    DataBindingView<B, DefaultWidgetViewModel, DefaultWidgetActionsListener>(layoutRes), IDefaultWidgetView {

    /**
     * The shown subclasses read binding.lock on each access, so showLockedState must be called
     * only after the binding exists.
     */
    protected abstract val lockView: View

    /**
     * true makes lockView visible; false makes it gone, so it takes no space.
     */
    override fun showLockedState(isLocked: Boolean) = if (isLocked) lockView.setVisible() else lockView.setGone()
}
