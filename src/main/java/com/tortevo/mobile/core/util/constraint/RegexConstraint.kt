/*
 * Checks whether the pattern matches anywhere in the text, not necessarily the whole text.
 */
package com.tortevo.mobile.core.util.constraint

class RegexConstraint(pattern: String) {
    private val regex = Regex(pattern)

    fun satisfied(text: String) = regex.containsMatchIn(text)
}
