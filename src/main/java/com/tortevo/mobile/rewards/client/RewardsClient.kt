/*
 * Wraps the rewards program's HTTP endpoints: listing rewards, earning rules, terms and locations;
 * reading the user's point balance, history and orders; and placing, redeeming or migrating
 * orders. Each method builds one authorized Call with JSON accept and the optional credentials,
 * and fills a path template from the file-level constants. It then sends a GET or POST, verifies
 * the response, and decodes the body with the Jackson mapper into the method's return type.
 * getUnusedVoucher reuses getRewardOrders with a fixed filter, and no state is kept between calls.
 */
package com.tortevo.mobile.rewards.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.rewards.model.EarnRule
import com.tortevo.mobile.rewards.model.MigrationResult
import com.tortevo.mobile.rewards.model.PagingResponse
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.model.RewardHistoryItem
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.model.RewardShippingInformation
import com.tortevo.mobile.rewards.model.RewardsTerms
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.io.IOException

/**
 * program/%s templates are filled with credentials.homeClubUuid, and programAccount/%s templates
 * with credentials.uuid.
 */
private const val PATH_ERN_POINT_LIST = "/np/np-rewards/v1/program/%s/earningRules"
private const val PATH_REWARDS_LIST = "/np/np-rewards/v1/program/%s/rewards"
private const val PATH_REWARDS_ORDERS = "/np/np-rewards/v1/programAccount/%s/orders"
private const val PATH_REWARDS_ORDER = "/np/np-rewards/v1/programAccount/%s/order"
private const val PATH_GET_REWARDS_TOTAL_POINTS = "/np/np-rewards/v1/programAccount/%s"
private const val PATH_GET_HISTORY = "/np/np-rewards/v1/programAccount/%s/history"
private const val PATH_MIGRATE_FROM_PERKVILLE = "/np/np-rewards/v1/programAccount/%s/init"
private const val PATH_REWARDS_TERMS = "/np/np-rewards/v1/program/%s/description"
/**
 * Same template as PATH_REWARDS_ORDER, so claimPhysicalReward and claimReward post to one path and
 * differ only in the parameters they send.
 */
private const val PATH_CLAIM_PHYSICAL = "/np/np-rewards/v1/programAccount/%s/order"
/**
 * Two slots, given the user uuid and then the order id, in that order.
 */
private const val PATH_REDEEM_VOUCHER = "/np/np-rewards/v1/programAccount/%s/order/%s/redeemVoucher"
private const val PATH_AVAILABLE_LOCATIONS_FOR_EARN_RULE = "/np/np-rewards/v1/program/earningRules/%s/locations"
private const val PATH_AVAILABLE_LOCATIONS_FOR_REWARD = "/np/np-rewards/v1/program/rewards/%s/locations"
/**
 * Filter value that getUnusedVoucher passes to the orders request.
 */
private const val FULFILMENT_FILTER_UNUSED = "unused_vouchers"

class RewardsClient(private val credentials: UserCredentials?,
                    @AuthorizableHttpClient private val authorizableHttpClient: OkHttpClient,
                    private val mapper: ObjectMapper) : RewardsApi {

    @Throws(TortevoException::class, IOException::class)
    override fun claimPhysicalReward(shippingInformation: RewardShippingInformation): RewardOrder {
        // credentials!! throws NullPointerException before any request is built when credentials
        // is null. The shipping fields go as request parameters; state uses stateShort, and
        // rewardId comes from the nested reward.
        val body = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_CLAIM_PHYSICAL, credentials!!.uuid))
                .param("rewardId", shippingInformation.reward.id)
                .param("firstName", shippingInformation.firstName)
                .param("lastName", shippingInformation.lastName)
                .param("email", shippingInformation.email)
                .param("phone", shippingInformation.phone)
                .param("address1", shippingInformation.address1)
                .param("address2", shippingInformation.address2)
                .param("city", shippingInformation.city)
                .param("state", shippingInformation.stateShort)
                .param("zip", shippingInformation.zipCode)
                .executePost()
                .verify()
                .body
        // The target type RewardOrder is inferred from the function's return type by the Kotlin
        // readValue extension.
        return mapper.readValue(body)
    }

    @Throws(TortevoException::class, IOException::class)
    override fun claimReward(rewardId: String): RewardOrder {
        val body = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_REWARDS_ORDER, credentials!!.uuid))
                .param("rewardId", rewardId)
                .executePost()
                .verify()
                .body
        return mapper.readValue(body)
    }

    override fun getEarnRules(): List<EarnRule> {
        // Program-level lookup keyed by homeClubUuid; with null credentials the safe call passes
        // null instead of throwing, unlike the methods that use credentials!!.
        val body = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_ERN_POINT_LIST, credentials?.homeClubUuid))
                .executeGet()
                .verify()
                .body
        return mapper.readValue(body)
    }

    override fun getHistory(startDateTime: String?, endDateTime: String?): List<RewardHistoryItem> {
        // Both bounds go through param rather than paramIgnoreNull, so null values are handed to
        // Call as they are; the strings are forwarded without parsing.
        val body = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_GET_HISTORY, credentials!!.uuid))
                .param("startDateTime", startDateTime)
                .param("endDateTime", endDateTime)
                .executeGet()
                .verify()
                .body
        return mapper.readValue(body)
    }

    override fun getLocationsWhereEarnRuleAvailable(earnRuleId: String): List<String> {
        // The path is built from the caller's earn rule id alone, though credentials are still
        // attached to the request.
        val body = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_AVAILABLE_LOCATIONS_FOR_EARN_RULE, earnRuleId))
                .executeGet()
                .verify()
                .body
        return mapper.readValue(body)
    }

    override fun getLocationsWhereRewardAvailable(rewardId: String): List<String> {
        val body = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_AVAILABLE_LOCATIONS_FOR_REWARD, rewardId))
                .executeGet()
                .verify()
                .body
        return mapper.readValue(body)
    }

    /**
     * paramIgnoreNull leaves the parameter out when filer is null, so getRewardOrders(null) sends
     * no filter at all, while getUnusedVoucher sends unused_vouchers.
     */
    override fun getRewardOrders(filer: String?): PagingResponse<RewardOrder> {
        val body = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_REWARDS_ORDERS, credentials!!.uuid))
                .paramIgnoreNull("filter", filer)
                .executeGet()
                .verify()
                .body
        return mapper.readValue(body)
    }

    override fun getRewards(): PagingResponse<Reward> {
        val body = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_REWARDS_LIST, credentials?.homeClubUuid))
                .executeGet()
                .verify()
                .body
        return mapper.readValue(body)
    }

    override fun getTermsAndCondition(): RewardsTerms {
        val body = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_REWARDS_TERMS, credentials?.homeClubUuid))
                .executeGet()
                .verify()
                .body
        return mapper.readValue(body)
    }

    override fun migrateFromPerkville(): MigrationResult {
        // POST with no parameters to the user's account init path; the body is decoded as a
        // MigrationResult.
        val body = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_MIGRATE_FROM_PERKVILLE, credentials!!.uuid))
                .executePost()
                .verify()
                .body
        return mapper.readValue(body)
    }

    @Throws(TortevoException::class, IOException::class)
    override fun redeemVoucher(orderId: String): RewardOrder {
        val body = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_REDEEM_VOUCHER, credentials!!.uuid, orderId))
                .executePost()
                .verify()
                .body
        return mapper.readValue(body)
    }

    override fun getUserRewardsTotalPoints(): Int {
        // Uses credentials?.uuid where other account methods use !!, so null credentials reach the
        // URL builder as a null value instead of throwing here.
        val body = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_GET_REWARDS_TOTAL_POINTS, credentials?.uuid))
                .executeGet()
                .verify()
                .body
        // Reads one field with org.json instead of the mapper. optInt falls back to 0 when
        // currentPointsBalance is missing or cannot be read as a number, so
        // {"currentPointsBalance":120} gives 120 and {} gives 0. A body that is not a JSON object
        // makes the constructor throw JSONException.
        return JSONObject(body).optInt("currentPointsBalance", 0)
    }

    override fun getUnusedVoucher(): PagingResponse<RewardOrder> {
        // Delegates so unused vouchers share the orders request, paging wrapper and decoding.
        return getRewardOrders(FULFILMENT_FILTER_UNUSED)
    }
}
