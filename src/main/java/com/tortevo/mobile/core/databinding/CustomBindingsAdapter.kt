package com.tortevo.mobile.core.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.tortevo.mobile.core.extensions.doOnApplyWindowInsets

/** The app's own binding adapters, called from the generated binding classes. */
object CustomBindingsAdapter {

    @JvmStatic
    fun visible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Pads the view by the system bars' insets, at the top and/or the bottom. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun applySystemWindowsInsets(view: View, applyTop: Boolean, applyBottom: Boolean) {
        view.doOnApplyWindowInsets { v, insets, padding ->
            v.setPadding(
                padding.left,
                padding.top + if (applyTop) insets.systemWindowInsetTop else 0,
                padding.right,
                padding.bottom + if (applyBottom) insets.systemWindowInsetBottom else 0
            )
        }
    }

    /** Keeps the view from applying the insets itself; they still reach its children. */
    @JvmStatic
    fun setEmptySystemWindowInsetHandler(view: View, enabled: Boolean) {
        view.setOnApplyWindowInsetsListener(if (enabled) View.OnApplyWindowInsetsListener { _, insets -> insets } else null)
    }

    @JvmStatic
    fun displayIcon(view: ImageView, url: String?, @DrawableRes placeholder: Int) =
        displayIcon(view, url, placeholder, placeholder, false)

    /** Loads the image at [url]; 0 means no placeholder or error image. */
    @JvmStatic
    fun displayIcon(view: ImageView, url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int, circleCrop: Boolean) {
        val request = Glide.with(view).load(url).placeholder(placeholder).error(error)
        (if (circleCrop) request.circleCrop() else request).into(view)
    }

    @JvmStatic
    fun displayIconResource(view: ImageView, icon: Drawable?) {
        view.setImageDrawable(icon)
    }
}
