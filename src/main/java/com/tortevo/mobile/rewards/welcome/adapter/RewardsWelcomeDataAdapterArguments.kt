/*
 * Input for the welcome data adapter; either text may be null.
 */
package com.tortevo.mobile.rewards.welcome.adapter

data class RewardsWelcomeDataAdapterArguments(val description: String?, val termsAndConditions: String?)
