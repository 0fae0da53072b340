/*
 * Binds one challenge entry of the social feed to its data-binding layout and view model, and
 * makes links in the subtitle respond to taps.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed.view

import android.text.method.LinkMovementMethod
import android.view.View

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.ViewSocialEventChallengeListItem2Binding
import com.tortevo.mobile.challenges2.presentation.social_feed.viewmodel.ChallengeItemViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

class ChallengeItemView : DataBindingView<ViewSocialEventChallengeListItem2Binding, ChallengeItemViewModel, Any>(R.layout.view_social_event_challenge_list_item_2) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // This runs after the base setup. Without a link movement method, clickable spans in the
        // subtitle text are displayed but ignore taps.
        binding.subtitle.movementMethod = LinkMovementMethod.getInstance()
    }
}
