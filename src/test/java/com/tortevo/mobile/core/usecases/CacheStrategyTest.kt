/*
 * Checks that runAsyncAwait with a CacheStrategy keeps the block's answer for its key until the
 * entry is called expired or the cache is cleared.
 */
package com.tortevo.mobile.core.usecases

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CacheStrategyTest {

    @Test
    fun keptAnswerIsReusedUntilExpiredOrCleared() = runBlocking {
        CacheStrategy.clearCache()
        var calls = 0
        suspend fun load(expired: Boolean) = runAsyncAwait(cacheStrategy = CacheStrategy("rewards", expired)) { ++calls }
        assertEquals(1, load(false))
        assertEquals(1, load(false))
        // Expired reruns the block and keeps 2, which the next call reuses.
        assertEquals(2, load(true))
        assertEquals(2, load(false))
        CacheStrategy.clearCache()
        assertEquals(3, load(false))
    }
}
