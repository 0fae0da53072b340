package com.tortevo.mobile.rewards.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tortevo.mobile.rewards.R

/** How a reward is handed out: as codes or links, as a product or service at the club, or shipped to the member. */
enum class RewardType(@DrawableRes val iconRes: Int, @StringRes val descriptionRes: Int) {
    DIGITAL(R.drawable.ic_rewards, R.string.reward_type_digital),
    CLUB_PRODUCT(R.drawable.ic_prize, R.string.reward_type_club_product),
    CLUB_SERVICE(R.drawable.ic_star, R.string.reward_type_club_service),
    PHYSICAL(R.drawable.ic_goal, R.string.reward_type_physical)
}
