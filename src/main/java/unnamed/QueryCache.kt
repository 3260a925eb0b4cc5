/*
 * Keeps one CacheEntry per host:port, shared by all callers and guarded by mutex, and sends
 * queries through it. query holds the lock only to evict entries idle over 30 seconds and to fetch
 * or create its entry, then runs the query outside the lock. On failure it closes and drops that
 * entry, so the second attempt gets a fresh one.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object QueryCache {
    val mutex = Mutex()
    val cache = HashMap<String, CacheEntry>()

    suspend fun clearCache() {
        mutex.withLock {
            for (entry in cache.values) {
                entry.closed = true
                entry.close()
            }
            cache.clear()
        }
    }

    // Closes and drops entries that were idle for more than 30 seconds.
    fun evictExpired() {
        val expired = cache.entries.filter { entry ->
            entry.value.lastUsed.elapsedNow().toLong(DurationUnit.SECONDS) > 30L
        }

        for ((key, value) in expired.toList()) {
            cache.remove(key)
            value.closed = true
            value.close()
        }
    }

    suspend fun query(host: String, port: Int, value: ByteArray?): Any? {
        val key = "$host:$port"

        var lastError: Throwable? = null
        // At most two attempts: a cancellation is rethrown at once, and after two failures the
        // last error is thrown.
        for (attempt in 0 until 2) {
            val entry: CacheEntry = mutex.withLock {
                evictExpired()
                cache.getOrPut(key) { CacheEntry(host, port) }
            }
            try {
                return entry.query(value)
            } catch (e: Throwable) {
                lastError = e
                entry.closed = true
                entry.close()
                mutex.withLock {
                    // The identity check keeps any newer entry that another caller has already put
                    // under the same key.
                    if (cache[key] === entry) {
                        cache.remove(key)
                    }
                }

                if (e is CancellationException) throw e
            }
        }

        throw lastError ?: RuntimeException("DoQ query failed")

    }
}
