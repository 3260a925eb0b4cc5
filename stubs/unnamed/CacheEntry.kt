// Stand-in for the app's DoQ connection (QueryCache's entry): the QUIC client it runs on (RequestTask.java's MuxConnection/StreamRegistry/MuxStream stack) is not in the build, so every DoQ query fails with this message.
package unnamed

import java.io.IOException
import kotlin.time.TimeSource

class CacheEntry(
    @JvmField val host: String,
    @JvmField val port: Int,
) {
    @Volatile
    @JvmField
    var closed = false

    /** When the entry was last used (QueryCache drops entries idle for more than 30 s). */
    var lastUsed: TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()

    /** Wall-clock time of the last complete reply (set by RequestTask). */
    @JvmField
    var updatedAt: Long = 0L

    fun close() {
        closed = true
    }

    /** Would send [value] on a new QUIC stream to [host]:[port]; fails: no QUIC client in this build. */
    suspend fun query(value: ByteArray?): ExchangeResult {
        lastUsed = TimeSource.Monotonic.markNow()
        throw IOException("DNS over QUIC is not available: no QUIC client in this build ($host:$port)")
    }
}
