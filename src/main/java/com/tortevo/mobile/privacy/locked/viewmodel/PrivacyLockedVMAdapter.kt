/*
 * Builds the view model for the privacy-locked screen from presenter arguments: three clickable
 * texts, two consent-required flags from the privacy use case, and one flag from the brand config.
 * Each text is a string resource in which one linked word gets a branding color and, when tapped,
 * calls a method on the action listener. The listener comes from a Provider and is fetched only
 * when a link is tapped, not while the view model is built.
 */
package com.tortevo.mobile.privacy.locked.viewmodel

import android.content.Context
import android.text.SpannableString
import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.IPrivacyUseCase
import com.tortevo.mobile.core.util.SpannableConstructor
import com.tortevo.mobile.privacy.locked.presenter.IPrivacyLockedActionListener
import com.tortevo.mobile.privacy.locked.presenter.PrivacyLockedPresenter
import com.tortevo.mobile.privacy.locked.view.PrivacyLockedView
import javax.inject.Provider

class PrivacyLockedVMAdapter(
        view: PrivacyLockedView<out ViewDataBinding>,
        private val context: Context,
        private val actionListenerProvider: Provider<IPrivacyLockedActionListener>,
        private val egymPrivacyUseCase: IPrivacyUseCase,
        private val featureRepository: IFeaturesRepository,
        private val brandConfig: IBrandConfig) : Adapter<PrivacyLockedPresenter.Arguments, PrivacyLockedVM>(view), IPrivacyLockedVMAdapter {
    override fun getViewModel(privacyArgs: PrivacyLockedPresenter.Arguments): PrivacyLockedVM {
        // The privacy policy and revoke links use the main dynamic color, while the mirror link
        // below uses the active dynamic color.
        val gdprConsentText: SpannableString = SpannableConstructor(context)
                .setMainString(R.string.allow_using_my_data_s)
                .addReplaceWorldRes(
                        SpannableConstructor.WordRes(R.string.privacy_policy, { actionListenerProvider.get().openPrivacyPolicy() }, BrandingColorFactory.getMainDynamicColor(context)))
                .build()
        val mirrorConsentText: SpannableString = SpannableConstructor(context)
                .setMainString(R.string.egym_mirror_consent_S)
                .addReplaceWorldRes(
                        SpannableConstructor.WordRes(R.string.see_here, { actionListenerProvider.get().openMirrorPrivacyDetails() }, BrandingColorFactory.getActiveDynamicColor(context)))
                .build()
        val revokeText: SpannableString = SpannableConstructor(context)
                .setMainString(R.string.consent_revoke_instruction_S)
                .addReplaceWorldRes(
                        SpannableConstructor.WordRes(R.string.privacy_settings, { actionListenerProvider.get().openPrivacySettings() }, BrandingColorFactory.getMainDynamicColor(context)))
                .build()
        return PrivacyLockedVM(
                gdprConsentText,
                egymPrivacyUseCase.isGdprConsentRequired(getFeature(privacyArgs)?.type()),
                mirrorConsentText,
                egymPrivacyUseCase.isMirrorConsentRequired(privacyArgs.featureType),
                revokeText, !brandConfig.isQualitrain)
    }

    /**
     * Trainer templates are checked against the advanced workouts feature.
     */
    private fun getFeature(privacyArgs: PrivacyLockedPresenter.Arguments): Feature? {
        // For example, a featureType of "trainerTemplates" looks up "advancedWorkouts" in the
        // repository and ignores privacyArgs.feature. Any other type returns privacyArgs.feature,
        // which may be null.
        return if ("trainerTemplates" == privacyArgs.featureType) {
            featureRepository.findFeatureById("advancedWorkouts")
        } else privacyArgs.feature
    }
}
