package com.tortevo.mobile.challenges.widget.active_challenges

import com.tortevo.mobile.challenges.widget.new_challenges.NewChallengesDashboardWidget
import com.tortevo.mobile.challenges.widget.new_challenges.NewChallengesDashboardWidget.Companion.withFeature

/** The dashboard's "challenges" widget of type "joined": the new-challenges widget over the joined challenges. */
class ActiveChallengesDashboardWidget : NewChallengesDashboardWidget() {

    companion object {
        fun newInstance(featureId: String): ActiveChallengesDashboardWidget = ActiveChallengesDashboardWidget().withFeature(featureId)
    }
}
