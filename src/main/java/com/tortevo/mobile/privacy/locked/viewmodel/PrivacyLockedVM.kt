/*
 * Texts for the three consent paragraphs, each paired with whether its paragraph is shown.
 */
package com.tortevo.mobile.privacy.locked.viewmodel

import android.text.SpannableString

class PrivacyLockedVM(
    val gdprConsentText: SpannableString,
    val isGdprConsentVisible: Boolean,
    val mirrorConsentText: SpannableString,
    val isMirrorConsentVisible: Boolean,
    val revokeText: SpannableString,
    val isRevokeVisible: Boolean
)
