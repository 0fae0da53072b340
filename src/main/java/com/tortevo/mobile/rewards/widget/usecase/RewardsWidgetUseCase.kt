/*
 * Supplies the widget's points balance, either from the stored preference or from the server in
 * the screen's coroutine scope. Each fresh value is stored, so the next cache read returns it.
 */
package com.tortevo.mobile.rewards.widget.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.client.RewardsApi
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class RewardsWidgetUseCase(
        private val coroutineScope: CoroutineScope,
        private val rewardsApi: RewardsApi,
        private val rewardsPointsPreference: IPreference<Int>,
        private val networkInfoProvider: Provider<NetworkInfo?>
) : IRewardsWidgetUseCase {

    override fun loadCacheRewardsPoints(observer: UseCaseObserver<Int>) {
        // Runs at once on the caller's thread without a coroutine; when the preference holds null,
        // the observer gets no call at all.
        rewardsPointsPreference.get()?.let { observer.onData(it) }
    }

    override fun loadFreshRewardsPoints(observer: UseCaseObserver<Int>) {
        coroutineScope.runWithCoroutine(observer) {
            val points = runAsyncAwait(networkInfoProvider) { rewardsApi.getUserRewardsTotalPoints() }
            // The value is stored before onData: for example, a server value of 250 is saved, then
            // 250 is reported.
            rewardsPointsPreference.set(points)
            observer.onData(points)
        }
    }
}
