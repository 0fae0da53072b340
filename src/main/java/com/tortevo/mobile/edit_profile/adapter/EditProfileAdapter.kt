/*
 * Turns a user profile and an optional home club into the edit-profile screen's view model.
 * getViewModel builds one field model per profile attribute. It prefills each field's text from
 * the profile and sets its visibility and editability by negating the matching hidden and static
 * flags of the edit-profile use case. The profile's measurement unit decides which of the two
 * height fields is visible, how weight is formatted and which unit suffixes appear. Three private
 * helpers turn the stored height into display text and treat zero as unset.
 */
package com.tortevo.mobile.edit_profile.adapter

import android.content.Context
import android.text.InputType
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.edit_profile.usecase.IEditProfileUseCase
import com.tortevo.mobile.edit_profile.view.EditProfileView
import com.tortevo.mobile.edit_profile.viewmodel.EditProfileViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.mobile.register.view.fieldsmodels.ImperiaHeightInputFieldViewModel
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel
import java.util.TimeZone
import kotlin.math.roundToInt

@ScreenScope
class EditProfileAdapter(
    view: EditProfileView,
    private val context: Context,
    private val localisationUseCase: ILocalisationUseCase,
    private val useCase: IEditProfileUseCase,
    private val dateTimeUseCase: IDateTimeUseCase
): Adapter<EditProfileAdapter.Arguments, EditProfileViewModel>(view) {

    /**
     * Called with the current profile and club to produce a new view model; the profile is only
     * read. Every field is built even when hidden, so the view model always holds the same fields
     * in the same order. Only the last-name editability check takes the home club, and a null club
     * reaches it unchanged. A profile for which isMale is false is shown as female.
     */
    override fun getViewModel(arguments: Arguments): EditProfileViewModel {
        val userProfile = arguments.userProfile
        val homeClub = arguments.homeClub

        // Read once and reused for the unit label, both height fields and weight, so those fields
        // always agree on one unit. With metric on, the centimetre field is shown and the
        // feet/inch field gets empty text; with it off, the reverse holds.
        val metricMeasurementUnit = userProfile.isMetricMeasurementUnit

        // Arguments are positional: the metric and club group flags come first, then the field
        // models in constructor order. The birthday is a calendar day kept as UTC midnight.
        val vmc = EditProfileViewModel(

                !useCase.isMetricGroupHidden,
                !useCase.isClubGroupHidden,

                // first name
                InputFieldViewModel.builder()
                        .label(context.getString(R.string.text_field_hint_first_name))
                        .prefilledText(userProfile.getFirstname())
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .isVisible(!useCase.isFirstNameHidden)
                        .isEnabled(!useCase.isFirstNameStatic)
                        .build(),

                // last name
                InputFieldViewModel.builder()
                        .label(context.getString(R.string.text_field_hint_last_name))
                        .prefilledText(userProfile.getLastname())
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .isVisible(!useCase.isLastNameHidden)
                        .isEnabled(!useCase.isLastNameStatic(homeClub))
                        .build(),

                // gender
                InputFieldViewModel.builder()
                        .label(context.getString(R.string.gender))
                        .prefilledText(if (userProfile.isMale()) context.getString(R.string.male) else context.getString(R.string.female))
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .icon(R.drawable.ic_list_arrow)
                        .isVisible(!useCase.isGenderHidden)
                        .isEnabled(!useCase.isGenderStatic)
                        .build(),

                // birthday
                InputFieldViewModel.builder()
                        .label(context.getString(R.string.birthday))
                        .prefilledText(dateTimeUseCase.formatDate(userProfile.getBirthday(),
                                TimeZone.getTimeZone("UTC"),
                                DateTimeUseCase.FormattingType.DATE_MEDIUM))
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .isVisible(!useCase.isBirthdayHidden)
                        .isEnabled(!useCase.isBirthdayStatic)
                        .build(),

                // about me
                InputFieldViewModel.builder()
                        .label(context.getString(R.string.about_me))
                        .prefilledText(userProfile.getAboutMe())
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .isVisible(!useCase.isAboutHidden)
                        .isEnabled(!useCase.isAboutStatic)
                        .build(),

                // unit of measurement
                InputFieldViewModel.builder()
                        .label(context.getString(R.string.unit_of_measure))
                        .prefilledText(context.getString(if (metricMeasurementUnit) R.string.unit_of_measure_entries_metric else R.string.unit_of_measure_entries_imperial))
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .icon(R.drawable.ic_list_arrow)
                        .isVisible(!useCase.isUnitOfMeasureHidden)
                        .isEnabled(!useCase.isUnitOfMeasureStatic)
                        .build(),

                // height metric
                InputFieldViewModel.builder()
                        .label(context.getString(R.string.height))
                        .prefilledText(if (metricMeasurementUnit) getMetricHeight(userProfile) else "")
                        .inputType(InputType.TYPE_CLASS_NUMBER)
                        .isVisible(metricMeasurementUnit && !useCase.isHeightHidden)
                        .isEnabled(!useCase.isHeightStatic)
                        .fieldType(context.getString(R.string.unit_cm))
                        .build(),

                // height imperia
                ImperiaHeightInputFieldViewModel.builder()
                        .label(context.getString(R.string.height))
                        .isVisible(!metricMeasurementUnit && !useCase.isHeightHidden)
                        .isEnabled(!useCase.isHeightStatic)
                        .foot(if (metricMeasurementUnit) "" else getImperialHeightFt(userProfile))
                        .inch(if (metricMeasurementUnit) "" else getImperialHeightIn(userProfile))
                        .build(),

                // weight
                InputFieldViewModel.builder()
                        .label(context.getString(R.string.weight))
                        .prefilledText(when {
                            // A weight of exactly zero counts as unset and leaves the field blank
                            // in either unit, rather than showing 0.0 or 0.
                            userProfile.getWeight() == 0f -> ""
                            // Metric weight keeps one decimal and formats with the app locale, so
                            // the separator follows that locale: 72.26 becomes 72.3, or 72,3 where
                            // a comma is the decimal mark. The imperial branch below truncates
                            // instead, so 165.9 shows as 165.
                            metricMeasurementUnit -> String.format(localisationUseCase.locale, "%.1f", userProfile.getWeight())
                            else -> userProfile.getWeight().toInt().toString()
                        })
                        .inputType(InputType.TYPE_CLASS_NUMBER)
                        .fieldType(context.getString(if (metricMeasurementUnit) R.string.unit_kg else R.string.unit_lbs))
                        .isVisible(!useCase.isWeightHidden)
                        .isEnabled(!useCase.isWeightStatic)
                        .build(),

                // home location
                InputFieldViewModel.builder()
                        .label(context.getString(R.string.home_location))
                        .prefilledText(homeClub?.name ?: "")
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .isVisible(!useCase.isHomeClubHidden)
                        .isEnabled(!useCase.isHomeClubStatic)
                        .build())

        return vmc
    }

    /**
     * Treats the stored height as inches. It rounds to a whole number first and then keeps the
     * remainder after whole feet, so 70.4 rounds to 70 and gives 10. Zero returns empty text,
     * matching the feet helper so both boxes stay blank together.
     */
    private fun getImperialHeightIn(userProfile: UserProfile): String {
        return if (userProfile.getHeight() == 0f)
            ""
        else
            (userProfile.getHeight().roundToInt() % 12).toString()
    }

    /**
     * Whole feet from the same rounded value the inch helper uses, so the pair always adds back to
     * it: 70.4 rounds to 70 and gives 5, shown as 5 ft 10 in.
     */
    private fun getImperialHeightFt(userProfile: UserProfile): String {
        return if (userProfile.getHeight() == 0f)
            ""
        else
            (userProfile.getHeight().roundToInt() / 12).toString()
    }

    /**
     * Rounds to the nearest whole centimetre for a number-only field, so 180.6 shows as 181; zero
     * stays blank as unset.
     */
    private fun getMetricHeight(userProfile: UserProfile): String {
        return if (userProfile.getHeight() == 0f)
            ""
        else
            userProfile.getHeight().roundToInt().toString()
    }

    /**
     * Input to getViewModel; a null homeClub leaves the home-location field with empty text.
     */
    data class Arguments(
        val userProfile: UserProfile,
        val homeClub: Company?
    )
}
