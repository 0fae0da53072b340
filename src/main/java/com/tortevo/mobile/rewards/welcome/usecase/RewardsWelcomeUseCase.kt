/*
 * Loads the program's terms and description and runs the join migration through the rewards API,
 * in the screen's coroutine scope. After a migration it stores the new points balance and marks
 * the welcome screen as shown.
 */
package com.tortevo.mobile.rewards.welcome.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.model.MigrationResult
import com.tortevo.mobile.rewards.model.RewardsTerms
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class RewardsWelcomeUseCase(
        private val coroutineScope: CoroutineScope,
        private val rewardsApi: RewardsApi,
        private val networkInfoProvider: Provider<NetworkInfo?>,
        private val welcomeScreenShownPreference: IPreference<Boolean>,
        private val rewardsPointsPreference: IPreference<Int>
) : IRewardsWelcomeUseCase {

    /**
     * Passes the server's RewardsTerms to the observer unchanged.
     */
    override fun getTermsAndDescription(observer: UseCaseObserver<RewardsTerms>) {
        coroutineScope.runWithCoroutine(observer) {
            val terms = runAsyncAwait(networkInfoProvider) { rewardsApi.getTermsAndCondition() }
            observer.onData(terms)
        }
    }

    override fun migrateFromPerkville(observer: UseCaseObserver<MigrationResult>) {
        coroutineScope.runWithCoroutine(observer) {
            val result = runAsyncAwait(networkInfoProvider) { rewardsApi.migrateFromPerkville() }
            // Both preferences are written before the observer hears of the result, so code
            // reacting to onData already reads the new balance and the shown flag. For example, a
            // result with a balance of 500 stores 500 first.
            rewardsPointsPreference.set(result.currentPointsBalance)
            // The user has joined: the rewards tabs open directly from now on.
            welcomeScreenShownPreference.set(true)
            observer.onData(result)
        }
    }
}
