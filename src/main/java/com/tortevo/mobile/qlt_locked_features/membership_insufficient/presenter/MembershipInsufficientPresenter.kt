/*
 * Controls the insufficient-membership screen. When a view is attached, it enables or disables the
 * membership options button depending on whether the feature repository holds a usable URL for
 * that feature. A click on the button is handed straight to navigation.
 */
package com.tortevo.mobile.qlt_locked_features.membership_insufficient.presenter

import com.tortevo.mobile.core.model.features.BaseUrlConfig
import com.tortevo.mobile.core.model.features.BaseWebViewFeature
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.navigation.MembershipInsufficientNavigation
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.view.IMembershipInsufficientView

@ScreenScope
class MembershipInsufficientPresenter(
        private val navigation: MembershipInsufficientNavigation,
        private val featuresRepository: IFeaturesRepository
) : BasePresenter<IMembershipInsufficientView>(), MembershipInsufficientActionsListener {

    override fun setView(view: IMembershipInsufficientView) {
        super.setView(view)
        // A missing feature becomes null through the nullable cast, but a feature of another type
        // would throw ClassCastException. The button is enabled only for a non-null, non-empty
        // URL; for example, an empty URL disables it.
        val membershipOptionsConfig: BaseUrlConfig? = featuresRepository.findFeatureById("qltMembershipOptions") as BaseWebViewFeature?
        this.view.setMembershipOptionsButtonEnabled(!membershipOptionsConfig?.url().isNullOrEmpty())
    }

    override fun onMembershipOptionsClicked() {
        navigation.goToMembershipOptions()
    }
}
