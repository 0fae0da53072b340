package com.tortevo.mobile.my_profile.widget.egym_linking.viewmodel

import androidx.annotation.ColorInt

/** The eGym linking row: shown when the eGym feature is on, its action label and colour, the linked e-mail. */
data class EGymLinkingWidgetViewModel(
    val isEnabled: Boolean,
    val linkActionLabel: String,
    @ColorInt val linkActionLabelColor: Int,
    val linkedEmailAccountLabel: String
)
