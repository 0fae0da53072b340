package com.tortevo.mobile.core.dynamic_branding.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/** The branded text button: a borderless button. */
class TortevoTextButton(context: Context, attributeSet: AttributeSet?) :
    MaterialButton(context, attributeSet, android.R.attr.borderlessButtonStyle)
