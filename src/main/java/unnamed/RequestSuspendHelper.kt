/*
 * Runs one DNS lookup or TCP reachability probe against a server over UDP, DNS over HTTPS (wire or
 * JSON form), DNS over TLS or DNS over QUIC, and turns every outcome into a DnsResult.
 * resolveWithTimeout starts resolveByProtocol on a background scope, and resolveByProtocol picks
 * one of the per-protocol functions. Each of those builds the query, times the exchange and hands
 * the raw bytes to DnsResponseParser, or catches the failure and reports it through errorMessage.
 * Sockets share one lazily created selector held in clientRef, which the exception handler and
 * shutdownClients reset.
 */
package unnamed

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsBytes
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.network.selector.ActorSelectorManager
import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.Datagram
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.aSocket
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.io.Buffer
import kotlinx.io.readByteArray
import org.jetbrains.compose.resources.getString

/**
 * Holds the one selector that every raw TCP and UDP socket here is created from; null means the
 * next createClient call builds a fresh one.
 */
internal val clientRef = AtomicReference<SelectorManager?>(null)

/**
 * Logs a failed selector coroutine and clears the client reference, so the next lookup builds a
 * new selector.
 */
private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
    LogTag.logFailure(exception, "selector failed")
    clientRef.set(null)
}

/**
 * The SupervisorJob keeps one failed lookup from cancelling the other lookups running in this
 * scope.
 */
private val resolveScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * Lock-free get-or-create: when two callers race, only the compareAndSet winner's selector is
 * stored, and the loop then returns that stored instance to everyone.
 */
internal fun createClient(): SelectorManager {
    while (true) {
        clientRef.get()?.let { return it }
        val selector = ActorSelectorManager(Dispatchers.IO + exceptionHandler)
        if (clientRef.compareAndSet(null, selector)) {
            return selector
        }
        // Another caller installed its selector first; drop ours and use theirs.
        selector.close()
    }
}

/**
 * Teardown runs in a fixed order, and the shared selector is closed last, after the HTTP client,
 * closeAll and the query cache. Later lookups rebuild the HTTP client and selector on demand.
 */
internal suspend fun shutdownClients() {
    httpClientRef.getAndSet(null)?.close()
    closeAll()
    QueryCache.clearCache()
    clientRef.getAndSet(null)?.close()
}

/**
 * Returns the lookup result, or a timeout result if requestTimeoutMs passes first. Running the
 * work in resolveScope lets the timeout abandon it without waiting for a blocking socket call to
 * return.
 */
internal suspend fun resolveWithTimeout(
    server: String,
    domain: String,
    protocol: String,
    isPing: Boolean,
    typeId: Int,
    requestTimeoutMs: Int,
): DnsResult {
    val deferred = resolveScope.async {
        resolveByProtocol(server, domain, protocol, isPing, typeId)
    }
    try {
        // resolveByProtocol always returns a non-null DnsResult, so null here can only mean the
        // timeout expired.
        val result = withTimeoutOrNull(requestTimeoutMs.toLong()) {
            deferred.await()
        }
        if (result != null) {
            return result
        }
        // A ping is labelled "PING" whatever protocol string was passed, to match the type pingTcp
        // reports.
        val displayType = if (isPing) "PING" else protocol
        return DnsResponseParser.buildResult(
            server,
            domain,
            displayType,
            runBlocking { getString(ErrorMessages.requestTimedOut) },
            null,
            null,
        )
    } finally {
        // Cancels the background work on every exit path, including timeout and caller
        // cancellation, so an abandoned exchange does not keep running.
        deferred.cancel(null)
    }
}

/**
 * Yields the probed latency, or null on timeout or on any non-cancellation exception. Cancellation
 * is rethrown so the caller's coroutine still stops.
 */
internal suspend fun probeWithTimeout(host: String, port: Int, timeoutMs: Int): Long? {
    val deferred = resolveScope.async {
        probeLatency(host, port)
    }
    return try {
        withTimeoutOrNull(timeoutMs.toLong()) {
            deferred.await()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    } finally {
        deferred.cancel(null)
    }
}

/**
 * Elapsed milliseconds since start, never below 1. For example, a 0.4 ms connect gives 0 whole ms,
 * which becomes 1, so callers that treat latency > 0 as success do not mistake a very fast reply
 * for a failure.
 */
internal fun clampTtl(start: TimeSource.Monotonic.ValueTimeMark): Long =
    start.elapsedNow().inWholeMilliseconds.coerceAtLeast(1L)

/**
 * Builds a failed DOH record. When the query bytes are known, the question's type and class are
 * parsed from them; otherwise both stay null.
 */
internal fun createResult(
    server: String,
    domain: String,
    latency: Long,
    errorMsg: String,
    query: ByteArray?,
    httpStatus: Int,
): DnsResult {
    val typeAndClass = if (query != null) {
        DnsResponseParser.parseQuestion(query)
    } else {
        Pair(null, null)
    }
    return DnsResult(
        latencyMs = latency,
        record = DnsRecord(
            server = server,
            domain = domain,
            type = "DOH",
            latencyMs = latency,
            isSuccess = false,
            errorMessage = errorMsg,
            httpStatus = httpStatus,
            request = query,
            queryType = typeAndClass.first as String?,
            queryClass = typeAndClass.second as String?,
        ),
    )
}

/**
 * Only the message is lowercased, so tokens must be given in lowercase to match. A null message
 * becomes empty and matches nothing.
 */
internal fun containsAny(error: Throwable, vararg tokens: String): Boolean {
    val message = error.message.orEmpty().lowercase(Locale.ROOT)
    return tokens.any { token ->
        message.contains(token)
    }
}

/**
 * Timeout wording is checked before resolution wording, so a message containing both is reported
 * as a timeout. Returns null only when the message is null and the exception class has no simple
 * name.
 */
internal fun errorMessage(
    host: String,
    error: Throwable,
): String? = when {
    containsAny(error, "timed out", "timeout") -> {
        runBlocking { getString(ErrorMessages.requestTimedOut) }
    }

    containsAny(error, "resolve", "unknownhost", "nodename", "not known") -> {
        runBlocking { getString(ErrorMessages.hostNotResolved, host) }
    }

    else -> {
        // For example, "java.net.SocketException: Connection reset" becomes "Connection reset".
        // With no message, the exception class's simple name is used.
        error.message
            ?.replace(messagePrefixPattern, "")
            ?: error::class.simpleName
    }
}

// Strips a leading qualified exception class name such as "java.net.SocketException: ".
private val messagePrefixPattern =
    Regex("""^(?:[a-z_]\w*\.){2,}[A-Za-z_]\w*:\s*""")

/**
 * Never throws except on cancellation: unknown protocols and thrown errors are both turned into
 * failed results, which keeps resolveWithTimeout's await from failing.
 */
internal suspend fun resolveByProtocol(
    server: String, domain: String, protocol: String, isPing: Boolean, typeId: Int,
): DnsResult {
    return try {
        // "DOH-GET" is the only string that selects HTTP GET; every other DoH variant reaches
        // resolveDoh with isGet false.
        val isDohGet = protocol.equals("DOH-GET", ignoreCase = true)
        // isPing overrides the protocol string entirely, and a null from fromPrefix falls through
        // to the unsupported-protocol result with latency -1.
        val kind = when {
            isPing -> DnsProtocolKind.PING
            isDohGet -> DnsProtocolKind.DOH
            else -> DnsProtocolKind.fromPrefix(protocol)
        } ?: return DnsResult(
            latencyMs = -1L,
            record = DnsRecord(
                server = server,
                domain = domain,
                type = protocol,
                latencyMs = -1L,
                isSuccess = false,
                errorMessage = runBlocking { getString(ErrorMessages.unsupportedProtocol, protocol) },
            ),
        )

        when (kind) {
            DnsProtocolKind.PING -> pingTcp(server, domain)
            DnsProtocolKind.UDP -> resolveUdp(server, domain, typeId)
            DnsProtocolKind.DOH -> resolveDoh(server, domain, isDohGet, typeId)
            DnsProtocolKind.DOT -> resolveDot(server, domain, typeId)
            DnsProtocolKind.DOQ -> resolveDoq(server, domain, typeId)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        DnsResponseParser.buildResult(
            server,
            domain,
            protocol,
            errorMessage(server, e),
            null,
            null,
        )
    }
}

/**
 * The host comes from parseHostPort with a default port of 0, which is never used. Ports are
 * tried in the listed order, and the first successful connect ends the loop. Only connect time is
 * measured. The first failure's message is kept, but it is cleared if any later port succeeds.
 */
internal suspend fun pingTcp(server: String, domain: String): DnsResult {
    // Only the host part matters here, because the port comes from the scheme list below.
    val host = DnsResponseParser.parseHostPort(0, server).host

    // 按 scheme 决定尝试哪些端口
    val schemes = when {
        server.startsWith("https://", ignoreCase = true) -> listOf(443, 53, 80)
        server.startsWith("tls://", ignoreCase = true) -> listOf(853, 53)
        else -> listOf(53)
    }

    var latency: Long = -1
    var errorMsg: String? = null

    for (port in schemes) {
        try {
            val start = TimeSource.Monotonic.markNow()

            // The timed span also includes building the socket builder from the shared selector,
            // not just the TCP handshake.
            val client = aSocket(createClient()).tcp()
            val socket = client.connect(InetSocketAddress(host, port))
            val elapsedMs = clampTtl(start)
            socket.close()

            latency = elapsedMs
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.e("ping %s:%d failed: %s", host, port, e.message ?: "")
            // Keep the first failure as the reported error.
            if (errorMsg == null) {
                errorMsg = errorMessage(server, e)
            }
            // Resets after a failure so that the loop's break test only fires on a port that
            // actually connected.
            latency = -1L
        }
        // Valid because clampTtl never returns less than 1 for a successful connect.
        if (latency > 0L) {
            break
        }
    }

    val isSuccess = latency > 0
    if (isSuccess) {
        errorMsg = null
    }
    return DnsResult(
        latencyMs = latency,
        record = DnsRecord(
            server = server,
            domain = domain,
            type = "PING",
            latencyMs = latency,
            isSuccess = isSuccess,
            errorMessage = errorMsg,
        ),
    )
}

/**
 * query and response live outside the try so the catch block can attach whatever was built or
 * received before the failure.
 */
internal suspend fun resolveUdp(server: String, domain: String, typeId: Int): DnsResult {
    var query: ByteArray? = null
    var response: ByteArray? = null
    return try {
        // A null encoding throws here, which the catch turns into a failed result with no query
        // bytes.
        val builtQuery = DnsUtils.encodeDnsName(typeId, domain)!!
        query = builtQuery
        // Defaults to port 53 when the server string has none.
        val ep = DnsResponseParser.parseHostPort(53, server)
        val address = InetSocketAddress(ep.host, ep.port)
        val client = aSocket(createClient()).udp()
        val socket = client.connect(address)
        try {
            val packet = Buffer()
            packet.write(builtQuery, 0, builtQuery.size)
            val datagram = Datagram(packet, address)
            // Timing starts after the connect and buffer setup, so only the send-and-receive round
            // trip is measured.
            val start = TimeSource.Monotonic.markNow()
            socket.send(datagram)
            // Waits with no limit of its own; when called through resolveWithTimeout, the caller's
            // timeout cancels it.
            val received = socket.receive()
            val data = received.packet.readByteArray()
            response = data
            DnsResponseParser.parseResponse(
                server,
                domain,
                "UDP",
                clampTtl(start),
                builtQuery,
                data,
                DnsUtils.parseDnsResponse(data, builtQuery),
                null,
            )
        } finally {
            // Closes the socket on success, parse failure or cancellation alike.
            socket.close()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        DnsResponseParser.buildResult(server, domain, "UDP", errorMessage(server, e), query, response)
    }
}

internal suspend fun resolveDoh(server: String, domain: String, isGet: Boolean, typeId: Int): DnsResult {
    var url = server.trim()
    if (!url.contains("://")) {
        url = if (url.contains('/')) "https://$url" else "https://$url/dns-query"
    }
    // Any "/resolve" in the URL, in any letter case, selects the JSON API instead of the binary
    // wire format.
    return if (url.contains("/resolve", ignoreCase = true)) {
        resolveDohJson(url, domain, typeId)
    } else {
        resolveDohWire(url, domain, isGet, typeId)
    }
}

internal suspend fun resolveDohJson(serverUrl: String, domain: String, typeId: Int): DnsResult {
    try {
        // Built only for its checks; the JSON API takes name and type as URL parameters.
        DnsUtils.encodeDnsName(typeId, domain)!!
        val dns = DnsResponseParser.qTypeName(typeId)
        val base = serverUrl.trimEnd('?', '&', ' ')
        val separator = if (base.contains('?')) '&' else '?'
        val jsonUrl = "$base${separator}name=$domain&type=$dns"
        val start = TimeSource.Monotonic.markNow()
        val response = getHttpClient().get(jsonUrl) {
            header("Accept", "application/json")
            header("Cache-Control", "no-cache, no-store")
            header("Pragma", "no-cache")
        }
        val status = response.status.value
        // The body is read only for status 200, and latency is taken after that read, so the local
        // figure includes the download time.
        val body = if (status != 200) "" else response.bodyAsText(Charsets.UTF_8)
        val localLatency = clampTtl(start)
        // A latency taken from the response wins when responseLatencyMs supplies one; otherwise
        // the local measurement is used.
        val latency = responseLatencyMs(response) ?: localLatency

        if (status != 200) {
            // No query bytes are passed, so this record's queryType and queryClass stay null.
            return createResult(
                serverUrl,
                domain,
                latency,
                runBlocking { getString(ErrorMessages.httpStatusError, status) },
                null,
                status,
            )
        }
        if (body.isEmpty()) {
            return DnsResponseParser.buildResult(
                serverUrl,
                domain,
                "DOH",
                runBlocking { getString(ErrorMessages.emptyResponse) },
                null,
                null,
            )
        }
        val answer = DnsResponseParser.parseJsonResponse(body)
        // A parser-reported error is kept together with the raw body for display; a non-string
        // error value falls back to the generic invalid-response text.
        if (answer.containsKey("error")) {
            val message = answer["error"] as? String
                ?: runBlocking { getString(ErrorMessages.invalidResponse) }
            return DnsResponseParser.buildResult(
                serverUrl,
                domain,
                "DOH",
                message,
                null,
                body.toByteArray(Charsets.UTF_8),
            )
        }
        if (answer.isEmpty()) {
            return DnsResponseParser.buildResult(
                serverUrl,
                domain,
                "DOH",
                runBlocking { getString(ErrorMessages.invalidResponse) },
                null,
                body.toByteArray(Charsets.UTF_8),
            )
        }
        // A missing response code counts as NOERROR.
        val rcode = answer["responseCode"] as? Int ?: 0
        // NOERROR (0) and NXDOMAIN (3) count as answered queries.
        val rcodeError = if (rcode != 0 && rcode != 3) {
            formatResource(ErrorMessages.dnsResponseCodeError, DnsMessages.rcodeName(rcode))
        } else {
            null
        }
        val resolvedIps = (answer["resolvedIps"] as? List<*>)?.filterIsInstance<String>()
        return DnsResult(
            latencyMs = latency,
            record = DnsRecord(
                server = serverUrl,
                domain = domain,
                type = "DOH",
                latencyMs = latency,
                isSuccess = rcodeError == null,
                errorMessage = rcodeError,
                httpStatus = status,
                request = "GET $jsonUrl".toByteArray(Charsets.UTF_8),
                response = body.toByteArray(Charsets.UTF_8),
                responseCode = answer["responseCode"] as? Int,
                answerCount = answer["answerCount"] as? Int,
                ttl = answer["ttl"] as? Int,
                resolvedIps = resolvedIps,
                queryType = dns,
                queryClass = "IN",
            ),
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return DnsResponseParser.buildResult(serverUrl, domain, "DOH", errorMessage(serverUrl, e), null, null)
    }
}

@OptIn(ExperimentalEncodingApi::class)
internal suspend fun resolveDohWire(serverUrl: String, domain: String, isGet: Boolean, typeId: Int): DnsResult {
    var query: ByteArray? = null
    var responseBytes: ByteArray? = null
    return try {
        val builtQuery = DnsUtils.encodeDnsName(typeId, domain)!!
        query = builtQuery
        // GET carries the query as unpadded base64url in the dns parameter, as DNS over HTTPS
        // requires; POST sends the raw bytes instead.
        val encodedQuery = if (!isGet) {
            ""
        } else {
            Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT).encode(builtQuery)
        }
        val start = TimeSource.Monotonic.markNow()
        val response = if (isGet) {
            getHttpClient().get("$serverUrl${if (serverUrl.contains('?')) '&' else '?'}dns=$encodedQuery") {
                header("Accept", "application/dns-message")
                header("Cache-Control", "no-cache, no-store")
                header("Pragma", "no-cache")
            }
        } else {
            getHttpClient().post {
                method = HttpMethod.Post
                url(serverUrl)
                header("Accept", "application/dns-message")
                header("Content-Type", "application/dns-message")
                header("Cache-Control", "no-cache, no-store")
                header("Pragma", "no-cache")
                setBody(builtQuery)
            }
        }
        val status = response.status.value
        val data = response.bodyAsBytes()
        val localLatency = clampTtl(start)
        val latency = responseLatencyMs(response) ?: localLatency
        // Any 2xx status is parsed as a DNS message, and only then are the response bytes kept for
        // the error path.
        if (status in 200..299) {
            responseBytes = data
            val parsed = if (data != null) DnsUtils.parseDnsResponse(data, builtQuery) else emptyMap()
            DnsResponseParser.parseResponse(serverUrl, domain, "DOH", latency, builtQuery, data, parsed, status)
        } else {
            // The query bytes are passed on here, so createResult can still fill in the question's
            // type and class for HTTP errors.
            createResult(
                serverUrl,
                domain,
                latency,
                runBlocking { getString(ErrorMessages.httpStatusError, status) },
                builtQuery,
                status,
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        DnsResponseParser.buildResult(serverUrl, domain, "DOH", errorMessage(serverUrl, e), query, responseBytes)
    }
}

internal suspend fun resolveDot(server: String, domain: String, typeId: Int): DnsResult {
    // Port 853 is used when the server string gives none. An empty host is rejected before any
    // query is built.
    val ep = DnsResponseParser.parseHostPort(853, server)
    val host = ep.host
    if (host.isEmpty()) {
        return DnsResponseParser.buildResult(
            server,
            domain,
            "DOT",
            runBlocking { getString(ErrorMessages.invalidServerAddress) },
            null,
            null,
        )
    }
    val port = ep.port
    var query: ByteArray? = null
    var response: ByteArray? = null
    return try {
        val builtQuery = DnsUtils.encodeDnsName(typeId, domain)!!
        query = builtQuery
        // The exchange supplies both the reply and its own latency, so no local timer is needed
        // here.
        val exchange = query(host, port, builtQuery)
        response = exchange.response
        val parsed = DnsUtils.parseDnsResponse(exchange.response, builtQuery)
        // IPv6 literals are bracketed before the port is appended.
        val label = if (host.contains(':')) "[$host]:" else "$host:"
        DnsResponseParser.parseResponse(
            "$label$port",
            domain,
            "DOT",
            exchange.latencyMs,
            builtQuery,
            exchange.response,
            parsed,
            null,
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // On failure the error text is resolved against the host rather than the full server
        // string.
        val label = if (host.contains(':')) "[$host]:" else "$host:"
        DnsResponseParser.buildResult("$label$port", domain, "DOT", errorMessage(host, e), query, response)
    }
}

internal suspend fun resolveDoq(server: String, domain: String, typeId: Int): DnsResult {
    // Same host, port and empty-host handling as resolveDot, over QUIC.
    val ep = DnsResponseParser.parseHostPort(853, server)
    val host = ep.host
    if (host.isEmpty()) {
        return DnsResponseParser.buildResult(
            server,
            domain,
            "DOQ",
            runBlocking { getString(ErrorMessages.invalidServerAddress) },
            null,
            null,
        )
    }
    val port = ep.port
    var query: ByteArray? = null
    var response: ByteArray? = null
    return try {
        val builtQuery = DnsUtils.encodeDnsName(typeId, domain)!!
        // Clear the message ID (first two bytes) of the query.
        builtQuery[0] = 0
        builtQuery[1] = 0
        query = builtQuery
        // A reply of any other type makes the cast throw, and the catch below reports it as a
        // failed result.
        val exchange = QueryCache.query(host, port, builtQuery) as ExchangeResult
        response = exchange.response
        val parsed = DnsUtils.parseDnsResponse(exchange.response, builtQuery)
        // IPv6 literals are bracketed before the port is appended.
        val label = if (host.contains(':')) "[$host]:" else "$host:"
        DnsResponseParser.parseResponse(
            "$label$port",
            domain,
            "DOQ",
            exchange.latencyMs,
            builtQuery,
            exchange.response,
            parsed,
            null,
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val label = if (host.contains(':')) "[$host]:" else "$host:"
        DnsResponseParser.buildResult("$label$port", domain, "DOQ", errorMessage(host, e), query, response)
    }
}
