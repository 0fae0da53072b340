/*
 * The text and the toggle label shown by the description view.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.description.viewmodel

data class ChallengeDescriptionViewModel(val description: String, val label: String)
