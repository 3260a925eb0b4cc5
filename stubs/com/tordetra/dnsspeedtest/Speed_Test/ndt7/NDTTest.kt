// Stand-in for ndt7-client-android's NDTTest, as the app carries the library under its own package (that
// copy is not in the first commit; DataPublisher.kt is its interface): the ndt7 protocol over okhttp's
// WebSocket client, reporting through DataPublisher; only the members the app calls. The library-package
// name (net.measurementlab.ndt7.android.NDTTest, which SpeedFragment extends) is a subclass of this one
// that hands the callbacks on under the library's names; the models are the library package's.
package com.tordetra.dnsspeedtest.Speed_Test.ndt7

import com.tordetra.dnsspeedtest.Speed_Test.ndt7.models.AppInfo
import com.tordetra.dnsspeedtest.Speed_Test.ndt7.models.ClientResponse
import com.tordetra.dnsspeedtest.Speed_Test.ndt7.models.ConnectionInfo
import com.tordetra.dnsspeedtest.Speed_Test.ndt7.models.Measurement
import net.measurementlab.ndt7.android.models.TCPInfo
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.concurrent.thread
import kotlin.random.Random
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONException
import org.json.JSONObject

/**
 * startTest asks the locate service for a server (its location goes to onConnect), then runs the
 * download (the server sends binary messages over the WebSocket at /ndt/v7/download) and the upload
 * (the client sends them to /ndt/v7/upload). Both report the client's count as ClientResponse
 * every 250 ms and once more at their end, and pass on the server's measurements; each ends with
 * its onFinished* call, a completed run with onFinished(). Callbacks come on background threads.
 * stopTest cancels.
 */
abstract class NDTTest(httpClient: OkHttpClient?) : DataPublisher {

    /** Without a client of the caller's, the test uses a plain one. */
    private val httpClient = httpClient ?: OkHttpClient()

    enum class TestType { DOWNLOAD, UPLOAD, DOWNLOAD_AND_UPLOAD }

    /** The locate service (Locate API v2) that names the server; a run on this machine points it there. */
    @Volatile
    var locateUrl = "https://locate.measurementlab.net/v2/nearest/ndt/ndt7"

    @Volatile
    private var run: Run? = null

    /** Starts a run on a background thread; a run still going is stopped first. */
    fun startTest(testType: TestType) {
        stopTest()
        val next = Run()
        run = next
        thread(name = "ndt7", isDaemon = true) { next.execute(testType) }
    }

    /** Cancels the running test, if any; a stopped run does not call onFinished(). */
    fun stopTest() {
        run?.stop()
    }

    private class Server(val country: String, val city: String, val download: String, val upload: String)

    private inner class Run {
        @Volatile
        var stopped = false

        @Volatile
        var socket: WebSocket? = null

        /** The last ConnectionInfo the server sent; later measurements may leave it out. */
        var connectionInfo: ConnectionInfo? = null

        fun stop() {
            stopped = true
            socket?.cancel()
        }

        fun execute(testType: TestType) {
            val server = try {
                locate()
            } catch (e: Exception) {
                if (testType == TestType.UPLOAD) onFinishedUpload(null, e, TestType.UPLOAD)
                else onFinishedDownload(null, e, TestType.DOWNLOAD)
                return
            }
            if (stopped) return
            onConnect(server.country, server.city)
            if (testType != TestType.UPLOAD) {
                val (response, error) = download(server.download)
                onFinishedDownload(response, error, TestType.DOWNLOAD)
            }
            if (testType != TestType.DOWNLOAD && !stopped) {
                val (response, error) = upload(server.upload)
                onFinishedUpload(response, error, TestType.UPLOAD)
            }
            if (!stopped) onFinished()
        }

        fun locate(): Server {
            val body = httpClient.newCall(Request.Builder().url(locateUrl).build()).execute().use {
                if (!it.isSuccessful) throw IOException("locate: HTTP ${it.code}")
                it.body!!.string()
            }
            val result = JSONObject(body).getJSONArray("results").getJSONObject(0)
            val location = result.optJSONObject("location")
            val urls = result.getJSONObject("urls")
            fun url(test: String) = urls.optString("wss:///ndt/v7/$test").ifEmpty { urls.getString("ws:///ndt/v7/$test") }
            return Server(location?.optString("country").orEmpty(), location?.optString("city").orEmpty(),
                url("download"), url("upload"))
        }

        fun connect(url: String, listener: WebSocketListener): WebSocket {
            val request = Request.Builder().url(url).header("Sec-WebSocket-Protocol", PROTOCOL).build()
            return httpClient.newWebSocket(request, listener).also { socket = it }
        }

        fun measurement(text: String): Measurement? {
            val json = try {
                JSONObject(text)
            } catch (e: JSONException) {
                return null
            }
            json.optJSONObject("ConnectionInfo")?.optString("Client")?.takeIf { it.isNotEmpty() }
                ?.let { connectionInfo = ConnectionInfo(it) }
            val tcp = json.optJSONObject("TCPInfo")?.let {
                TCPInfo(it.optLong("BytesSent"), it.optLong("BytesRetrans"), it.optLong("MinRTT"), it.optLong("RTTVar"))
            }
            return connectionInfo?.let { Measurement(it, tcp) }
        }

        fun download(url: String): Pair<ClientResponse, Throwable?> {
            val counter = Counter("download")
            val done = CountDownLatch(1)
            var error: Throwable? = null
            val ws = connect(url, object : Listener(done, { error = it }) {
                override fun onOpen(webSocket: WebSocket, response: Response) = counter.start()
                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    counter.add(bytes.size.toLong())?.let(::onDownloadProgress)
                }
                override fun onMessage(webSocket: WebSocket, text: String) {
                    counter.add(text.toByteArray().size.toLong())?.let(::onDownloadProgress)
                    measurement(text)?.let(::onMeasurementDownloadProgress)
                }
            })
            if (!done.await(MAX_SECONDS, TimeUnit.SECONDS)) {
                ws.cancel()
                error = TimeoutException("download did not end in $MAX_SECONDS s")
            }
            val response = counter.response()
            if (error == null) onDownloadProgress(response)
            return response to error
        }

        fun upload(url: String): Pair<ClientResponse, Throwable?> {
            val counter = Counter("upload")
            val opened = CountDownLatch(1)
            val done = CountDownLatch(1)
            var error: Throwable? = null
            val ws = connect(url, object : Listener(done, { error = it; opened.countDown() }) {
                override fun onOpen(webSocket: WebSocket, response: Response) = opened.countDown()
                override fun onMessage(webSocket: WebSocket, text: String) {
                    measurement(text)?.let(::onMeasurementUploadProgress)
                }
            })
            opened.await(MAX_SECONDS, TimeUnit.SECONDS)
            counter.start()
            val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(UPLOAD_SECONDS)
            var size = MIN_MESSAGE
            var message = Random.nextBytes(size).toByteString()
            var sent = 0L
            while (done.count > 0 && !stopped && System.nanoTime() < end) {
                if (ws.queueSize() < MAX_QUEUED) {
                    if (!ws.send(message)) break
                    sent += size
                    // messages grow while they are small against what was sent, as ndt7 clients do
                    if (size < MAX_MESSAGE && size <= sent / 16) {
                        size *= 2
                        message = Random.nextBytes(size).toByteString()
                    }
                } else {
                    Thread.sleep(1)
                }
                counter.set(sent - ws.queueSize())?.let(::onUploadProgress)
            }
            ws.close(NORMAL_CLOSURE, null)
            if (!done.await(MAX_SECONDS, TimeUnit.SECONDS)) ws.cancel()
            counter.set(sent - ws.queueSize())
            val response = counter.response()
            if (error == null) onUploadProgress(response)
            return response to error
        }
    }

    /** Answers the server's close, and counts the socket done when it is closed or failed. */
    private open class Listener(val done: CountDownLatch, val failed: (Throwable) -> Unit) : WebSocketListener() {
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(NORMAL_CLOSURE, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = done.countDown()

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            failed(t)
            done.countDown()
        }
    }

    /** Bytes moved since the connection opened; add/set give a ClientResponse each 250 ms after start(). */
    private class Counter(val test: String) {
        @Volatile
        private var startNanos = System.nanoTime()
        @Volatile
        private var bytes = 0L
        private var lastReport = 0L

        fun start() {
            startNanos = System.nanoTime()
            lastReport = startNanos
        }

        fun add(count: Long) = set(bytes + count)

        fun set(total: Long): ClientResponse? {
            bytes = total
            val now = System.nanoTime()
            if (now - lastReport < REPORT_NANOS) return null
            lastReport = now
            return response()
        }

        fun response() = ClientResponse(AppInfo((System.nanoTime() - startNanos) / 1000, bytes.toDouble()), test)
    }

    private companion object {
        const val PROTOCOL = "net.measurementlab.ndt.v7"
        const val NORMAL_CLOSURE = 1000
        const val MAX_SECONDS = 15L
        const val UPLOAD_SECONDS = 10L
        const val MIN_MESSAGE = 1 shl 13
        const val MAX_MESSAGE = 1 shl 20
        const val MAX_QUEUED = 1L shl 21
        val REPORT_NANOS = TimeUnit.MILLISECONDS.toNanos(250)
    }
}
