/*
 * Maps a LinkingStatus to the widget's view model: the eGym feature flag, the link or unlink
 * action label and its color, and the linked-email text. All three labels depend only on whether
 * status equals "linked".
 */
package com.tortevo.mobile.my_profile.widget.egym_linking.adapter

import android.content.Context

import androidx.core.content.ContextCompat

import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.my_profile.widget.egym_linking.view.EGymLinkingWidgetView
import com.tortevo.mobile.my_profile.widget.egym_linking.viewmodel.EGymLinkingWidgetViewModel
import com.tortevo.mobile.record_workout.model.LinkingStatus

class EGymLinkingWidgetAdapter(val view: EGymLinkingWidgetView,
                               private val context: Context,
                               private val featuresRepository: IFeaturesRepository):
    Adapter<LinkingStatus, EGymLinkingWidgetViewModel>(view) {

    override fun getViewModel(profile: LinkingStatus?): EGymLinkingWidgetViewModel {
        // Queried on every mapping call, whatever the linking status.
        val isEnabledEGymFeature = featuresRepository.isFeatureEnabled("eGym")

        // A null profile or any status other than "linked" counts as unlinked. For example, status
        // "linked" gives unlink_account in red_snackbar_color, while status null gives
        // link_account in gray6.
        val linkActionLabel = if ("linked" == profile?.status) context.getString(R.string.unlink_account) else context.getString(R.string.link_account)
        val linkActionLabelColor = ContextCompat.getColor(context, if ("linked" == profile?.status) R.color.red_snackbar_color else R.color.gray6)
        // Unlinked gives an empty string. Linked passes egymEmail as the format argument of
        // linked_as_S.
        val linkedEmailAccountLabel = if ("linked" != profile?.status) "" else context.getString(R.string.linked_as_S, profile?.egymEmail)

        return EGymLinkingWidgetViewModel(isEnabledEGymFeature, linkActionLabel, linkActionLabelColor, linkedEmailAccountLabel)
    }

}
