/*
 * Turns a nullable guest pass config into the widget's view model, which holds a styled title, an
 * action label, the referrer avatar and the launcher icon. The title and label are chosen by pass
 * status. Active passes show the remaining days or visits in bold. Expired passes show an expiry
 * message. A missing config, a missing status or status NONE falls back to a brand invitation
 * title. That title names the referrer when referrer info exists.
 */
package com.tortevo.mobile.guest_pass.widget.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString

import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import com.tortevo.mobile.guest_pass.model.GuestPassConfig.PassStatus
import com.tortevo.mobile.guest_pass.model.GuestPassConfig.PassType
import com.tortevo.mobile.guest_pass.widget.view.GuestPassWidgetView
import com.tortevo.mobile.guest_pass.widget.viewmodel.GuestPassWidgetViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Inject

@ScreenScope
class GuestPassWidgetDataAdapter @Inject constructor(
    view: GuestPassWidgetView,
    private val context: Context,
    private val brandConfig: IBrandConfig
) : Adapter<GuestPassConfig, GuestPassWidgetViewModel>(view), IGuestPassWidgetDataAdapter {

    /**
     * Loaded lazily on first use and then reused for every view model this adapter builds.
     */
    private val defaultIcon: Drawable? by lazy {
        context.getDrawable(R.mipmap.ic_launcher)
    }

    override fun getViewModel(data: GuestPassConfig?): GuestPassWidgetViewModel {
        // Null only when there is no referrer info, and that null picks the title without a
        // referrer. A missing name part becomes blank, so firstName "Ana" with a null lastName
        // yields "Ana " with a trailing space.
        val referrerName = data?.referrerInfo?.let { "${it.firstName ?: ""} ${it.lastName ?: ""}" }

        val status = data?.status

        // A missing config and a missing status both give the same default title with the "get
        // guest pass" label.
        val (title, description) = if (data == null || status == null) {
            getDefaultGuestPassTitle(referrerName) to context.getString(R.string.get_guest_pass)
        } else {
            when (status) {
                PassStatus.ACTIVE
                    -> spannableString(context, context.getString(R.string.your_guest_pass_activated) + " %s") {
                        when (data.passType) {
                            // data.remain both selects the plural form and fills it, so remain = 1
                            // and remain = 3 can give different wording.
                            PassType.DAYS -> stringPart(context.resources.getQuantityString(R.plurals.days_D_left, data.remain, data.remain)) { bold() }
                            PassType.VISITS -> stringPart(context.resources.getQuantityString(R.plurals.visits_D_left, data.remain, data.remain)) { bold() }
                            else -> {}
                        }
                    } to context.getString(R.string.check_details)
                PassStatus.EXPIRED
                    -> SpannableString(context.getString(R.string.your_guest_pass_expired)) to context.getString(R.string.get_in_touch)
                PassStatus.NONE
                    -> getDefaultGuestPassTitle(referrerName) to context.getString(R.string.activate_guest_pass)
                else
                    -> getDefaultGuestPassTitle(referrerName) to context.getString(R.string.get_guest_pass)
            }
        }

        return with(data) {
            GuestPassWidgetViewModel(
                title = title,
                actionText = description,
                referrerImageUrl = this?.referrerInfo?.avatar,
                isReferrerImageVisible = getIsReferrerImageVisible(this),
                icon = defaultIcon
            )
        }
    }

    /**
     * True only when the avatar is non-empty and the status is null or NONE. An ACTIVE pass with
     * an avatar therefore hides the image.
     */
    private fun getIsReferrerImageVisible(data: GuestPassConfig?): Boolean =
        data?.referrerInfo?.avatar?.isNotEmpty() == true && (data.status == null || data.status == PassStatus.NONE)

    /**
     * Picks the template from the referrer name. Without a name, only the brand name is filled in.
     * With a name, the bold referrer name comes first and the brand name second.
     */
    private fun getDefaultGuestPassTitle(referrerFullName: String?) =
            if (referrerFullName == null)
                spannableString(context, R.string.one_step_from_visiting_S) {
                    stringPart(brandConfig.brandName())
                } else
                spannableString(context, R.string.S_invited_you_to_join_S) {
                    stringPart(referrerFullName) { bold() }
                    stringPart(brandConfig.brandName())
                }
}
