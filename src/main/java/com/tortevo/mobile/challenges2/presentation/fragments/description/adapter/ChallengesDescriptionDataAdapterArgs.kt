/*
 * The description text and whether it is shown in full.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.description.adapter

data class ChallengesDescriptionDataAdapterArgs(val description: String, val isDescriptionExpanded: Boolean)
