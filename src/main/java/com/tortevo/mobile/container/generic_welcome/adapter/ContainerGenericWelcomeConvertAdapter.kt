/*
 * Turns an optional ContainerWelcomeConfig into the welcome screen's view model. Where no config
 * is given, string resources supply the title, description and call-to-action text. The input
 * field is the same in every case.
 */
package com.tortevo.mobile.container.generic_welcome.adapter

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import com.tortevo.mobile.R
import com.tortevo.mobile.container.generic_welcome.model.ContainerWelcomeConfig
import com.tortevo.mobile.container.generic_welcome.view.ContainerGenericWelcomeView
import com.tortevo.mobile.container.generic_welcome.viewmodel.ContainerGenericWelcomeViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.input_filters.GenericTypeWithAllowedSymbolsInputFilter
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

class ContainerGenericWelcomeConvertAdapter(val view: ContainerGenericWelcomeView,
                                            val context: Context) :
        Adapter<ContainerWelcomeConfig, ContainerGenericWelcomeViewModel>(view) {

    override fun getViewModel(data: ContainerWelcomeConfig?): ContainerGenericWelcomeViewModel {

        val title = data?.title ?: context.getString(R.string.your_clubs_mobile_app)
        val description = data?.description ?: context.getString(R.string.container_zero_description_1)
        // The field accepts letters and digits only and is capped at 30 characters by the length
        // filter.
        val inputField = InputFieldViewModel.builder()
                .label(context.getString(R.string.name_or_code))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .inputFilters(listOf(GenericTypeWithAllowedSymbolsInputFilter(GenericTypeWithAllowedSymbolsInputFilter.InputType.DIGITS_AND_LETTERS), InputFilter.LengthFilter(30)))
                .isVisible(true)
                .isEnabled(true)
                .build()
        // isTryIt is true exactly when a config was supplied. For example, a null config gives
        // false together with all three resource texts.
        val isTryIt = data != null
        // The config's callToAction becomes the progress text passed to the view model.
        val progressText = data?.callToAction ?: context.getString(R.string.find_your_club_by_name_or_code)
        return ContainerGenericWelcomeViewModel(inputField, title, description, isTryIt, progressText)
    }
}
