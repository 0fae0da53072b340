/*
 * View contract through which the terms screen receives the program's terms to show.
 */
package com.tortevo.mobile.rewards.terms_and_conditions.view

import com.tortevo.mobile.rewards.model.RewardsTerms

interface IRewardsTermsAndConditionsView {
    fun showTerms(terms: RewardsTerms)
}
