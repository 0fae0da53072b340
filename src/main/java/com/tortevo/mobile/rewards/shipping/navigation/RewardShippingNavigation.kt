/*
 * The shipping form's only exit, which carries the entered details forward.
 */
package com.tortevo.mobile.rewards.shipping.navigation

import com.tortevo.mobile.rewards.model.RewardShippingInformation

interface RewardShippingNavigation {
    fun goToShippingConfirmationScreen(shippingInformation: RewardShippingInformation)
}
