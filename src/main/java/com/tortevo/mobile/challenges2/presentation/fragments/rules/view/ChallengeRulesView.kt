/*
 * Binds the challenge rules layout and forwards toggle taps to the actions listener. After the
 * description is laid out, the view records its line count. Above four lines it shows the toggle
 * and clamps the description to four lines; otherwise it hides the toggle. Expand and collapse
 * animate maxLines between four and the recorded count, and showConnectedAppsLoading swaps the
 * progress bar with the value text.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rules.view

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.FragmentChallengeRules2Binding
import com.tortevo.mobile.challenges2.presentation.fragments.rules.presenter.ChallengeRulesActionsListener
import com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.ChallengeRulesViewModel
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ChallengeRulesView : DataBindingView<FragmentChallengeRules2Binding,
        ChallengeRulesViewModel,
        ChallengeRulesActionsListener>(R.layout.fragment_challenge_rules_2),
    IChallengeRulesView {

    /**
     * Remains 0 until the first global layout pass in which the description has a layout.
     */
    private var additionalInfoLineCount = 0

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        val additionalInfo = binding.additionalInfo
        additionalInfo.toggleButton.setOnClickListener {
            actionsListener.onAdditionalInfoToggleClicked()
        }
        additionalInfo.description.run {
            val vto = viewTreeObserver
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    (layout ?: return).run {
                        additionalInfoLineCount = lineCount
                        // For example, a 7-line description shows the toggle and is cut to 4
                        // lines, while a 3-line one hides the toggle.
                        if (additionalInfoLineCount > CONDENSED_ADDITIONAL_INFO_LINE_COUNT) {
                            additionalInfo.toggleButton.setVisible()
                            additionalInfo.description.maxLines = CONDENSED_ADDITIONAL_INFO_LINE_COUNT
                        } else {
                            additionalInfo.toggleButton.setGone()
                        }
                    }
                    // The observer captured at registration may be dead by now
                    if (vto.isAlive) {
                        vto.removeOnGlobalLayoutListener(this)
                    } else {
                        // Falls back to the description's current observer.
                        this@run.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    /**
     * While loading, the progress bar replaces the value text; afterwards the value text comes
     * back.
     */
    override fun showConnectedAppsLoading(loading: Boolean) {
        if (loading) {
            binding.resultsTracking.progressBar.setVisible()
            binding.resultsTracking.value.setGone()
        } else {
            binding.resultsTracking.progressBar.setGone()
            binding.resultsTracking.value.setVisible()
        }
    }

    override fun expandAdditionalInfo() {
        binding.additionalInfo.toggleButton.text =
            viewContext.getString(R.string.read_less)
        // Animates maxLines up to the recorded count over 10 ms per extra line, so 10 lines take
        // (10 - 4) * 10 = 60 ms.
        ObjectAnimator
            .ofInt(
                binding.additionalInfo.description,
                "maxLines",
                additionalInfoLineCount
            )
            .setDuration(Math.abs(additionalInfoLineCount - CONDENSED_ADDITIONAL_INFO_LINE_COUNT) * 10.toLong())
            .start()
    }

    override fun collapseAdditionalInfo() {
        binding.additionalInfo.toggleButton.text =
            viewContext.getString(R.string.read_more)
        // Animates back to four lines with the same duration rule as expanding.
        ObjectAnimator
            .ofInt(
                binding.additionalInfo.description,
                "maxLines",
                CONDENSED_ADDITIONAL_INFO_LINE_COUNT
            )
            .setDuration(Math.abs(additionalInfoLineCount - CONDENSED_ADDITIONAL_INFO_LINE_COUNT) * 10.toLong())
            .start()
    }
}

/**
 * Lines shown while condensed, and the line count a description must exceed before the toggle
 * appears.
 */
private const val CONDENSED_ADDITIONAL_INFO_LINE_COUNT = 4
