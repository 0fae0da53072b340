/*
 * Supplies the virtual classes feature's dependencies: three per-user boolean preferences, a Room
 * database with its three DAOs, and the API backed by the client. The database provider feeds each
 * DAO provider, so every DAO comes from the database that Dagger passes in. None of the providers
 * carries a scope, so each injection calls its provider again and gets a new object.
 */
package com.tortevo.mobile.virtual_classes

import android.content.Context

import androidx.room.Room

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import com.tortevo.mobile.virtual_classes.client.VirtualClassesClient
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesDatabase
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesProgramDAO
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesVideoDAO
import com.tortevo.mobile.virtual_classes.search.dao.VirtualClassesSearchHistoryDAO

import dagger.Module
import dagger.Provides

@Module
open class VirtualClassesFeatureModule {
        /**
         * These keys are instance properties of the module, not constants. Changing one of the
         * strings leaves any value already stored under the old key unread.
         */
        val PREF_SHOULD_SHOW_VIRTUAL_CLASSES_WELCOME = "PREF_SHOULD_SHOW_VIRTUAL_CLASSES_WELCOME"
        val PREF_IS_VIRTUAL_CLASSES_SUBSCRIPTION_ELIGABLE = "PREF_IS_VIRTUAL_CLASSES_SUBSCRIPTION_ELIGABLE"
        val PREF_SHOULD_CHECK_VIRTUAL_CLASSES_SUBSCRIPTION_ON_DASHBOARD = "PREF_SHOULD_CHECK_VIRTUAL_CLASSES_SUBSCRIPTION_ON_DASHBOARD"

        /**
         * Reads from the store for the user's uuid, so each signed-in user keeps a separate flag;
         * when the credentials are null, the elvis fallback is used instead. The default of true
         * means the welcome is shown until something writes false.
         */
        @Provides
        @ShouldShowVirtualClassesWelcome
        fun shouldShowVirtualClassesWelcomePreference(context: Context, userCredentials: UserCredentials?): IPreference<Boolean> {
                return Preference(
                        ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid ?: ""),
                        PREF_SHOULD_SHOW_VIRTUAL_CLASSES_WELCOME,
                        BooleanMapperAdapter(),
                        true
                )
        }

        @Provides
        @VirtualClassesIsSubscriptionEligable
        fun virtualClassesIsSubscriptionEligablePreference(context: Context, userCredentials: UserCredentials?): IPreference<Boolean> {
                return Preference(
                        ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid ?: ""),
                        PREF_IS_VIRTUAL_CLASSES_SUBSCRIPTION_ELIGABLE,
                        BooleanMapperAdapter(),
                        true
                )
        }

        @Provides
        @VirtualClassesShouldCheckSubscriptionOnDashboard
        fun virtualClassesShouldCheckSubscriptionOnDashboardPreference(context: Context, userCredentials: UserCredentials?): IPreference<Boolean> {
                return Preference(
                        ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid ?: ""),
                        PREF_SHOULD_CHECK_VIRTUAL_CLASSES_SUBSCRIPTION_ON_DASHBOARD,
                        BooleanMapperAdapter(),
                        true
                )
        }

        /**
         * Open so that a subclass can supply a different database. Room's build does not open the
         * file; the database is opened on first access. The name virtual_classes is the file name,
         * so renaming it starts from an empty database.
         */
        @Provides
        open fun provideVirtualClassesDatabase(context: Context): VirtualClassesDatabase {
                return Room.databaseBuilder(context, VirtualClassesDatabase::class.java, "virtual_classes").build()
        }

        /**
         * Each DAO is tied to the database instance passed in here. Because the database provider
         * is unscoped, that instance can differ from one injection to the next.
         */
        @Provides
        fun provideVirtualClassesProgramDAO(virtualClassesDatabase: VirtualClassesDatabase): VirtualClassesProgramDAO {
                return virtualClassesDatabase.virtualClassesProgramDAO()
        }

        @Provides
        fun provideVirtualClassesVideoDAO(virtualClassesDatabase: VirtualClassesDatabase): VirtualClassesVideoDAO {
                return virtualClassesDatabase.virtualClassesVideoDAO()
        }

        @Provides
        fun provideVirtualClassesSearchHistoryDAO(virtualClassesDatabase: VirtualClassesDatabase): VirtualClassesSearchHistoryDAO {
                return virtualClassesDatabase.virtualClassesSearchHistoryDAO()
        }

        /**
         * Lets anything that asks for VirtualClassesApi receive the injected VirtualClassesClient,
         * so replacing the client changes what every API consumer gets.
         */
        @Provides
        protected fun provideVirtualClassesApi(client: VirtualClassesClient): VirtualClassesApi {
                return client  //just return it a client of an api, as it implements an api interface
        }
}
