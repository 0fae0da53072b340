package com.tortevo.mobile.edit_profile.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.ImperiaHeightInputFieldViewModel
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

/** The edit-profile form: whether the metric and club groups show, and each field. */
data class EditProfileViewModel(
    val metricGroupVisible: Boolean,
    val clubGroupVisible: Boolean,
    val firstName: InputFieldViewModel,
    val lastName: InputFieldViewModel,
    val gender: InputFieldViewModel,
    val birthday: InputFieldViewModel,
    val about: InputFieldViewModel,
    val unit: InputFieldViewModel,
    val heightCm: InputFieldViewModel,
    val heightFtIn: ImperiaHeightInputFieldViewModel,
    val weight: InputFieldViewModel,
    val homeLocation: InputFieldViewModel
)
