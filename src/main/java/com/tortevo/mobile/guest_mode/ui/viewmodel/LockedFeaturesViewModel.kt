/*
 * Immutable state for a locked-features screen, with a required subheader; description and buttons
 * card are shown and the secondary button hidden unless set.
 */
package com.tortevo.mobile.guest_mode.ui.viewmodel

import android.text.SpannableString

data class LockedFeaturesViewModel(
    val subHeaderText: String,
    val isDescriptionVisible: Boolean = true,
    val isButtonsCardVisible: Boolean = true,
    val buttonsCardLabel: SpannableString? = null,
    val primaryButtonLabel: String? = null,
    val isSecondaryButtonVisible: Boolean = false,
    val secondaryButtonLabel: String? = null
)
