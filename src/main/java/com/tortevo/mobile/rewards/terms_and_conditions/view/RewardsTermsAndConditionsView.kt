/*
 * Screen view for reward terms and conditions, inflating its layout through the data-binding base
 * class and filling it once terms arrive.
 */
package com.tortevo.mobile.rewards.terms_and_conditions.view

import android.text.Html
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.ActivityTermsAndConditionsBinding
import com.tortevo.mobile.rewards.model.RewardsTerms

@ScreenScope
class RewardsTermsAndConditionsView :
    DataBindingView<ActivityTermsAndConditionsBinding, Any, Any>(R.layout.activity_terms_and_conditions),
    IRewardsTermsAndConditionsView {

    /**
     * Runs when terms are ready: the progress indicator is removed and the terms string is parsed
     * as HTML, so its markup shows as styled text rather than raw tags.
     */
    override fun showTerms(terms: RewardsTerms) {
        binding.progress.setGone()
        binding.termsText.text = Html.fromHtml(terms.termsAndConditions)
    }
}
