/*
 * Collects a template string and replacement words. build() then hands them to spannableString as
 * one part per word, in the order added, so each word fills the next placeholder.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.annotation.StringRes

/** Builds a string resource whose placeholders take clickable, optionally coloured words. */
class SpannableConstructor(private val context: Context) {
    private var main = ""
    private val words = mutableListOf<WordString>()

    fun setMainString(@StringRes main: Int) = apply { this.main = context.getString(main) }
    fun addReplaceWorldString(word: WordString) = apply { words += word }
    /**
     * The resource is resolved when the word is added, not when the string is built.
     */
    fun addReplaceWorldRes(word: WordRes) = apply { words += WordString(context.getString(word.word), word.onClick, word.color) }

    /**
     * The words list is never cleared, so repeated builds give the same text. With no main string
     * set, the template is empty.
     */
    fun build(): SpannableString = spannableString(context, main) {
        words.forEach { word ->
            stringPart(word.word) {
                word.color?.let { color(it) }
                onClick(word.onClick)
            }
        }
    }

    class WordString(val word: String, val onClick: (View) -> Unit, val color: Int?)
    class WordRes(@StringRes val word: Int, val onClick: (View) -> Unit, val color: Int?)
}
