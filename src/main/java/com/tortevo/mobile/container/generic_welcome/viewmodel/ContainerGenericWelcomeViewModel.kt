package com.tortevo.mobile.container.generic_welcome.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

/** The welcome's texts and its name-or-code field; [isTryIt] holds when the server gave the texts. */
data class ContainerGenericWelcomeViewModel(val inputField: InputFieldViewModel, val title: String, val description: String,
                                            val isTryIt: Boolean, val progressText: String)
