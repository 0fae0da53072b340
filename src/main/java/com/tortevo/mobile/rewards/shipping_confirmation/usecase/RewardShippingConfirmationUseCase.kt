/*
 * Claims a physical reward through the rewards API, then deducts the reward's required points from
 * the locally stored points balance. A returned order is also saved to the local DAO when it is
 * digital and carries links or codes. A TortevoException during the claim is rethrown as
 * PhysicalRewardClaimException holding the server's error keys, and
 * getErrorMessageForInvalidFields turns such keys into a localized message. The claim runs in the
 * injected coroutine scope with the observer and network info provider passed down, and reports
 * true only if the block finishes without throwing.
 */
package com.tortevo.mobile.rewards.shipping_confirmation.usecase

import android.content.Context
import android.net.NetworkInfo
import com.google.common.base.Joiner
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.data.RewardOrderDao
import com.tortevo.mobile.rewards.model.RewardShippingInformation
import com.tortevo.mobile.rewards.model.RewardType
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

@ScreenScope
class RewardShippingConfirmationUseCase(
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo>,
        private val rewardsApi: RewardsApi,
        private val rewardOrdersDao: RewardOrderDao,
        private val rewardsPointsPreference: IPreference<Int>,
        private val context: Context
) : IRewardShippingConfirmationUseCase {

    override fun claimPhysicalReward(
            rewardShippingInformation: RewardShippingInformation,
            observer: UseCaseObserver<Boolean>
    ) {
        coroutineScope.runWithCoroutine(observer) {
            runAsyncAwait(networkInfoProvider) {
                try {
                    val rewardOrder = rewardsApi.claimPhysicalReward(rewardShippingInformation)
                    val content = rewardOrder.fulfillment.content
                    // Only digital orders are saved, and only if at least one link or code is
                    // present; a null content counts as empty because of the safe calls.
                    if (rewardOrder.reward.type == RewardType.DIGITAL) {
                        if (content?.links.isNullOrEmpty() &&
                                content?.codes.isNullOrEmpty()
                        ) {
                            // nothing to store without links or codes
                        } else {
                            rewardOrdersDao.save(rewardOrder)
                        }
                    }

                    // A missing stored balance counts as zero; e.g. a balance of 500 and
                    // requiredPoints of 200 stores 300.
                    val rewardPoints = rewardsPointsPreference.get().orZero().toInt()
                    rewardsPointsPreference.set(rewardPoints - rewardOrder.reward.requiredPoints)

                } catch (e: TortevoException) {
                    // The keys of the error map become the invalid field list; a missing error or
                    // map gives an empty list, and other exception types pass through unchanged.
                    throw PhysicalRewardClaimException(
                            e.tortevoError?.errors?.keys?.toList() ?: emptyList()
                    )
                }
            }
            // Skipped whenever the claim block throws.
            observer.onData(true)
        }
    }

    override fun getErrorMessageForInvalidFields(
            invalidFields: List<String>
    ): String {
        val localizedFieldNames = getLocalizedFieldNames(invalidFields)
        // One field uses the single-field template, e.g. ["zip"]; two or more, e.g. ["city",
        // "phone"], give the generic prefix, a space, then the labels joined by comma and space.
        return if (localizedFieldNames.size == 1) {
            context.getString(R.string.please_enter_valid_S, localizedFieldNames[0])
        } else {
            "${context.getString(R.string.rewards_error_invalid_fields)} ${Joiner.on(", ").join(localizedFieldNames)}"
        }
    }

    /**
     * Maps form field keys to localized labels; unknown keys are kept as they are.
     */
    private fun getLocalizedFieldNames(
            notLocalizedFieldNames: List<String>
    ): List<String> = notLocalizedFieldNames.map {
        // Labels are lowercased with the default locale, except zip, which keeps its resource
        // casing.
        when (it) {
            "firstName" -> context.getString(R.string.text_field_hint_first_name).toLowerCase()
            "lastName" -> context.getString(R.string.text_field_hint_last_name).toLowerCase()
            "phone" -> context.getString(R.string.phone_number).toLowerCase()
            "email" -> context.getString(R.string.android_email_address).toLowerCase()
            "address1" -> context.getString(R.string.text_field_hint_street_address).toLowerCase()
            "city" -> context.getString(R.string.city_name).toLowerCase()
            "zip" -> context.getString(R.string.zip_code)
            else -> it
        }
    }
}
