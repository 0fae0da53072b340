package com.tortevo.mobile.privacy.locked.presenter

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.privacy.locked.usecase.IPrivacyConfigUseCase
import com.tortevo.mobile.privacy.locked.viewmodel.IPrivacyLockedVMAdapter

/** Shows the consents the feature needs; accepting records the consent, then opens the feature. */
@ScreenScope
class PrivacyLockedPresenter(
    private val arguments: Arguments,
    private val adapter: IPrivacyLockedVMAdapter,
    private val privacyConfigUseCase: IPrivacyConfigUseCase,
    private val navigation: PrivacyLockedNavigation,
    progressView: Progressing,
    errorView: NetworkingErrorView
) : BasePresenter<Any>(), IPrivacyLockedActionListener {

    /** The feature type the screen was started for, and that feature when the user has it. */
    class Arguments(val featureType: String, val feature: Feature?)

    private val acceptObserver = object : BaseProgressObserver2<Unit>(progressView, errorView, null) {
        override fun onData(data: Unit) {
            navigation.goToFeature()
        }
    }

    override fun setView(view: Any) {
        super.setView(view)
        adapter.setData(arguments)
    }

    override fun openPrivacyPolicy() = navigation.openPrivacyPolicy()

    // The policy page explains the mirroring and how to revoke; the app has no privacy settings screen.
    override fun openMirrorPrivacyDetails() = navigation.openPrivacyPolicy()

    override fun openPrivacySettings() = navigation.openPrivacyPolicy()

    override fun onAcceptClicked() = privacyConfigUseCase.enablePrivacyConfig(acceptObserver)
}
