/*
 * Dagger module that builds one application-scoped Room database file named "deals" from the
 * injected Context and exposes its DAO from that same instance.
 */
package com.tortevo.mobile.deals.di

import android.content.Context
import androidx.room.Room
import com.tortevo.mobile.deals.data.DealsDao
import com.tortevo.mobile.deals.data.DealsDatabase
import com.tortevo.mobile.inject.scopes.ApplicationScope
import dagger.Module
import dagger.Provides

@Module
class DealsDataModule {
    @ApplicationScope
    @Provides
    fun provideDealsDatabase(context: Context): DealsDatabase {
        return Room.databaseBuilder(context,
            DealsDatabase::class.java,
            "deals").build()
    }

    @ApplicationScope
    @Provides
    fun provideDealsDao(database: DealsDatabase): DealsDao {
        // The DAO comes from the single scoped database, so every consumer reuses that one DAO
        // object too.
        return database.dealsDao()
    }
}
