/*
 * Builds the nickname screen by hand. NicknameModule supplies the privacy use case, the
 * navigation, the toolbar and the view's actions listener, and the generated members injector
 * fills the activity's fields. The activity itself is passed as both navigation and toolbar.
 */
package com.tortevo.mobile.privacy.nickname.di

import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.privacy.nickname.NicknameActivity
import com.tortevo.mobile.privacy.nickname.NicknameActivity_MembersInjector
import com.tortevo.mobile.privacy.nickname.NicknameModule
import com.tortevo.mobile.privacy.nickname.presenter.NicknamePresenter
import com.tortevo.mobile.privacy.nickname.view.NicknameView
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects NicknameActivity: the stored profile's nickname, saved through the privacy use case. */
class NicknameActivityInjector(
        private val component: ApplicationComponent
) : AndroidInjector.Factory<NicknameActivity> {

    override fun create(instance: NicknameActivity): AndroidInjector<NicknameActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: NicknameActivity) {
        val module = NicknameModule()
        val view = NicknameView()
        val presenter = NicknamePresenter(component.userProfileRepository(),
                module.provideProfilePrivacyUseCase(component.updateProfilePrivacyUseCase()),
                module.provideNavigation(activity), view, NetworkingErrorView(activity), module.provideToolbarView(activity))
        view.setActionsListener(module.provideActionsListener(presenter))
        // The controllers-manager provider and both controller providers give null. The view and
        // presenter providers return the instances built above, so the activity holds the same
        // objects the listener is wired to.
        NicknameActivity_MembersInjector.create(
                Provider { component.analyticsTracker() },
                Provider<ControllersManager?> { null },
                Provider<IController?> { null },
                Provider<IController?> { null },
                Provider { view },
                Provider { presenter }).injectMembers(activity)
    }
}
