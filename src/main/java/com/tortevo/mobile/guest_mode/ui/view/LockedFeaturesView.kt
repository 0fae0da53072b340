/*
 * Shows the guest-mode locked-features screen, binds its buttons to listener actions chosen by the
 * lock type, and fills a list of reasons with brand-tinted rows. When the view components are
 * initialised, the button label's links are made tappable and the injected view model is rendered
 * at once. Each later call to setActionsListener rewires both buttons. A failed upgrade to member
 * is reported through the injected toaster.
 */
package com.tortevo.mobile.guest_mode.ui.view

import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.databinding.ActivityLockedFeaturesBinding
import com.tortevo.mobile.guest_mode.ui.GuestLockType
import com.tortevo.mobile.guest_mode.ui.listeners.ILockedFeaturesActionsListener
import com.tortevo.mobile.guest_mode.ui.viewmodel.LockedFeaturesViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class LockedFeaturesView(
    private val viewModel: LockedFeaturesViewModel,
    private val toaster: IToaster,
    private val guestLockType: GuestLockType
) : DataBindingView<ActivityLockedFeaturesBinding, LockedFeaturesViewModel, ILockedFeaturesActionsListener>(
    R.layout.activity_locked_features
), ILockedFeaturesView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        binding.buttonsCardLabel.movementMethod = LinkMovementMethod.getInstance()
        displayData(viewModel)
    }

    override fun setActionsListener(actionsListener: ILockedFeaturesActionsListener) {
        super.setActionsListener(actionsListener)

        // The primary action depends on the lock type; for example, CLUB_READY_PROSPECT maps to
        // onClubReadyUpdateAccount, and both EGYM_IDP and CLUB_READY_GUEST map to onLogInClicked.
        // Any type not listed gives null.
        val primaryButtonAction = when(guestLockType){
            GuestLockType.CLUB_READY_GUEST -> actionsListener::onLogInClicked
            GuestLockType.CLUB_READY_PROSPECT -> actionsListener::onClubReadyUpdateAccount
            GuestLockType.ABC_PROSPECT -> actionsListener::onJoinNowClicked
            GuestLockType.EGYM_IDP -> actionsListener::onLogInClicked
            GuestLockType.OTHER -> actionsListener::onJoinNowClicked
            else -> null
        }

        // Only EGYM_IDP gets a secondary action, which sends users to join while the primary
        // button logs them in. For every other type this is null.
        val secondaryButtonAction = when(guestLockType){
            GuestLockType.EGYM_IDP -> actionsListener::onJoinNowClicked
            else -> null
        }

        binding.apply {
            // Both click listeners are always set, but the safe call means a tap does nothing when
            // no action was chosen.
            primaryButton.setOnClickListener { primaryButtonAction?.invoke() }
            secondaryButton.setOnClickListener { secondaryButtonAction?.invoke() }
        }
    }

    override fun displayData(data: LockedFeaturesViewModel) {
        super.displayData(data)
        // fill the list of reasons
        if (data.isDescriptionVisible) {
            // Existing rows are cleared first, so calling displayData again does not duplicate the
            // four reasons.
            binding.reasonsListContainer.removeAllViews()
            val inflater = LayoutInflater.from(viewContext)
            val marginPx = UIUtils.dpToPx(8)
            val brandingColor =
                ColorStateList.valueOf(BrandingColorFactory.getMainDynamicColor(viewContext))
            val strings = listOf(
                R.string.attend_classes,
                R.string.join_challenges,
                R.string.set_goals,
                R.string.track_your_progress
            )
            strings.forEachIndexed { index, resId ->
                val itemView =
                    inflater.inflate(R.layout.list_item_view_guest_lock_reason, null) as MaterialTextView
                // Only rows after the first get the 8 dp top margin: index 0 gets 0, and indexes 1
                // to 3 get marginPx.
                itemView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = if (index > 0) marginPx else 0 }
                itemView.run {
                    // The row's compound drawables are tinted with the dynamic branding colour, so
                    // the icons follow the brand.
                    TextViewCompat.setCompoundDrawableTintList(itemView, brandingColor)
                    text = viewContext.getString(resId)
                }
                binding.reasonsListContainer.addView(itemView)
            }
        }
    }

    /**
     * Formats the failure text with the app name and shows it as a toast.
     */
    override fun showUpdateToMemberFailMsg(appName: String) {
        val msg = getString(R.string.locked_feature_upgrade_fail_S, appName)
        toaster.show(msg)
    }
}
