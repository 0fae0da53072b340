/*
 * Renders the social feed screen as a vertical list backed by the injected adapter, with separate
 * progress, content and error states. Each show method sets the recycler, progress indicator and
 * error panel so that exactly one of them is visible. While the user scrolls down near the end of
 * the list, it asks the actions listener, cast to SocialFeedActionsListener, to load another page.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed.view

import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.ActivitySocialFeed2Binding
import com.tortevo.mobile.challenges2.presentation.social_feed.adapter.SocialFeedListAdapter
import com.tortevo.mobile.challenges2.presentation.social_feed.presenter.SocialFeedActionsListener
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.adapter.decorations.VerticalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class SocialFeedView(private val listAdapter: SocialFeedListAdapter) : DataBindingView<ActivitySocialFeed2Binding, Any, Any>(R.layout.activity_social_feed_2), ISocialFeedView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)

        setupRecyclerView()
    }

    private fun setupRecyclerView() = binding.recycler.apply {
        layoutManager = LinearLayoutManager(viewContext)
        itemAnimator = DefaultItemAnimator()

        addItemDecoration(VerticalListMarginItemDecoration(viewContext, 8, 8, 16, 16))
        adapter = listAdapter

        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // With 40 items and the last visible item at position 30, 40 <= 30 + 10 holds and
            // loadMore is called; with the last visible item at position 29, 40 <= 39 fails and
            // nothing happens.
            private val threshold = 10

            // Requests the next page when scrolling down close to the end of the list
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val manager = layoutManager as? LinearLayoutManager
                // dy > 0 restricts this to downward scrolls. loadMore is called again on each
                // scroll event for as long as the condition holds.
                if (manager != null && dy > 0 && manager.itemCount <= manager.findLastVisibleItemPosition() + threshold) {
                    (actionsListener as SocialFeedActionsListener).loadMore()
                }
            }
        })
    }

    override fun showProgress() = binding.run {
        recycler.setGone()
        progress.setVisible()
        error.setGone()
    }

    override fun showContent() = binding.run {
        recycler.setVisible()
        progress.setGone()
        error.setGone()
    }

    override fun showError(isConnectivityError: Boolean) = binding.run {
        recycler.setGone()
        progress.setGone()
        error.setVisible()

        // The connectivity flag only chooses the message text; the same views are shown for both
        // kinds of error.
        errorMessage.setText(if (isConnectivityError) R.string.error_no_internet_connection else R.string.error_could_not_load_data)
    }
}
