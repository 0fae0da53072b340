/*
 * Builds the leaderboard screen: a vertical list with dividers and item animations, a header whose
 * picture is loaded as a circle, and three states for content, progress and error. Scrolling down
 * near the end of the list asks the actions listener to load more, so paging is triggered here
 * while the presenter decides whether a request is sent. Each state method shows one of the three
 * layouts and hides the other two.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.view

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.ActivityChallengeLeaderboard2Binding
import com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.ChallengeLeaderboardListAdapter
import com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardActionsListener
import com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.ChallengeLeaderboardViewModel
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ChallengeLeaderboardView(
    private val listAdapter: ChallengeLeaderboardListAdapter
) : DataBindingView<ActivityChallengeLeaderboard2Binding, ChallengeLeaderboardViewModel, ChallengeLeaderboardActionsListener>(R.layout.activity_challenge_leaderboard_2),
    IChallengeLeaderboardView {

    /**
     * The list is set up after the base class has prepared the view, because setup reads binding
     * and viewContext.
     */
    public override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        setupRecyclerView()
    }

    private fun setupRecyclerView() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(viewContext)
        adapter = listAdapter
        itemAnimator = DefaultItemAnimator()
        addItemDecoration(
            DividerItemDecoration(
                dividerColor = ContextCompat.getColor(viewContext, R.color.background_gray),
                dividerHeight = viewContext.resources
                    .getDimension(R.dimen.thin_divider_height)
                    .toInt()
            )
        )
        addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Counted in items: a load is asked for once the last visible position is within ten
            // of the item count.
            private val threshold = 10 // Threshold at which to trigger load

            // Example: with 25 items and last visible position 15, 25 <= 25, so loadMore is
            // called; at position 14 it is not. Only downward scrolls (dy > 0) count, and the
            // check runs on every such scroll event, so repeated calls reach the listener and are
            // left to it to ignore.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                if (layoutManager != null && dy > 0) {
                    if (layoutManager.itemCount <= layoutManager.findLastVisibleItemPosition() + threshold) {
                        actionsListener.loadMore()
                    }
                }
            }
        })
    }

    /**
     * The header picture is only requested when the view model has a URL; without one the
     * abbreviation keeps the visibility the layout and binding give it.
     */
    override fun displayData(data: ChallengeLeaderboardViewModel) {
        super.displayData(data)
        data.headerViewModel.imageUrl?.let { imageUrl ->
            PicassoUtils
                .with(viewContext)
                .load(imageUrl)
                .circleCrop()
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hides the abbreviation once the picture is ready; returning false lets
                        // Glide put the image into the target as usual.
                        binding.header.abbreviation.setGone()
                        return false
                    }

                    override fun onLoadFailed(
                        exception: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide, and the abbreviation
                        // stays visible in place of the picture.
                        return false
                    }
                })
                .into(binding.header.image)
        }
    }

    override fun showProgress() = with(binding) {
        content.setGone()
        progress.setVisible()
        error.setGone()
    }

    override fun showContent() = with(binding) {
        content.setVisible()
        progress.setGone()
        error.setGone()
    }

    override fun showError() {
        showError(R.string.error_could_not_load_data)
    }

    override fun showConnectionError() {
        showError(R.string.error_no_internet_connection)
    }

    /**
     * Both public error methods use this overload and differ only in the message resource they
     * pass.
     */
    private fun showError(@StringRes message: Int) = with(binding) {
        content.setGone()
        progress.setGone()
        error.setVisible()
        errorMessage.setText(message)
    }
}
