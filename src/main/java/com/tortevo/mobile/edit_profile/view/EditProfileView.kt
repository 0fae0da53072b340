/*
 * Writes an EditProfileViewModel into the activity's views. Each group and field is shown or
 * removed, and each field gets its hint, text, input type, enabled state and end icon. The feet
 * and inches boxes share one visibility and one enabled state. Views are found with
 * requireViewById, so the layout must hold every id used here.
 */
package com.tortevo.mobile.edit_profile.view

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.IDataView2
import com.tortevo.mobile.edit_profile.viewmodel.EditProfileViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

/** The edit-profile form in the activity's layout: each field shown or gone, editable or read-only. */
@ScreenScope
class EditProfileView(private val activity: Activity) : IDataView2<EditProfileViewModel> {

    override fun displayData(data: EditProfileViewModel) {
        // GONE rather than INVISIBLE, so a hidden group takes no room in the layout.
        activity.requireViewById<View>(R.id.metric_group).visibility = if (data.metricGroupVisible) View.VISIBLE else View.GONE
        activity.requireViewById<View>(R.id.club_group).visibility = if (data.clubGroupVisible) View.VISIBLE else View.GONE
        show(R.id.first_name, data.firstName)
        show(R.id.last_name, data.lastName)
        show(R.id.gender, data.gender)
        show(R.id.birthday, data.birthday)
        show(R.id.about, data.about)
        show(R.id.unit_of_measure, data.unit)
        show(R.id.height_cm, data.heightCm)
        show(R.id.weight, data.weight)
        show(R.id.home_location, data.homeLocation)
        val ftIn = data.heightFtIn
        activity.requireViewById<View>(R.id.height_ft_in).visibility = if (ftIn.isVisible) View.VISIBLE else View.GONE
        for ((id, text) in listOf(R.id.height_ft to ftIn.foot, R.id.height_in to ftIn.inch)) {
            activity.requireViewById<EditText>(id).apply { setText(text); isEnabled = ftIn.isEnabled }
        }
    }

    private fun show(id: Int, field: InputFieldViewModel) {
        activity.requireViewById<EditText>(id).apply {
            // Nulls are dropped before joining. A hint of "Height" with a fieldType of "cm" reads
            // "Height cm", either one alone reads as itself, and both null give an empty hint.
            hint = listOfNotNull(field.hint, field.fieldType).joinToString(" ")
            setText(field.defaultText)
            inputType = field.inputType
            isEnabled = field.enabled
            visibility = if (field.showValue) View.VISIBLE else View.GONE
            // The icon goes at the end side; a resource id of 0 shows none.
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, field.icon, 0)
        }
    }
}
