/*
 * Shows the digital reward history screen from its layout. It then adds one inflated row for each
 * code and each link to the dynamicContent container, with all codes first. Each row is bound to
 * its own code or link view model, and its copy control is hidden.
 */
package com.tortevo.mobile.rewards.history.details.digital.view

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.CodeCopyFieldBinding
import com.tortevo.mobile.rewards.databinding.DigitalRewardHistoryBinding
import com.tortevo.mobile.rewards.databinding.LinkCopyFieldBinding
import com.tortevo.mobile.rewards.history.details.digital.presenter.DigitalRewardHistoryActionsListener
import com.tortevo.mobile.rewards.history.details.digital.viewmodel.DigitalRewardHistoryViewModel

@ScreenScope
class DigitalRewardHistoryView
constructor() : DataBindingView<DigitalRewardHistoryBinding, DigitalRewardHistoryViewModel,
        DigitalRewardHistoryActionsListener>(R.layout.digital_reward_history),
        IDigitalRewardHistoryView {

    // Rows are added on top of whatever dynamicContent already holds. This method does not clear
    // it.
    override fun displayData(data: DigitalRewardHistoryViewModel) {
        super.displayData(data)

        data.codes.forEach {
            // The row is inflated with no parent and attachToParent set to false, so the addView
            // call below is what attaches it.
            val codeCopyFieldBinding = DataBindingUtil
                    .inflate<CodeCopyFieldBinding>(LayoutInflater.from(viewContext),
                            R.layout.code_copy_field, null, false)
                    ?.apply {
                        this.viewModel = it
                        rewardCodeCopy.setGone()
                    }
            binding.dynamicContent.addView(codeCopyFieldBinding?.root)
        }

        data.links.forEach {
            val linkCopyFieldBinding = DataBindingUtil
                    .inflate<LinkCopyFieldBinding>(LayoutInflater.from(viewContext),
                            R.layout.link_copy_field, null, false)
                    ?.apply {
                        this.viewModel = it
                        // The click listener names its view parameter _, so it still refers to
                        // this row's link view model. Its link goes to the actions listener.
                        rewardLink.setOnClickListener { _ ->
                            this@DigitalRewardHistoryView.actionsListener.openLink(it.link)
                        }
                        rewardLinkCopy.setGone()
                    }
            binding.dynamicContent.addView(linkCopyFieldBinding?.root)
        }
    }
}
