package com.tortevo.mobile.core.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The app's image loader; its callers hand it Glide's transformations, so it is Glide's request manager. */
object PicassoUtils {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
