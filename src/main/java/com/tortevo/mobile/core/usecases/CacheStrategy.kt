package com.tortevo.mobile.core.usecases

import java.util.Collections

/**
 * Asks runAsyncAwait to keep its answer under [key] and to reuse it on later calls; [isExpiry] true
 * treats the kept answer as stale, so the block runs again and replaces it.
 */
class CacheStrategy(val key: String, val isExpiry: Boolean) {

    constructor(cacheKey: String) : this(cacheKey, false)

    companion object {
        internal val cache: MutableMap<String, Any?> = Collections.synchronizedMap(HashMap())

        fun clearCache() = cache.clear()

        fun clearCacheByKey(key: String) {
            cache.remove(key)
        }
    }
}
