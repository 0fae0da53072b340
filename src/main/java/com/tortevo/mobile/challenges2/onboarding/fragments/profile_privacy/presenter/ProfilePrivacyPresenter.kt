/*
 * Holds the onboarding privacy choice, public or private with a nickname, seeded from the user
 * profile. It pushes that choice into the adapter whenever it changes, and submits it through the
 * update use case when the user continues. Attaching the view triggers the first render. The
 * shared observer hides progress on either outcome and advances onboarding on success. A duplicate
 * nickname becomes an inline field error instead of the generic networking error.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.presenter

import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.adapter.ProfilePrivacyDataAdapter
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.adapter.ProfilePrivacyDataAdapterArgs
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.view.IProfilePrivacyView
import com.tortevo.mobile.challenges2.onboarding.navigation.ChallengesOnboardingListener
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.isProfilePublic
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.privacy.settings.usecase.IUpdateProfilePrivacyUseCase
import com.tortevo.mobile.privacy.settings.usecase.NicknameDuplicateException

@ScreenScope
class ProfilePrivacyPresenter(
    userProfile: UserProfile?,
    private val onboardingListener: ChallengesOnboardingListener?,
    private val adapter: ProfilePrivacyDataAdapter,
    private val useCase: IUpdateProfilePrivacyUseCase,
    private val errorView: NetworkingErrorView,
    private val progressView: Progressing
) : BasePresenter<IProfilePrivacyView>(), ProfilePrivacyActionsListener {

    private var isPublicProfile: Boolean = userProfile.isProfilePublic()
    /**
     * Null when no profile is passed, so the nickname field starts empty.
     */
    private var nickname: String? = userProfile?.nickname

    private val observer: UseCaseObserver<UserProfile> = object : BaseProgressObserver2<UserProfile>(progressView, errorView, null) {
        override fun onData(data: UserProfile) {
            super.onData(data)
            progressView.hideProgress()
            onboardingListener?.onProfilePrivacyCompleted()
        }

        override fun onError(error: Throwable) {
            progressView.hideProgress()
            // A taken nickname is shown on the field itself, so the user can edit it and retry
            // without a generic error screen.
            if (error is NicknameDuplicateException) {
                view?.showNicknameDuplicateError()
            } else {
                super.onError(error)
            }
        }
    }

    override fun setView(view: IProfilePrivacyView) {
        super.setView(view)
        updateView()
    }

    override fun onProfilePublicityChanged(isPublic: Boolean) {
        // Skips repeated callbacks with the same value, so the adapter is not reset with identical
        // data.
        if (isPublicProfile == isPublic) {
            return
        }
        isPublicProfile = isPublic
        updateView()
    }

    override fun onNicknameChanged(value: String) {
        // Unchanged text returns early, so an existing duplicate error stays visible until the
        // nickname actually differs.
        if (nickname == value) {
            return
        }
        nickname = value
        updateView()
        view.hideNicknameDuplicateError()
    }

    override fun onContinueSelected() {
        // Progress is hidden only by the observer, so every path through the use case must reach
        // onData or onError.
        progressView.showProgress()
        if (isPublicProfile) {
            useCase.updatePrivacyToPublic(observer)
        } else {
            // A null nickname becomes an empty string, and surrounding spaces are dropped, e.g. "
            // tom " is sent as "tom".
            useCase.updatePrivacyToPrivate(nickname.orEmpty().trim(), observer)
        }
    }

    private fun updateView() {
        adapter.setData(
            ProfilePrivacyDataAdapterArgs(
                isPublicProfile,
                nickname
            )
        )
    }
}
