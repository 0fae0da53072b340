/*
 * Decides which locked-feature variant applies to the current user and builds the matching screen
 * model for the locked-features activity. The user's guest flag, membership type, club
 * configuration and brand settings are turned into one GuestLockType value. That value then
 * selects the texts, inline links and buttons placed in LockedFeaturesViewModel. Inline links call
 * back into the presenter, which is bound as the actions listener, while the activity itself is
 * bound as navigation.
 */
package com.tortevo.mobile.guest_mode.ui

import android.content.Context
import android.text.SpannableString

import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.guest_mode.ui.GuestLockType.*
import com.tortevo.mobile.guest_mode.ui.listeners.ILockedFeaturesActionsListener
import com.tortevo.mobile.guest_mode.ui.navigation.ILockedFeaturesNavigation
import com.tortevo.mobile.guest_mode.ui.presenters.LockedFeaturesPresenter
import com.tortevo.mobile.guest_mode.ui.usecase.ILockedFeaturesUseCase
import com.tortevo.mobile.guest_mode.ui.usecase.LockedFeaturesUseCase
import com.tortevo.mobile.guest_mode.ui.viewmodel.LockedFeaturesViewModel
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope

import dagger.Module
import dagger.Provides

/**
 * Dagger module scoped to LockedFeaturesActivity; the lock type and the view model it selects are
 * ScreenScope, so they are computed once per screen component.
 */
@Module
class LockedFeaturesModule : BaseActivityFeatureModule<LockedFeaturesActivity>() {

    @Provides
    @ScreenScope
    fun provideGuestLockType(
        userCredentials: UserCredentials?,
        configDao: ConfigDAO,
        companiesDao: CompaniesDao,
        brandConfig: IBrandConfig,
        membershipPreference: IPreference<Membership?>
    ): GuestLockType {
        val userHomeClub = companiesDao.getCompanyByUuid(userCredentials?.homeClubUuid ?: "")
        val isGuest = userCredentials?.isGuestUser == true
        // A prospect needs non-null credentials and a stored membership whose type equals
        // "Prospect" exactly, so a missing preference value counts as not a prospect.
        val isProspect = userCredentials != null && membershipPreference.get()?.membershipType == "Prospect"
        val isClubReady = configDao.isClubReady()
        // Without a home club match isAbc stays false, so ABC_PROSPECT can only be picked when the
        // club lookup succeeds.
        val isAbc = userHomeClub?.let { configDao.isAbc(it) } ?: false
        val isEgymIDPEnabled = brandConfig.isEgymIDPEnabled

        // Branch order decides ties: with null credentials both flags are false, giving UPGRADE. A
        // guest with isClubReady true gets CLUB_READY_GUEST before ABC or IDP are checked, and a
        // prospect in a club-ready setup gets CLUB_READY_PROSPECT even when isAbc is true.
        return when {
            !isGuest && !isProspect -> UPGRADE
            isClubReady && isGuest -> CLUB_READY_GUEST
            isClubReady -> CLUB_READY_PROSPECT
            // Reached only when the club is not ready, so isAbc matters only outside club-ready
            // setups.
            isAbc && isProspect -> ABC_PROSPECT
            // Reached for guests and for prospects that are not on ABC. For example, a guest with
            // the IDP flag off and no ready club falls through to OTHER.
            isEgymIDPEnabled -> EGYM_IDP
            else -> OTHER
        }
    }

    /**
     * Maps each lock type to fixed screen content; with(context) lets getString resolve against
     * the injected context. A missing club chain name is formatted as an empty string.
     */
    @Provides
    @ScreenScope
    fun provideSetupViewModel(
        context: Context,
        userCredentials: UserCredentials?,
        guestLockType: GuestLockType,
        featuresRepository: IFeaturesRepository,
        actionsListener: ILockedFeaturesActionsListener
    ): LockedFeaturesViewModel = when (guestLockType) {
        // Only variant that passes no buttons card label or primary button label and sets the two
        // remaining arguments positionally.
        UPGRADE -> with(context) {
            LockedFeaturesViewModel(
                subHeaderText = getString(R.string.please_contact_your_fitness_facility),
                false,
                false
            )
        }
        // Guests see two lines joined by a newline and a log-in primary button.
        CLUB_READY_GUEST -> with(context) {
            LockedFeaturesViewModel(
                subHeaderText = getString(R.string.another_great_reason_to_join_S, userCredentials?.clubChainName ?: ""),
                buttonsCardLabel = SpannableString("${getString(R.string.already_a_member)}\n${getString(R.string.login_to_see_all_feature)}"),
                primaryButtonLabel = getString(R.string.log_in)
            )
        }
        CLUB_READY_PROSPECT -> with(context) {
            LockedFeaturesViewModel(
                subHeaderText = getString(R.string.another_great_reason_to_join_S, userCredentials?.clubChainName ?: ""),
                buttonsCardLabel = SpannableString(getString(R.string.already_a_member)),
                primaryButtonLabel = getString(R.string.verify_membership)
            )
        }
        ABC_PROSPECT -> with(context) {
            LockedFeaturesViewModel(
                subHeaderText = getString(R.string.another_great_reason_to_join_S, userCredentials?.clubChainName ?: ""),
                buttonsCardLabel = spannableString(R.string.already_joined_S_or_S) {
                    val primaryColor = BrandingColorFactory.getMainDynamicColor(context)
                    stringPart(R.string.log_in) { color(primaryColor); onClick { actionsListener.onLogInClicked() } }
                    stringPart(R.string.update_account) { color(primaryColor); onClick { actionsListener.onAbcUpdateAccount() } }
                },
                primaryButtonLabel = getString(R.string.join_now),
            )
        }
        EGYM_IDP -> with(context) {
            // The "joinNow" flag is read once and drives both the card text and whether the
            // secondary join button is shown.
            val isJoinNowFeatureEnabled = featuresRepository.isFeatureEnabled("joinNow")
            LockedFeaturesViewModel(
                subHeaderText = getString(R.string.another_great_reason_to_join_S, userCredentials?.clubChainName ?: ""),
                buttonsCardLabel = SpannableString(
                    if (isJoinNowFeatureEnabled) getString(R.string.join_already_member_msg_prospect)
                    else getString(R.string.already_a_member)
                ),
                primaryButtonLabel = getString(R.string.log_in),
                isSecondaryButtonVisible = isJoinNowFeatureEnabled,
                secondaryButtonLabel = getString(R.string.join_now),
            )
        }
        OTHER -> with(context) {
            LockedFeaturesViewModel(
                subHeaderText = getString(R.string.another_great_reason_to_join_S, userCredentials?.clubChainName ?: ""),
                buttonsCardLabel = spannableString(R.string.already_joined_S_or_S) {
                    // Same link setup as the ABC case, but the second link opens account creation
                    // instead of an account update.
                    val primaryColor = BrandingColorFactory.getMainDynamicColor(context)
                    stringPart(R.string.log_in) { color(primaryColor); onClick { actionsListener.onLogInClicked() } }
                    stringPart(R.string.create_an_account) { color(primaryColor); onClick { actionsListener.onCreateAccountClicked() } }
                },
                primaryButtonLabel = getString(R.string.join_now),
            )
        }
    }

    /**
     * Exposes the presenter as the listener, so span clicks built above reach the same presenter
     * instance Dagger injects.
     */
    @Provides
    fun provideActionsListener(presenter: LockedFeaturesPresenter): ILockedFeaturesActionsListener = presenter

    /**
     * The activity itself serves as the navigation implementation.
     */
    @Provides
    fun provideNavigation(activity: LockedFeaturesActivity): ILockedFeaturesNavigation = activity

    @Provides
    fun provideUseCase(useCase: LockedFeaturesUseCase): ILockedFeaturesUseCase = useCase
}
