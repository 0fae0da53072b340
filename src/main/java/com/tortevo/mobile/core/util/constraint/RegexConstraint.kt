package com.tortevo.mobile.core.util.constraint

/** Satisfied when the pattern occurs anywhere in the text. */
class RegexConstraint(pattern: String) {
    private val regex = Regex(pattern)

    fun satisfied(text: String) = regex.containsMatchIn(text)
}
