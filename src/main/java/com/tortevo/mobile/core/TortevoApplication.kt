package com.tortevo.mobile.core

import android.app.Application
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.inject.ApplicationComponent
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/**
 * The program's Application: holds the component and the signed-in user, and hands dagger-android's
 * injector to AndroidInjection / AndroidSupportInjection.
 */
class TortevoApplication : Application(), HasAndroidInjector {

    private lateinit var component: ApplicationComponent
    private var lastUsedCredentials: UserCredentials? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        component = ApplicationComponent(this)
    }

    /** The stored user, read once from the app's preferences; null when nobody is signed in. */
    val lastUsedUserCredentials: UserCredentials?
        get() {
            if (lastUsedCredentials == null) {
                lastUsedCredentials = component.userCredentialsUseCase().loadUserCredentials()
            }
            return lastUsedCredentials
        }

    /** Stores the user, and their membership, and keeps it as the signed-in one. */
    fun setLastUsedCredentials(credentials: UserCredentials) {
        component.userCredentialsUseCase().saveUserCredentials(credentials)
        component.membershipPreference().set(credentials.membership)
        lastUsedCredentials = credentials
    }

    /** Forgets the kept user, so the next read loads it again from the preferences. */
    fun invalidateLastUsedUserCredentials() {
        lastUsedCredentials = null
    }

    /** The signed-in user's profile: the kept one, else read from the server and kept (call off the main thread). */
    fun loadUserProfile(): UserProfile? = component.userProfileRepository().let { repository ->
        repository.loadProfile() ?: lastUsedUserCredentials?.let { user ->
            val body = Call(component.okHttpClient()).acceptJson().credentials(user)
                .url(TortevoUrl.withPathParameters("/np/exerciser/%s", user.uuid)).executeGet().verify().body
            component.objectMapper().readValue(body, UserProfile::class.java).also { repository.saveProfile(it) }
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = component.androidInjector

    companion object {
        private lateinit var instance: TortevoApplication

        @JvmStatic
        fun getInstance(): TortevoApplication = instance

        @JvmStatic
        fun getComponent(): ApplicationComponent = instance.component
    }
}
