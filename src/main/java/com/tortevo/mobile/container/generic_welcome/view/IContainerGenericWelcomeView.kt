/*
 * What the welcome screen can show besides its data: progress and the two find-club errors.
 */
package com.tortevo.mobile.container.generic_welcome.view

import com.tortevo.mobile.core.presentation.view.Progressing

interface IContainerGenericWelcomeView : Progressing {
    fun showEmptyNameOrCodeError()

    fun showBrandNotFoundError(nameOrCode: String)
}
