/*
 * Null-safe emptiness checks that Java callers can invoke statically.
 */
package com.tortevo.mobile.core.util

object TextUtils {
    @JvmStatic fun isEmpty(text: CharSequence?) = text.isNullOrEmpty()
    @JvmStatic fun notEmpty(text: CharSequence?) = !text.isNullOrEmpty()
}
