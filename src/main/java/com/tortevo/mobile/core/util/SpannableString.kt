/*
 * Formats a template with styled parts, then puts each part's spans on the stretch of text where
 * that part landed. The stretches are found by searching the result from left to right.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * The template with each part put into its placeholder (%s, %1$s ...) in order, each part carrying
 * its own styles. A part the template already holds as text is styled where it first appears.
 */
fun spannableString(context: Context, template: String, build: SpannableParts.() -> Unit): SpannableString {
    val parts = SpannableParts(context).apply(build).parts
    // With no parts the template is left unformatted, so an escaped "%%" stays as two characters.
    val text = if (parts.isEmpty()) template else String.format(template, *parts.map { it.text }.toTypedArray())
    val result = SpannableString(text)
    var from = 0
    parts.forEach { part ->
        val start = text.indexOf(part.text, from)
        // A part that is not found, or an empty one, gets no spans and leaves the search position
        // where it was.
        if (start < 0 || part.text.isEmpty()) return@forEach
        from = start + part.text.length
        part.spans.forEach { result.setSpan(it, start, from, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
    return result
}

fun spannableString(context: Context, @StringRes template: Int, build: SpannableParts.() -> Unit) =
    spannableString(context, context.getString(template), build)

/**
 * The Java name differs because this extension and the overload above both compile to a static
 * spannableString(Context, int, Function1) in the same file class.
 */
@JvmName("spannableStringFrom")
fun Context.spannableString(@StringRes template: Int, build: SpannableParts.() -> Unit) =
    spannableString(this, getString(template), build)

class SpannableParts(private val context: Context) {
    internal val parts = mutableListOf<Part>()

    fun stringPart(text: String, style: Part.() -> Unit = {}) {
        parts += Part(context, text).apply(style)
    }

    fun stringPart(@StringRes text: Int, style: Part.() -> Unit = {}) = stringPart(context.getString(text), style)

    class Part(private val context: Context, val text: String) {
        internal val spans = mutableListOf<Any>()
        fun color(@ColorInt color: Int) { spans += ForegroundColorSpan(color) }
        fun colorRes(@ColorRes color: Int) = color(ContextCompat.getColor(context, color))
        fun bold() { spans += StyleSpan(Typeface.BOLD) }
        fun underline() { spans += UnderlineSpan() }

        /** Taps reach [action] only in a TextView with a LinkMovementMethod; the part's look is left as styled. */
        fun onClick(action: (View) -> Unit) {
            spans += object : ClickableSpan() {
                override fun onClick(widget: View) = action(widget)
                // Left empty so that ClickableSpan's default link colour and underline are not
                // drawn.
                override fun updateDrawState(ds: TextPaint) {}
            }
        }
    }
}
