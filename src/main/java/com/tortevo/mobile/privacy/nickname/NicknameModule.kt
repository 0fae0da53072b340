/*
 * Binds the nickname screen's interfaces to concrete objects. The presenter acts as the actions
 * listener, the activity acts as both toolbar view and navigation, and the concrete view and use
 * case stand in for their interfaces. Each provider returns its argument unchanged, so a single
 * instance can fill several roles.
 */
package com.tortevo.mobile.privacy.nickname

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.privacy.nickname.navigation.NicknameNavigation
import com.tortevo.mobile.privacy.nickname.presenter.NicknameActionsListener
import com.tortevo.mobile.privacy.nickname.presenter.NicknamePresenter
import com.tortevo.mobile.privacy.nickname.view.INicknameView
import com.tortevo.mobile.privacy.nickname.view.NicknameView
import com.tortevo.mobile.privacy.nickname.view.ToolbarView
import com.tortevo.mobile.privacy.settings.usecase.IUpdateProfilePrivacyUseCase
import com.tortevo.mobile.privacy.settings.usecase.UpdateProfilePrivacyUseCase

class NicknameModule : BaseActivityFeatureModule<NicknameActivity>() {

    fun provideActionsListener(presenter: NicknamePresenter): NicknameActionsListener {
        return presenter
    }

    /**
     * This return compiles only because NicknameActivity implements ToolbarView, and the
     * navigation provider below depends on the same kind of implementation.
     */
    fun provideToolbarView(activity: NicknameActivity): ToolbarView {
        return activity
    }

    fun provideView(view: NicknameView): INicknameView {
        return view
    }

    fun provideNavigation(activity: NicknameActivity): NicknameNavigation {
        return activity
    }

    fun provideProfilePrivacyUseCase(useCase: UpdateProfilePrivacyUseCase): IUpdateProfilePrivacyUseCase {
        return useCase
    }
}
