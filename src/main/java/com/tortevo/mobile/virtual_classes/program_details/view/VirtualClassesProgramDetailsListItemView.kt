/*
 * Binds the program description row and then, in a posted call, reports the description's total
 * and maximum line counts to the actions listener.
 */
package com.tortevo.mobile.virtual_classes.program_details.view

import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.databinding.ListViewItemProgramDetailsDescriptionBinding
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVirtualClassesProgramDetailsActionListener
import com.tortevo.mobile.virtual_classes.program_details.viewmodel.VirtualClassesProgramDetailsViewModel

/** The program's description row; once laid out, it tells the listener how many lines the description takes. */
class VirtualClassesProgramDetailsListItemView : DataBindingView<ListViewItemProgramDetailsDescriptionBinding,
        VirtualClassesProgramDetailsViewModel, IVirtualClassesProgramDetailsActionListener>(R.layout.list_view_item_program_details_description) {

    override fun displayData(data: VirtualClassesProgramDetailsViewModel) {
        super.displayData(data)
        // Posting defers the read past this bind call, so the counts are taken once the view has
        // had the chance to lay out the new text.
        binding.description.post {
            actionsListener?.onDescriptionTextChanged(binding.description.totalLineCount, binding.description.maxLines)
        }
    }
}
