/*
 * Renders the start screen's three exclusive states on the data-bound layout: content, progress
 * and an error panel. Each public method makes exactly one of the content, progress and errorView
 * groups visible and hides the other two. Both error methods share one helper and differ only in
 * the message resource they pass.
 */
package com.tortevo.mobile.findaclass2.start.view

import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewFindAClass2StartBinding
import com.tortevo.mobile.findaclass2.start.presenter.IFindAClass2StartActionsListener
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class FindAClass2StartView :
        DataBindingView<ViewFindAClass2StartBinding, Any, IFindAClass2StartActionsListener>(R.layout.view_find_a_class2_start),
        IFindAClass2StartView {

    override fun showContent() {
        binding.apply {
            content.setVisible()
            progress.setGone()
            errorView.setGone()
        }
    }

    override fun showProgress() {
        binding.apply {
            content.setGone()
            progress.setVisible()
            errorView.setGone()
        }
    }

    override fun showError() {
        showErrorView(R.string.error_could_not_load_data)
    }

    override fun showNoInternetError() {
        showErrorView(R.string.error_no_internet_connection)
    }

    /**
     * Sets the message text before revealing the panel, so the panel appears with the new message
     * rather than an earlier one.
     */
    private fun showErrorView(errorMessageResId: Int) {
        binding.apply {
            errorMessage.setText(errorMessageResId)
            errorView.setVisible()
            content.setGone()
            progress.setGone()
        }
    }
}
