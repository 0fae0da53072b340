/*
 * Renders an EGymLinkingWidgetViewModel into eGym views that are already in the activity's layout:
 * the row's visibility, the action label and its colour, and the linked e-mail.
 */
package com.tortevo.mobile.my_profile.widget.egym_linking.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.IDataView2
import com.tortevo.mobile.my_profile.widget.egym_linking.viewmodel.EGymLinkingWidgetViewModel

/** The eGym linking row of my profile: shown while the eGym feature is on, its action and the linked e-mail. */
class EGymLinkingWidgetView(private val activity: Activity) : IDataView2<EGymLinkingWidgetViewModel> {

    /**
     * All three ids must be in the activity's layout; requireViewById throws if one is missing.
     */
    override fun displayData(data: EGymLinkingWidgetViewModel) {
        // GONE rather than INVISIBLE, so a disabled row takes no space.
        activity.requireViewById<View>(R.id.egym_linking).visibility = if (data.isEnabled) View.VISIBLE else View.GONE
        activity.requireViewById<TextView>(R.id.egym_link_action).apply {
            text = data.linkActionLabel
            setTextColor(data.linkActionLabelColor)
        }
        activity.requireViewById<TextView>(R.id.egym_linked_as).apply {
            text = data.linkedEmailAccountLabel
            // An empty label hides the line instead of leaving a blank gap.
            visibility = if (data.linkedEmailAccountLabel.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
