/*
 * Lets the description presenter switch the view between collapsed and expanded.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.description.view

interface IChallengeDescriptionView {
    fun setExpanded(expanded: Boolean)
}
