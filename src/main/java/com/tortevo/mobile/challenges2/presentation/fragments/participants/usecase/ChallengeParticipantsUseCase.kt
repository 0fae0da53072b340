/*
 * Loads one page of up to 25 participants of a challenge, either straight from the API or
 * cache-first. The public entry point picks one of two private loaders. Both run inside the
 * injected coroutine scope and hand results to the same observer. The cache-first path may call
 * onData twice: first with stored rows, then with differing remote rows.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.participants.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.challenges2.client.ChallengesApi
import com.tortevo.mobile.challenges2.model.ChallengeParticipant
import com.tortevo.mobile.challenges2.storage.dao.ChallengeParticipantDao
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

private const val LOAD_PARTICIPANTS_KEY = "LOAD_PARTICIPANTS_KEY"

@ScreenScope
class ChallengeParticipantsUseCase(
        private val challengesApi: ChallengesApi,
        private val challengeParticipantDao: ChallengeParticipantDao,
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo>) : IChallengeParticipantsUseCase {

    /**
     * When usingCache is false, the DAO is skipped entirely, so nothing is read from or written to
     * local storage.
     */
    override fun loadChallengeParticipants(challengeId: Long, startRank: Int, usingCache: Boolean, observer: UseCaseObserver<List<ChallengeParticipant>>) {
        if (usingCache) {
            loadChallengeParticipantsCache(challengeId, startRank, observer)
        } else {
            loadChallengeParticipantsNoCache(challengeId, startRank, observer)
        }
    }

    private fun loadChallengeParticipantsCache(challengeId: Long, startRank: Int, observer: UseCaseObserver<List<ChallengeParticipant>>) {
        coroutineScope.runWithCoroutine(observer) {
            // The DAO takes the page size after startRank, while the API calls below take it
            // before; both ask for 25 rows.
            val cachedParticipants: List<ChallengeParticipant> = runAsyncAwait { challengeParticipantDao.getParticipants(challengeId, startRank, 25) }
            if (!cachedParticipants.isEmpty()) {
                observer.onData(cachedParticipants)
            }
            // The remote fetch runs even when cached rows were already emitted. This way the
            // observer sees stored data first and network data afterwards. The cache key ties the
            // request to this challengeId and startRank.
            val remoteParticipants: List<ChallengeParticipant> = runAsyncAwait(networkInfoProvider,
                    CacheStrategy(cacheKey = buildCacheKey(challengeId, startRank))) {
                challengesApi.getChallengeParticipants(challengeId, 25, startRank)
            }
            // Replace the stored page and notify only when the remote data differs from the cache
            if (cachedParticipants.isEmpty() || remoteParticipants != cachedParticipants) {
                runAsyncAwait {
                    challengeParticipantDao.deleteParticipantsByChallenge(challengeId)
                    challengeParticipantDao.saveAll(remoteParticipants)
                }
                observer.onData(remoteParticipants)
            }
        }
    }


    /**
     * Emits the remote list once it returns, even if the list is empty.
     */
    private fun loadChallengeParticipantsNoCache(challengeId: Long, startRank: Int, observer: UseCaseObserver<List<ChallengeParticipant>>) {
        coroutineScope.runWithCoroutine(observer) {
            val remoteParticipants: List<ChallengeParticipant> = runAsyncAwait(networkInfoProvider) {
                challengesApi.getChallengeParticipants(challengeId, 25, startRank)
            }
            observer.onData(remoteParticipants)
        }
    }

    companion object {
        /**
         * Example: challengeId 42 with the default startRank gives LOAD_PARTICIPANTS_KEY_42_1.
         * Each startRank yields its own key, one per page.
         */
        fun buildCacheKey(challengeId: Long, startRank: Int = 1): String {
            return "${LOAD_PARTICIPANTS_KEY}_${challengeId}_${startRank}"
        }
    }
}
