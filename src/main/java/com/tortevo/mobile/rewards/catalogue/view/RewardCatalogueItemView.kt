/*
 * Renders one reward catalogue entry and sends taps to its actions listener. displayData fills the
 * reward type line, either as plain text or as a sentence with a clickable phrase. For expanded
 * items it also waits for the next layout pass before deciding whether the more-info label shows,
 * because truncation is only known once the description has been measured.
 */
package com.tortevo.mobile.rewards.catalogue.view

import android.text.Layout
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.catalogue.listeners.RewardCatalogueItemActionsListener
import com.tortevo.mobile.rewards.catalogue.viewmodel.RewardCatalogueItemViewModel
import com.tortevo.mobile.rewards.databinding.CatalogueItemViewBinding

class RewardCatalogueItemView : DataBindingView<CatalogueItemViewBinding, RewardCatalogueItemViewModel, RewardCatalogueItemActionsListener>(R.layout.catalogue_item_view) {

    // Shows the "more info" label only when the last line of the text is ellipsized
    private fun changeMoreInfoVisibility(textView: TextView) {
        // The observer is captured before layout. If it is no longer alive when the callback runs,
        // removal goes through the view's current observer instead.
        val viewTreeObserver = textView.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The layout is null until the text has been measured, so in that case the
                    // label stays hidden.
                    val layout: Layout? = textView.layout
                    if (layout != null) {
                        val lines: Int = layout.lineCount
                        if (lines > 0) {
                            // For example, a description cut to three lines with its end truncated
                            // has a nonzero ellipsis count on line index 2, so the label shows.
                            if (layout.getEllipsisCount(lines - 1) > 0) {
                                binding.rewardItemMoreInfo.visibility = View.VISIBLE
                            } else {
                                binding.rewardItemMoreInfo.visibility = View.GONE
                            }
                        } else {
                            binding.rewardItemMoreInfo.visibility = View.GONE
                        }
                    } else {
                        binding.rewardItemMoreInfo.visibility = View.GONE
                    }
                    // Removing the listener after one pass keeps it one-shot, so listeners from
                    // repeated displayData calls do not pile up.
                    if (viewTreeObserver.isAlive) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        )
    }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        // Without this, taps on the clickable span set in updateAvailableAtText would never reach
        // its onClick.
        binding.rewardItemTypeText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun displayData(data: RewardCatalogueItemViewModel) {
        super.displayData(data)

        updateAvailableAtText(data.availableInFewLocations, data.rewardTypeDescription)

        // Only expanded items get the check. For other items this method leaves the label's
        // visibility as it was.
        if (data.isExpanded) {
            changeMoreInfoVisibility(binding.rewardItemDescription)
        }
    }

    private fun updateAvailableAtText(availableForFewLocation: Boolean, descriptionText: String?) {
        if (availableForFewLocation) {
            // The highlighted phrase is coloured and forwards taps to the listener.
            // descriptionText is ignored in this branch.
            binding.rewardItemTypeText.text = viewContext.spannableString(R.string.rewards_type_club_description_with_limited_locations_S) {
                stringPart(R.string.rewards_type_club_description_these_locations) {
                    colorRes(R.color.dark_gray_2)
                    onClick { actionsListener.onAvailableLocationsForClaimRewardClicked() }
                }
            }
        } else {
            binding.rewardItemTypeText.text = descriptionText
        }
    }
}
