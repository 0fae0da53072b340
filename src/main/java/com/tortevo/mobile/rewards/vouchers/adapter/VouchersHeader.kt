package com.tortevo.mobile.rewards.vouchers.adapter

/** Marks the my-rewards tab's header row. */
class VouchersHeader
