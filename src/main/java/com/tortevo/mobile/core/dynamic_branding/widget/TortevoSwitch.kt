package com.tortevo.mobile.core.dynamic_branding.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.switchmaterial.SwitchMaterial

/** The branded switch. */
class TortevoSwitch(context: Context, attributeSet: AttributeSet?) : SwitchMaterial(context, attributeSet)
