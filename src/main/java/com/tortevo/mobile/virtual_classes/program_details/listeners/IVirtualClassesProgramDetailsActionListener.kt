/*
 * Program details actions: video taps, read more, list add, closing, description line counts.
 */
package com.tortevo.mobile.virtual_classes.program_details.listeners

interface IVirtualClassesProgramDetailsActionListener : IVideoSelectedListener {
    fun onReadMoreClicked()

    fun onDescriptionTextChanged(lineCount: Int, maxLines: Int)

    fun onAddToMyListClicked()

    fun onCloseClicked()
}
