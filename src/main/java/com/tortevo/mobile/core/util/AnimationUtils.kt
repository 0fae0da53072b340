package com.tortevo.mobile.core.util

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair

object AnimationUtils {

    /** Options that carry each view to the view of the same transition name on the next screen. */
    @JvmStatic
    fun getSharedElementTransitionOptions(activity: Activity?, vararg sharedElements: Pair<View, String>): ActivityOptionsCompat =
        if (activity == null) ActivityOptionsCompat.makeBasic()
        else ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *sharedElements)

    /** Fades [view] in, or out and then to [visibility]. */
    @JvmStatic
    fun setAnimatedVisibility(view: View, visibility: Int) {
        view.animate().cancel()
        if (visibility == View.VISIBLE) {
            if (view.visibility != View.VISIBLE) view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f)
        } else if (view.visibility == View.VISIBLE) {
            view.animate().alpha(0f).withEndAction { view.visibility = visibility }
        } else {
            view.visibility = visibility
        }
    }
}
