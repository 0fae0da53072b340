/*
 * Holds the values a two-part height field shows, with a Builder that starts from the all-default
 * instance and swaps in one property per call through copy, so every setter returns the same
 * Builder for chaining and build hands back the latest snapshot.
 */
package com.tortevo.mobile.register.view.fieldsmodels

/** A height field in feet and inches. */
data class ImperiaHeightInputFieldViewModel(
    val label: String? = null,
    val isVisible: Boolean = true,
    val isEnabled: Boolean = true,
    val foot: String? = null,
    val inch: String? = null
) {
    class Builder {
        private var field = ImperiaHeightInputFieldViewModel()
        fun label(label: String?) = apply { field = field.copy(label = label) }
        fun isVisible(visible: Boolean) = apply { field = field.copy(isVisible = visible) }
        fun isEnabled(enabled: Boolean) = apply { field = field.copy(isEnabled = enabled) }
        fun foot(foot: String?) = apply { field = field.copy(foot = foot) }
        fun inch(inch: String?) = apply { field = field.copy(inch = inch) }
        fun build() = field
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
