/*
 * Declares the blocking rewards back-end calls: catalogue, earn rules, orders, points total,
 * history, terms, claiming, voucher redemption, location lookups and a migration call. Only
 * claimReward, claimPhysicalReward and redeemVoucher declare TortevoException and IOException, so
 * Java callers are made to handle those. The other methods declare no checked exceptions.
 */
package com.tortevo.mobile.rewards.client

import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.rewards.model.EarnRule
import com.tortevo.mobile.rewards.model.MigrationResult
import com.tortevo.mobile.rewards.model.PagingResponse
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.model.RewardHistoryItem
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.model.RewardShippingInformation
import com.tortevo.mobile.rewards.model.RewardsTerms
import java.io.IOException

interface RewardsApi {

    fun getEarnRules(): List<EarnRule>

    fun getRewards(): PagingResponse<Reward>

    /**
     * filer may be null, and that null goes to the implementation unchanged.
     */
    fun getRewardOrders(filer: String?): PagingResponse<RewardOrder>

    fun getUserRewardsTotalPoints(): Int

    /**
     * Either bound may be null, and both are plain strings that callers must format themselves.
     */
    fun getHistory(startDateTime: String?, endDateTime: String?): List<RewardHistoryItem>

    fun getTermsAndCondition(): RewardsTerms

    /**
     * Returns the resulting order, so callers can show the claimed item or voucher right away.
     */
    @Throws(TortevoException::class, IOException::class)
    fun claimReward(rewardId: String): RewardOrder

    @Throws(TortevoException::class, IOException::class)
    fun claimPhysicalReward(shippingInformation: RewardShippingInformation): RewardOrder

    @Throws(TortevoException::class, IOException::class)
    fun redeemVoucher(orderId: String): RewardOrder

    fun migrateFromPerkville(): MigrationResult

    fun getUnusedVoucher() : PagingResponse<RewardOrder>

    fun getLocationsWhereRewardAvailable(rewardId: String): List<String>

    fun getLocationsWhereEarnRuleAvailable(earnRuleId: String): List<String>
}
