/*
 * Drives the nickname editing screen. It reads the stored profile once, fills the view with the
 * current nickname and enables continue only for a changed, non-empty nickname. On save it sends
 * the trimmed nickname to the privacy use case, and a shared observer finishes the screen on
 * success or shows an inline error for a duplicate nickname.
 */
package com.tortevo.mobile.privacy.nickname.presenter

import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.storage.repository.IUserProfileRepository
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.privacy.nickname.navigation.NicknameNavigation
import com.tortevo.mobile.privacy.nickname.view.INicknameView
import com.tortevo.mobile.privacy.nickname.view.ToolbarView
import com.tortevo.mobile.privacy.settings.usecase.IUpdateProfilePrivacyUseCase
import com.tortevo.mobile.privacy.settings.usecase.NicknameDuplicateException

@ScreenScope
class NicknamePresenter(
    profileRepository: IUserProfileRepository,
    private val updateProfileUseCase: IUpdateProfilePrivacyUseCase,
    private val navigation: NicknameNavigation,
    private val progressView: Progressing,
    private val errorView: NetworkingErrorView,
    private val toolbarView: ToolbarView
) : BasePresenter<INicknameView>(), NicknameActionsListener {

    /**
     * Loaded once at construction and may be null. In that case the field starts empty and any
     * non-empty nickname passes validation.
     */
    private val profile: UserProfile? = profileRepository.loadProfile()

    private val updateProfileObserver: UseCaseObserver<UserProfile> =
        object : BaseProgressObserver2<UserProfile>(progressView, errorView, null) {
            override fun onData(data: UserProfile) {
                super.onData(data)
                navigation.finish()
            }

            override fun onError(error: Throwable?) {
                if (error is NicknameDuplicateException) {
                    view?.showNicknameDuplicateError()
                    // The base onError is skipped for this case, so the progress shown in
                    // onSaveNickname has to be hidden here.
                    progressView.hideProgress()
                } else {
                    super.onError(error)
                }
            }
        }

    override fun setView(view: INicknameView) {
        super.setView(view)
        view.setNickname(profile?.nickname ?: "")
        // Passes true when the profile has no nickname yet, either because it is null or empty.
        toolbarView.setToolbarTitle(profile?.nickname.isNullOrEmpty())
    }

    override fun onNicknameTextChanged(nickname: String) {
        view.hideNicknameDuplicateError()
        view.setContinueEnabled(validateNickname(nickname.trim()))
    }

    override fun onSaveNickname(nickname: String) {
        if (validateNickname(nickname.trim())) {
            progressView.showProgress()
            updateProfileUseCase.updatePrivacyToPrivate(
                nickname.trim(),
                updateProfileObserver
            )
        }
    }

    private fun validateNickname(nickname: String): Boolean {
        // Example: with a stored nickname "sam", the input " sam " is trimmed by callers to "sam"
        // and rejected, while "sammy" is accepted.
        return nickname.isNotEmpty() && nickname != profile?.nickname
    }

}
