/*
 * Turns an optional guest pass config into a GuestPassViewModel for the guest pass screen.
 * getViewModel scopes the nullable config with `with`, then calls private helpers for each text,
 * count and flag. Most helpers are extensions on GuestPassConfig?, and each must handle a null
 * config. The pass status (ACTIVE, NONE, EXPIRED or no config at all) chooses most strings. The
 * constructor flags isAbc, isClubReady and isNonMms, together with activationCode and phoneNumber,
 * decide which buttons and descriptions appear. Brand icon, background and name are built lazily
 * once and shared by every view model this adapter builds.
 */
package com.tortevo.mobile.guest_pass.main.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.guest_pass.main.view.GuestPassView
import com.tortevo.mobile.guest_pass.main.viewmodel.GuestPassViewModel
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import com.tortevo.mobile.guest_pass.model.GuestPassConfig.PassStatus
import com.tortevo.mobile.guest_pass.model.GuestPassConfig.PassType.DAYS
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class GuestPassDataAdapter(
        view: GuestPassView,
        brandConfig: IBrandConfig,
        private val context: Context,
        private val phoneNumber: String,
        private val activationCode: String,
        private val barcode: String,
        private val isAbc: Boolean,
        private val isClubReady: Boolean,
        private val isNonMms: Boolean,
        private val homeClubName: String
) : Adapter<Arguments, GuestPassViewModel>(view),
        IGuestPassDataAdapter {

    /**
     * Loaded on the first getViewModel call; every later view model gets the same Drawable
     * instance.
     */
    private val brandIcon: Drawable? by lazy {
        context.getDrawable(R.mipmap.ic_launcher)
    }

    private val brandIconBackground: Drawable? by lazy {
        // mutate() gives this drawable its own state, so the white_15 SRC_IN tint does not spread
        // to other users of bg_solid_2dp; SRC_IN keeps the shape's alpha and replaces its color.
        context.getDrawable(R.drawable.bg_solid_2dp)?.mutate()?.apply {
            ContextCompat.getColor(context, R.color.white_15).let { color ->
                setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
            }
        }
    }

    private val brandName: String by lazy {
        brandConfig.brandName()
    }

    /**
     * Inside this block `this` is the nullable config, so a null config reaches every helper as
     * the "pass not created" case.
     */
    override fun getViewModel(data: Arguments) = with(data.config) {
        // Missing name parts become empty, so a first name "Ann" with a null last name yields "Ann
        // " with a trailing space; a null referrerInfo yields a null name.
        val referrerFullName = this?.referrerInfo?.run {
            "${firstName ?: ""} ${lastName ?: ""}"
        }
        GuestPassViewModel(
                title = getTitle(this),
                description = getDescription(this),
                referrerImageUrl = this?.referrerInfo?.avatar,
                referrerTitle = getReferrerTitle(this, referrerFullName),
                referrerAbbreviation = (referrerFullName?.toAbbreviation() ?: ""),
                isReferrerAbbreviationVisible = !referrerFullName.isNullOrEmpty() && this?.referrerInfo?.avatar.isNullOrEmpty(),
                isReferrerVisible = (!referrerFullName.isNullOrEmpty()) && this?.status != PassStatus.EXPIRED,
                icon = brandIcon,
                iconBackground = brandIconBackground,
                daysLeftProgress = this.getDaysLeftProgress(),
                daysExpired = this.getDaysExpired(),
                daysLeft = this.getDaysLeft(),
                inactiveGuestPassTitle = this.getInactiveGuestPassTitle(),
                inactiveGuestPassDescription = this.getInactiveGuestPassDescription(),
                activationCodeVisible = this.getIsActivationCodeVisible(),
                activateButtonText = this.getInactiveActionButtonText(),
                activateButtonEnabled = this.getIsActivateButtonEnabled(),
                activateButtonVisible = (!isNonMms || isNonMms && this?.status != PassStatus.EXPIRED),
                isGuestPassActivated = this?.status == PassStatus.ACTIVE,
                isGuestPassInactive = this.getIsGuestPassInactive(),
                barcode = barcode,
                isBarcodeVisible = barcode.isNotEmpty(),
                bottomTitle = getBottomTitle(),
                bottomButtonText = getBottomButtonText(),
                isBottomButtonVisible = this?.status == PassStatus.EXPIRED && !isNonMms && (isAbc || !isClubReady)
        )
    }

    /**
     * Only NONE uses the invitation wording; every other status, including a null config, uses the
     * "train now with" wording.
     */
    private fun getReferrerTitle(config: GuestPassConfig?, referrerFullName: String?): String {
        return when (config?.status) {
            PassStatus.NONE -> context.getString(R.string.S_invited_you_to, referrerFullName ?: "")
            else -> context.getString(R.string.train_now_with_S, referrerFullName ?: "")
        }
    }

    /**
     * ACTIVE and NONE append a second sentence after a space; EXPIRED, other statuses and a null
     * config get only the base brand sentence.
     */
    private fun getDescription(config: GuestPassConfig?): String {
        return when (config?.status) {
            PassStatus.ACTIVE -> context.getString(R.string.guest_pass_description_S, brandName) + " " +
                    context.getString(R.string.discover_the_benefits_and_join_community)
            PassStatus.NONE -> context.getString(R.string.guest_pass_description_S, brandName) + " " +
                    context.getString(R.string.start_enjoying_the_benefits)
            else -> context.getString(R.string.guest_pass_description_S, brandName)
        }
    }

    /**
     * A missing config counts as inactive, the same as EXPIRED and NONE; ACTIVE does not.
     */
    private fun GuestPassConfig?.getIsGuestPassInactive()
            = this == null || this.status == PassStatus.EXPIRED || this.status == PassStatus.NONE

    private fun getTitle(config: GuestPassConfig?): String {
        return when (config?.status) {
            PassStatus.ACTIVE -> context.getString(R.string.welcome_to_S, brandName)
            PassStatus.NONE -> context.getString(R.string.experience_S_today, brandName)
            // The else branch (null config or any other status) repeats the EXPIRED title.
            PassStatus.EXPIRED -> context.getString(R.string.join_S_today, brandName)
            else -> context.getString(R.string.join_S_today, brandName)
        }
    }

    /**
     * DAYS counts days; any other type, or a null config, counts visits. remain is both the plural
     * selector and the number shown.
     */
    private fun GuestPassConfig?.getDaysLeft(): String {
        return if (this?.passType == DAYS) {
            context.resources.getQuantityString(R.plurals.days_D_left, this.remain.orZero(), this.remain.orZero())
        } else {
            context.resources.getQuantityString(R.plurals.visits_D_left, this?.remain.orZero(), this?.remain.orZero())
        }
    }

    /**
     * The used amount is total minus remain; for example, total 7 and remain 2 give "5".
     */
    private fun GuestPassConfig?.getDaysExpired(): String {
        return if (this?.passType == DAYS) {
            (this.total.orZero() - this.remain.orZero()).let { expired ->
                context.resources.getQuantityString(R.plurals.days_D_expired, expired, expired)
            }
        } else {
            (this?.total.orZero() - this?.remain.orZero()).let { expired ->
                context.resources.getQuantityString(R.plurals.visits_D_used, expired, expired)
            }
        }
    }

    /**
     * The remaining share is turned into a used percentage: remain 3 of total 10 gives 3/10f*100 =
     * 30, so the result is 70. Float division keeps the fraction instead of truncating it to 0.
     */
    private fun GuestPassConfig?.getDaysLeftProgress(): Int {
        return (100 - (this?.remain.orZero() / this?.total.orZero().toFloat() * 100).toInt())
    }

    /**
     * The button is disabled only for a NONE (or other non-ACTIVE/EXPIRED) config when this
     * adapter's activationCode is non-empty but data.activationCode is empty.
     */
    private fun GuestPassConfig?.getIsActivateButtonEnabled(): Boolean {
        return this == null || this.status == PassStatus.ACTIVE || this.status == PassStatus.EXPIRED
                || activationCode.isEmpty() || activationCode.isNotEmpty() && data.activationCode.isNotEmpty()
    }

    /**
     * ABC clubs get the prospect wording; other clubs get the create-account wording.
     */
    private fun getBottomTitle(): String {
        return if (isAbc) context.getString(R.string.join_already_member_abc_prospect)
        else context.getString(R.string.already_joined_create_account)
    }

    private fun getBottomButtonText(): String {
        return if (isAbc) context.getString(R.string.update_account)
        else context.getString(R.string.create_an_account)
    }

    /**
     * For NONE, the count phrase is built first and then placed into the title; for example, DAYS
     * with remain 5 puts the D_days plural for 5 into guest_pass_for_S. ACTIVE falls to the empty
     * string.
     */
    private fun GuestPassConfig?.getInactiveGuestPassTitle(): String {
        return when (this?.status) {
            PassStatus.NONE -> {
                val value = this.remain.orZero()
                val remain = when (this.passType) {
                    DAYS -> context.resources.getQuantityString(R.plurals.D_days, value, value)
                    else -> context.resources.getQuantityString(R.plurals.D_visits, value, value)
                }
                context.getString(R.string.guest_pass_for_S, remain)
            }
            PassStatus.EXPIRED -> context.getString(R.string.guest_pass_expired)
            null -> context.getString(R.string.guest_pass_not_created)
            else -> ""
        }
    }

    private fun GuestPassConfig?.getInactiveGuestPassDescription(): String {
        return when (this?.status) {
            PassStatus.NONE -> {
                // A known activation code asks the user to get their code; without one, the text
                // names the home club instead.
                if (activationCode.isNotEmpty()) context.getString(R.string.get_your_activation_code)
                else context.getString(R.string.activate_this_guest_pass_S, homeClubName)
            }
            PassStatus.EXPIRED -> context.getString(R.string.guest_pass_expired_description_S, homeClubName)
            null -> context.getString(R.string.contact_location_for_info)
            else -> ""
        }
    }

    /**
     * The code field is shown only for a NONE pass and only when this adapter holds a non-empty
     * activation code.
     */
    private fun GuestPassConfig?.getIsActivationCodeVisible(): Boolean {
        return activationCode.isNotEmpty() && this?.status == PassStatus.NONE
    }

    private fun GuestPassConfig?.getInactiveActionButtonText(): String {
        return when (this?.status) {
            PassStatus.NONE -> context.getString(R.string.activate_now)
            PassStatus.EXPIRED -> context.getString(R.string.get_in_touch)
            // With no config, the choice depends on whether a club phone number was supplied.
            null -> {
                if (phoneNumber.isNotEmpty()) {
                    context.getString(R.string.call_location)
                } else {
                    context.getString(R.string.contact_location)
                }
            }
            else -> ""
        }
    }

    // First letter of each space-separated word
    private fun String.toAbbreviation(): String {
        // The name is split on single spaces, so a double space adds an empty word that
        // contributes no letter; "Mary Ann Lee" gives "MAL".
        return this.split(" ").joinToString(separator = "") { word ->
            word.take(1)
        }
    }
}
