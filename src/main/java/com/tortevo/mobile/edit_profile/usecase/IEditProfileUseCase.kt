/*
 * Reads which edit-profile fields are hidden or shown read-only. Only the last name's read-only
 * state depends on a company, which may be null.
 */
package com.tortevo.mobile.edit_profile.usecase

import com.tortevo.mobile.core.model.Company

/** Which profile fields the feature hides (hidden list) or shows read-only (static list). */
interface IEditProfileUseCase {
    val isMetricGroupHidden: Boolean
    val isClubGroupHidden: Boolean
    val isFirstNameHidden: Boolean
    val isFirstNameStatic: Boolean
    val isLastNameHidden: Boolean
    fun isLastNameStatic(company: Company?): Boolean
    val isGenderHidden: Boolean
    val isGenderStatic: Boolean
    val isBirthdayHidden: Boolean
    val isBirthdayStatic: Boolean
    val isAboutHidden: Boolean
    val isAboutStatic: Boolean
    val isUnitOfMeasureHidden: Boolean
    val isUnitOfMeasureStatic: Boolean
    val isHeightHidden: Boolean
    val isHeightStatic: Boolean
    val isWeightHidden: Boolean
    val isWeightStatic: Boolean
    val isHomeClubHidden: Boolean
    val isHomeClubStatic: Boolean
}
