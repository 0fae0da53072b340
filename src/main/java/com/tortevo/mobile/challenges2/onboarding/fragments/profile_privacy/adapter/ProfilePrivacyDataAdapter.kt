/*
 * Maps the profile-privacy arguments to the view model. Public or private status selects the
 * description text. The nickname is passed through, along with the public flag and its inverse. A
 * last flag is true when the profile is public or the nickname is not blank.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.adapter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.view.ProfilePrivacyView
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.viewmodel.ProfilePrivacyViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ProfilePrivacyDataAdapter(
    view: ProfilePrivacyView,
    private val context: Context,
) : Adapter<ProfilePrivacyDataAdapterArgs, ProfilePrivacyViewModel>(view) {

    override fun getViewModel(data: ProfilePrivacyDataAdapterArgs): ProfilePrivacyViewModel {
        val privacyDescriptionText = getPrivacyDescriptionText(data.isProfilePublic)

        // Example of the last flag: a private profile with nickname "  " trims to empty and gives
        // false, a private profile with "ann" gives true, and a public profile gives true even
        // with a null nickname.
        return ProfilePrivacyViewModel(
            privacyDescriptionText,
            data.isProfilePublic,
            data.nickname,
            !data.isProfilePublic,
            data.isProfilePublic || !data.nickname?.trim().isNullOrEmpty(),
        )
    }

    private fun getPrivacyDescriptionText(isProfilePublic: Boolean): String {
        // The private case joins two strings with a single space between them. The public case
        // uses one string.
        return if (isProfilePublic) {
            context.getString(R.string.public_account_description)
        } else {
            val appNameUpperCase = context.getString(R.string.your_account_is_private)
            val privateAccountDescription =
                context.getString(R.string.private_account_username_description)
            "$appNameUpperCase $privateAccountDescription"
        }
    }
}
