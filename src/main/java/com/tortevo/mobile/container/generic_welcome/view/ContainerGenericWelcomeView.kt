/*
 * Fills the welcome screen's views from its view model and passes the find-club tap, with the
 * field's text, to the action listener. Errors appear on the name-or-code field itself. The
 * progress indicator is shown and hidden on its own, apart from the data.
 */
package com.tortevo.mobile.container.generic_welcome.view

import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.container.generic_welcome.presenter.IContainerGenericWelcomeActionListener
import com.tortevo.mobile.container.generic_welcome.viewmodel.ContainerGenericWelcomeViewModel
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewContainerGenericWelcomeBinding
import com.tortevo.mobile.inject.scopes.ScreenScope

/** The welcome's title and description, the name-or-code field with its error, and the call to action that looks the club up. */
@ScreenScope
class ContainerGenericWelcomeView :
        DataBindingView<ViewContainerGenericWelcomeBinding, ContainerGenericWelcomeViewModel, IContainerGenericWelcomeActionListener>(
                R.layout.view_container_generic_welcome), IContainerGenericWelcomeView {

    override fun initViewComponents(rootView: View) {
        // The text is read when the button is tapped and passed on untrimmed. An empty field sends
        // an empty string, and this class does not check for it.
        binding.findClub.setOnClickListener { actionsListener.onFindClub(binding.nameOrCode.text.toString()) }
    }

    override fun displayData(data: ContainerGenericWelcomeViewModel) {
        binding.title.text = data.title
        binding.description.text = data.description
        // The button's label comes from the view model's progressText, not from a fixed resource.
        binding.findClub.text = data.progressText
        with(data.inputField) {
            binding.nameOrCode.hint = hint
            binding.nameOrCode.inputType = inputType
            // Assigning filters replaces any the field already had, so the view model's list is
            // the field's whole set of filters.
            binding.nameOrCode.filters = inputFilters.toTypedArray()
            binding.nameOrCode.isEnabled = enabled
        }
    }

    override fun showEmptyNameOrCodeError() {
        binding.nameOrCode.error = getString(R.string.enter_name_or_code)
    }

    override fun showBrandNotFoundError(nameOrCode: String) {
        // Setting an error replaces the one shown before, so the empty-field and not-found
        // messages never stack. The typed text fills the string's placeholder.
        binding.nameOrCode.error = getString(R.string.no_club_found_S, nameOrCode)
    }

    override fun showProgress() {
        binding.progress.setVisible()
    }

    override fun hideProgress() {
        binding.progress.setGone()
    }
}
