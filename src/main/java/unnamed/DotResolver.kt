package unnamed

import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Guards connections. Every read or write of the map in query happens while holding it.
 */
private val connectionLock = Mutex()

// Open connections, keyed by "host:port".
private val connections = HashMap<String, SocketConnection>()

/**
 * Closes every pooled connection and empties the map under the same lock.
 */
suspend fun closeAll() = connectionLock.withLock {
    connections.values.forEach { it.close() }
    connections.clear()
}

/**
 * Sends [wire] over the pooled connection to [host]:[port] and returns the reply.
 * Makes up to two attempts; a failed attempt drops its connection before the next one.
 */
suspend fun query(host: String, port: Int, wire: ByteArray): DnsReply {
    val key = "$host:$port"
    var lastError: Throwable? = null
    var result: DnsReply? = null
    repeat(2) { attempt ->
        val connection = connectionLock.withLock {
            evictIdle()
            connections.getOrPut(key) { SocketConnection(host, port) }
        }
        try {
            val reply = connection.exchange(wire)
            // A reply from the second attempt is returned whatever its response code.
            if (attempt != 0) return reply
            val bytes = reply.bytes
            // The low four bits of DNS header byte 3 are the response code, and 5 means REFUSED.
            // Replies of three bytes or fewer are returned unchecked.
            if (bytes.size <= 3 || (bytes[3].toInt() and 0xF) != 5) return reply
            // Response code 5 on the first attempt: retry once on a fresh connection.
            connection.close()
            connectionLock.withLock {
                // Removes the entry only if it still holds this connection, so one another caller
                // put in its place stays.
                if (connections[key] === connection) connections.remove(key)
            }
            // Kept so that if the retry throws, this refused reply is returned instead of the
            // error.
            result = reply
        } catch (e: Throwable) {
            lastError = e
            connection.close()
            connectionLock.withLock {
                if (connections[key] === connection) connections.remove(key)
            }
            // Cancellation is rethrown after cleanup and never retried.
            if (e is CancellationException) throw e
        }
    }
    return result ?: throw (lastError ?: RuntimeException("DoT query failed"))
}

/** Closes and drops connections idle for more than 30 seconds. */
fun evictIdle() {
    // Call with connectionLock held, as query does. Idle time is truncated to whole seconds, so
    // 30.9 s idle stays and 31 s goes. Matches are copied to a list first so removing them does
    // not disturb the iteration.
    connections.entries
        .filter { (_, conn) -> conn.lastActivity.elapsedNow().toLong(DurationUnit.SECONDS) > 30 }
        .toList()
        .forEach { (key, conn) ->
            connections.remove(key)
            conn.close()
        }
}

@Throws(IOException::class)
fun InputStream.readFully(n: Int): ByteArray {
    val buf = ByteArray(n)
    var off = 0
    // read may return fewer bytes than asked, so loop until n are in. With n = 0 an empty array is
    // returned.
    while (off < n) {
        val read = read(buf, off, n - off)
        if (read == -1) throw java.io.EOFException("DoT connection closed after $off/$n bytes")
        off += read
    }
    return buf
}
