package com.tortevo.mobile.register.view.fieldsmodels

import android.text.InputFilter
import android.text.InputType
import android.text.method.TransformationMethod

/** One form field: its hint, the text it starts with, whether it can be edited, its input type, end icon and unit. */
data class InputFieldViewModel(
    val hint: String? = null,
    val defaultText: String? = null,
    val enabled: Boolean = true,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val transformation: TransformationMethod? = null,
    val showValue: Boolean = true,
    val inputFilters: List<InputFilter> = emptyList(),
    val icon: Int = 0,
    val fieldType: String? = null,
) {
    /** A field shown only when [showValue] holds, starting with [value]. */
    constructor(hint: String?, inputType: Int, value: String?, showValue: Boolean, isEnabled: Boolean)
            : this(hint = hint, defaultText = value, enabled = isEnabled, inputType = inputType, showValue = showValue)

    /** A read-out field: [title] is its label, [value] its text; the error and icon arguments are not shown. */
    constructor(title: String?, isLengthError: Boolean, validationMessage: String?, isError: Boolean,
                value: String?, hint: String?, actionIcon: Int, isEnabled: Boolean)
            : this(hint = title ?: hint, defaultText = value, enabled = isEnabled)

    /** Builds a field step by step: label is its hint, prefilledText its starting text, isVisible whether it shows. */
    class Builder {
        private var field = InputFieldViewModel()
        fun label(label: String?) = apply { field = field.copy(hint = label) }
        fun prefilledText(text: String?) = apply { field = field.copy(defaultText = text) }
        fun inputType(inputType: Int) = apply { field = field.copy(inputType = inputType) }
        fun isVisible(visible: Boolean) = apply { field = field.copy(showValue = visible) }
        fun isEnabled(enabled: Boolean) = apply { field = field.copy(enabled = enabled) }
        fun inputFilters(filters: List<InputFilter>) = apply { field = field.copy(inputFilters = filters) }
        fun icon(icon: Int) = apply { field = field.copy(icon = icon) }
        fun fieldType(unit: String?) = apply { field = field.copy(fieldType = unit) }
        fun build() = field
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
