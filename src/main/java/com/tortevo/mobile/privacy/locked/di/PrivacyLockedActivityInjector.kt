/*
 * Wires the consent screen by hand from the application component. The type comes from the launch
 * intent, and the matching feature is looked up among the stored features. Both go into the
 * presenter's arguments. The adapter and the presenter need each other, so the adapter gets the
 * presenter through a Provider.
 */
package com.tortevo.mobile.privacy.locked.di

import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.egym.utils.PrivacyUseCase
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.privacy.locked.PrivacyLockedActivity
import com.tortevo.mobile.privacy.locked.presenter.PrivacyLockedPresenter
import com.tortevo.mobile.privacy.locked.view.PrivacyLockedView
import com.tortevo.mobile.privacy.locked.viewmodel.PrivacyLockedVMAdapter
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects PrivacyLockedActivity: the feature of the intent's type, its consents from the stored features. */
class PrivacyLockedActivityInjector(
        private val component: ApplicationComponent
) : AndroidInjector.Factory<PrivacyLockedActivity> {

    override fun create(instance: PrivacyLockedActivity): AndroidInjector<PrivacyLockedActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: PrivacyLockedActivity) {
        val features = component.featureRepository()
        // The type extra is required; an intent without it throws here.
        val type = activity.intent.getStringExtra(PrivacyLockedActivity.EXTRA_TYPE)!!
        val view = PrivacyLockedView<ViewDataBinding>(R.layout.view_privacy_locked)
        // Declared before the adapter so its Provider can reach the presenter, which exists only
        // after the assignment below. The lateinit throws if the adapter asks for it before then.
        lateinit var presenter: PrivacyLockedPresenter
        val adapter = PrivacyLockedVMAdapter(view, activity, Provider { presenter }, PrivacyUseCase(features), features,
                component.brandConfig())
        // firstOrNull leaves the feature null when the user has no feature of that type.
        presenter = PrivacyLockedPresenter(PrivacyLockedPresenter.Arguments(type, features.features.firstOrNull { it.type() == type }),
                adapter, component.privacyConfigUseCase(), activity, view, NetworkingErrorView(activity))
        view.setActionsListener(presenter)
        component.injectScreen(activity, view, presenter)
    }
}
