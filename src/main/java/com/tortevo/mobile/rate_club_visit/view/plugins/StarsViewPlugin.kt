/*
 * Gives each star child a click listener that redraws every star and reports a 1-based rating.
 */
package com.tortevo.mobile.rate_club_visit.view.plugins

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.util.Consumer

/** Tapping the n-th star of R.id.rate_visit_stars_layout fills stars 1..n and reports n. */
class StarsViewPlugin : IStarsViewPlugin {
    override fun bindView(root: View, onRateChanged: Consumer<Int>) {
        // The layout must contain this id, and each child must be an ImageView.
        val stars = root.findViewById<ViewGroup>(R.id.rate_visit_stars_layout)!!
        for (i in 0 until stars.childCount) {
            stars.getChildAt(i).setOnClickListener {
                for (j in 0 until stars.childCount) {
                    (stars.getChildAt(j) as ImageView).setImageResource(
                        if (j <= i) android.R.drawable.star_big_on else android.R.drawable.star_big_off)
                }
                onRateChanged.accept(i + 1)
            }
        }
    }
}
