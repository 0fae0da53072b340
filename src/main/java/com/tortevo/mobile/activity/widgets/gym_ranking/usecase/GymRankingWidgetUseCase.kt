/*
 * Provides the gym ranking widget's ranking in two steps: the kept copy at once, then a fresh one
 * from the server. loadCachedUserRanking reads the preference on the caller's thread.
 * loadUserRanking fetches inside the coroutine scope, writes the result to that same preference
 * and only then hands it on, so later cached reads return it.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.usecase

import android.content.Context
import android.net.NetworkInfo
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.activity.client.ActivityApi
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.PreferenceUtils
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class GymRankingWidgetUseCase(
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo>,
        private val activityApi: ActivityApi,
        private val cachedRanking: IPreference<RankingWithLeaderBoard>
) : IGymRankingWidgetUseCase {

    override fun loadCachedUserRanking(observer: UseCaseObserver<RankingWithLeaderBoard>) {
        // An empty preference produces no callback at all rather than a null.
        cachedRanking.get()?.let { observer.onData(it) }
    }

    override fun loadUserRanking(observer: UseCaseObserver<RankingWithLeaderBoard?>) {
        coroutineScope.runWithCoroutine(observer) {
            // If the fetch throws, the lines below do not run and the kept ranking stays as it
            // was.
            val ranking = runAsyncAwait(networkInfoProvider) { activityApi.getUserRanking() }
            cachedRanking.set(ranking)
            observer.onData(ranking)
        }
    }

    /**
     * Stored as JSON under the GYM_RANKING key; the TypeReference gives the mapper the concrete
     * type to read back.
     */
    companion object {
        /** The last loaded ranking, kept with the signed-in user's preferences (forgotten at logout). */
        fun cachedRanking(context: Context, objectMapper: ObjectMapper): IPreference<RankingWithLeaderBoard> =
                Preference(PreferenceUtils.getAuthPreferences(context), "GYM_RANKING",
                        ObjectMapperAdapter(objectMapper, object : TypeReference<RankingWithLeaderBoard>() {}))
    }
}
