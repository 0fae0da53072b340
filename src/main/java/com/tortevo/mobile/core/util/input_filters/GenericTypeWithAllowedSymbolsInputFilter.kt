/*
 * An Android InputFilter that decides, for each inserted span, whether to accept it unchanged or
 * replace it.
 */
package com.tortevo.mobile.core.util.input_filters

import android.text.InputFilter
import android.text.Spanned

/** Keeps only the characters of [type] in typed or pasted text. */
class GenericTypeWithAllowedSymbolsInputFilter(private val type: InputType) : InputFilter {

    enum class InputType(val allows: (Char) -> Boolean) {
        DIGITS_AND_LETTERS(Char::isLetterOrDigit)
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter(type.allows)
        // Returning null tells Android to keep the inserted text as typed. For example, pasting
        // "a-b" keeps 2 of 3 characters, so "ab" is returned instead.
        return if (kept.length == end - start) null else kept
    }
}
