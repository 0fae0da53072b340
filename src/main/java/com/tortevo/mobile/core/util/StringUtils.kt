package com.tortevo.mobile.core.util

import android.content.Context
import androidx.core.text.HtmlCompat

object StringUtils {

    /** The HTML version when there is one, rendered; else the plain text. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getTextToDisplay(context: Context, text: String?, html: String?): CharSequence? =
        if (!html.isNullOrEmpty()) HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY) else text

    /** "a, b ,c" gives [a, b, c]; empty items are dropped. */
    @JvmStatic
    fun trimByWhitespaceComma(text: String): List<String> = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }

    @JvmStatic
    fun capitalizeFirstLetter(text: String): String = text.replaceFirstChar { it.titlecase() }
}
