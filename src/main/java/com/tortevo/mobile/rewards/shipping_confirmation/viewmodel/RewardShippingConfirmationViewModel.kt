/*
 * Holds the data shown on the reward shipping confirmation screen: reward name, description and
 * points as display text, plus one input field model each for the name, address and contacts
 * fields.
 */
package com.tortevo.mobile.rewards.shipping_confirmation.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

data class RewardShippingConfirmationViewModel(val rewardName: String,
                                               val rewardDescription: String,
                                               val pointsText: String,
                                               val nameViewModel: InputFieldViewModel,
                                               val addressViewModel: InputFieldViewModel,
                                               val contactsViewModel: InputFieldViewModel)
