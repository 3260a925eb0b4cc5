package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.statement.HttpResponse
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

// Names the query engine (RequestSuspendHelper.kt, DotResolver.kt, SocketConnection.kt, QueryCache.kt) uses
// for app members that were not in the decompiled sources.

/** The protocol families resolveByProtocol dispatches on. */
enum class DnsProtocolKind {
    PING, UDP, DOH, DOT, DOQ;

    companion object {
        /** The kind whose name starts [protocol] ("DOH-GET" -> DOH), ignoring case; null for an unknown name. */
        @JvmStatic
        fun fromPrefix(protocol: String): DnsProtocolKind? {
            val name = protocol.trim().uppercase(Locale.ROOT)
            return entries.firstOrNull { name.startsWith(it.name) }
        }
    }
}

/** One DoT or DoQ exchange: the reply bytes and the time it took (DotResolver's DnsReply, DoQ's fetch result). */
class ExchangeResult(@JvmField val response: ByteArray, @JvmField val latencyMs: Long) {
    /** DotResolver's name for [response]. */
    val bytes: ByteArray get() = response
}

typealias DnsReply = ExchangeResult

/** Error texts of the query engine (Compose string resources). */
object ErrorMessages {
    val requestTimedOut: StringResource by lazy { StringResourceEntry.resourceFor("dns_error_read_timed_out") }
    val hostNotResolved: StringResource by lazy { StringResourceEntry.resourceFor("dns_error_unresolved_host") }
    val unsupportedProtocol: StringResource by lazy { StringResourceEntry.resourceFor("dns_error_unknown_test_type") }
    val emptyResponse: StringResource by lazy { StringResourceEntry.resourceFor("dns_error_empty_response") }
    val httpStatusError: StringResource by lazy { StringResourceEntry.resourceFor("dns_error_http_status") }
    val invalidResponse: StringResource by lazy { StringResourceEntry.resourceFor("invalid_response_received") }
    val invalidServerAddress: StringResource by lazy { StringResourceEntry.resourceFor("dns_error_invalid_server_format") }
    val dnsResponseCodeError: StringResource by lazy { StringResourceEntry.resourceFor("dns_error_server_returned") }
}

/** The text of [resource] with [args] filled in, read on this thread. */
fun formatResource(resource: StringResource, vararg args: Any): String = runBlocking { getString(resource, *args) }

/** The engine's log call: a message with format arguments. */
fun AppLog.e(format: String, vararg args: Any?) = AppLog.logMessage(format, *args)

/** Runs [block] on the IO dispatcher. */
suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

/** The one shared DoH client, created on first use (closed by shutdownClients). */
val httpClientRef = AtomicReference<HttpClient?>(null)

/**
 * Returns the shared DoH client (ktor over OkHttp) and creates it on first use; like createClient, a caller
 * that loses the race to install it closes its own.
 */
fun getHttpClient(): HttpClient {
    while (true) {
        httpClientRef.get()?.let { return it }
        val client = HttpClient(OkHttp)
        if (httpClientRef.compareAndSet(null, client)) {
            return client
        }
        client.close()
    }
}

/**
 * The latency the response reports: from the moment the request was sent to the moment its response
 * arrived, as the HTTP engine timed them; null when the engine gave no positive time.
 */
fun responseLatencyMs(response: HttpResponse): Long? {
    val ms = response.responseTime.timestamp - response.requestTime.timestamp
    return if (ms > 0) ms else null
}

/** The TCP connect time to [host]:[port] in ms (at least 1), over the shared selector; throws when it cannot connect. */
suspend fun probeLatency(host: String, port: Int): Long {
    val start = kotlin.time.TimeSource.Monotonic.markNow()
    val socket = io.ktor.network.sockets.aSocket(createClient()).tcp()
        .connect(io.ktor.network.sockets.InetSocketAddress(host, port))
    val elapsed = clampTtl(start)
    socket.close()
    return elapsed
}
