/*
 * The rules the profile screen reads: which fields are hidden or read-only, the limits for dates
 * and body measures, and the save and gallery actions.
 */
package com.tortevo.mobile.my_profile.usecases

import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.edit_profile.usecase.IEditProfileUseCase

/** The my-profile rules: the edit form's flags, the other fields' flags, pickers' bounds and saving. */
interface IMyProfileUseCase : IEditProfileUseCase {
    fun saveUserProfile(profile: UserProfile)
    /**
     * The bounds of the birthday the form accepts, in epoch milliseconds.
     */
    val maxDatePickerTime: Long
    val minDatePickerTime: Long
    val isPasswordStatic: Boolean
    val isEmailStatic: Boolean
    val isPasswordHidden: Boolean
    val isEmailHidden: Boolean
    val isEmailGroupHidden: Boolean
    val isMicoLinkingHidden: Boolean
    fun getPhotoFromGallery()
    val maxImperialHeightFt: Int
    val maxImperialHeightIn: Int
    val maxMetricHeight: Int
    /**
     * The weight limits depend on the unit, so pass the profile's current metric flag.
     */
    fun getMaxWeight(isMetric: Boolean): Float
    val minImperialHeightFt: Int
    val minImperialHeightIn: Int
    val minMetricHeight: Int
    fun getMinWeight(isMetric: Boolean): Float
}
