package com.tortevo.mobile.register.view.fieldsmodels

import android.text.InputType
import android.text.method.TransformationMethod

/** One form field: its hint, the text it starts with, whether it can be edited, and its input type. */
data class InputFieldViewModel(
    val hint: String? = null,
    val defaultText: String? = null,
    val enabled: Boolean = true,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val transformation: TransformationMethod? = null,
)
