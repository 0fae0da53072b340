/*
 * Wires MyProfileActivity by hand. create returns an injector that fills the activity's three
 * lateinit fields from the application component. The activity and the edit-profile adapter share
 * one MyProfileUseCase, so both read the same feature rules.
 */
package com.tortevo.mobile.my_profile.di

import com.tortevo.mobile.core.model.features.MyProfileFeature
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.edit_profile.adapter.EditProfileAdapter
import com.tortevo.mobile.edit_profile.view.EditProfileView
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.my_profile.ui.MyProfileActivity
import com.tortevo.mobile.my_profile.usecases.MyProfileUseCase
import com.tortevo.mobile.my_profile.widget.egym_linking.adapter.EGymLinkingWidgetAdapter
import com.tortevo.mobile.my_profile.widget.egym_linking.view.EGymLinkingWidgetView
import com.tortevo.mobile.register.usecases.LocalisationUseCase
import dagger.android.AndroidInjector

/** Injects MyProfileActivity: the edit-profile form ruled by the "myProfile" feature, its save, and the eGym linking row. */
class MyProfileActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<MyProfileActivity> {

    override fun create(instance: MyProfileActivity): AndroidInjector<MyProfileActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: MyProfileActivity) {
        // The use case gets null when no "myProfile" feature exists or the one found is not a
        // MyProfileFeature.
        val useCase = MyProfileUseCase(activity, component.userProfileRepository(),
                component.featureRepository().findFeatureById("myProfile") as? MyProfileFeature, component.brandConfig())
        activity.useCase = useCase
        activity.editProfileAdapter = EditProfileAdapter(EditProfileView(activity), activity, LocalisationUseCase(activity),
                useCase, DateTimeUseCase(activity))
        // This adapter receives the whole feature repository rather than a single feature.
        activity.eGymLinkingWidgetAdapter = EGymLinkingWidgetAdapter(EGymLinkingWidgetView(activity), activity, component.featureRepository())
    }
}
