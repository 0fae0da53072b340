package com.tortevo.mobile.rewards.model

import androidx.room.ColumnInfo
import androidx.room.Embedded

/** How an order or history entry was fulfilled: a voucher, or codes and links (digital rewards). */
data class RewardFulfillment(
        @ColumnInfo(name = "fulfillment_type") val type: String?,
        @Embedded(prefix = "voucher_") val voucher: RewardVoucher?,
        @Embedded val content: FulfillmentContent?)

data class RewardVoucher(
        @ColumnInfo(name = "content_type") val contentType: String?,
        val code: String?,
        @ColumnInfo(name = "image_url") val imageUrl: String?,
        val status: String?)

/** The codes and links of a digital reward. */
data class FulfillmentContent(
        @ColumnInfo(name = "fulfillment_codes") val codes: List<FulfillmentValue>?,
        @ColumnInfo(name = "fulfillment_links") val links: List<FulfillmentValue>?)

data class FulfillmentValue(val value: String)
