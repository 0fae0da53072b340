package com.tortevo.mobile.rewards.client

/**
 * Each %s is filled positionally with String.format, so the order of arguments must match the
 * order of placeholders.
 */
private const val PATH_ERN_POINT_LIST = "/np/np-rewards/v1/program/%s/earningRules"
private const val PATH_REWARDS_LIST = "/np/np-rewards/v1/program/%s/rewards"
private const val PATH_REWARDS_ORDERS = "/np/np-rewards/v1/programAccount/%s/orders"
private const val PATH_REWARDS_ORDER = "/np/np-rewards/v1/programAccount/%s/order"
private const val PATH_GET_REWARDS_TOTAL_POINTS = "/np/np-rewards/v1/programAccount/%s"
private const val PATH_GET_HISTORY = "/np/np-rewards/v1/programAccount/%s/history"
private const val PATH_MIGRATE_FROM_PERKVILLE = "/np/np-rewards/v1/programAccount/%s/init"
private const val PATH_REWARDS_TERMS = "/np/np-rewards/v1/program/%s/description"
private const val PATH_CLAIM_PHYSICAL = "/np/np-rewards/v1/programAccount/%s/order"
/**
 * Two placeholders: the program account id comes first, then the order id.
 */
private const val PATH_REDEEM_VOUCHER = "/np/np-rewards/v1/programAccount/%s/order/%s/redeemVoucher"
private const val PATH_AVAILABLE_LOCATIONS_FOR_EARN_RULE = "/np/np-rewards/v1/program/earningRules/%s/locations"
private const val PATH_AVAILABLE_LOCATIONS_FOR_REWARD = "/np/np-rewards/v1/program/rewards/%s/locations"
private const val FULFILMENT_FILTER_UNUSED = "unused_vouchers"
