/*
 * Binds one leaderboard row from its view model and, when the row has an image URL, loads the
 * picture as a circle. The abbreviation is shown first and is hidden only once Glide reports the
 * picture ready, so the text stays as a fallback while loading and after a failed load.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.ViewChallengeLeaderboardListItem2Binding
import com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.LeaderboardListItemViewModel
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.PicassoUtils

class LeaderboardListItemView :
    DataBindingView<ViewChallengeLeaderboardListItem2Binding, LeaderboardListItemViewModel, OnSelectedListener>(
        R.layout.view_challenge_leaderboard_list_item_2
    ) {

    override fun displayData(data: LeaderboardListItemViewModel) {
        super.displayData(data)
        if (data.imageUrl != null) {
            // Set before the request starts, because displayData can run again for a view whose
            // abbreviation an earlier picture had hidden.
            binding.abbreviation.setVisible()
            PicassoUtils
                .with(viewContext)
                .load(data.imageUrl)
                .circleCrop()
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide still place the image into binding.image.
                        binding.abbreviation.setGone()
                        return false
                    }

                    override fun onLoadFailed(
                        exception: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide; the abbreviation shown
                        // above remains visible.
                        return false
                    }
                })
                .into(binding.image)
        } else {
            // Each branch shows the abbreviation again before anything can hide it. A view shown
            // again without an image would otherwise keep its abbreviation hidden.
            binding.abbreviation.setVisible()
        }
    }
}
