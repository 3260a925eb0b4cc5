/*
 * Keeps one TLS connection to host and port and sends DNS messages over it, each prefixed by a
 * two-byte length. The first exchange opens the socket and streams, and later exchanges reuse
 * them. exchange runs one caller at a time under a mutex, on the IO context. Any failure closes
 * the connection. Because closed is never reset, every later exchange then fails.
 */
package unnamed

import java.io.InputStream
import java.io.OutputStream
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.sync.withLock
import kotlin.time.TimeSource

/**
 * SSL Socket 连接持有对象。
 */
internal class SocketConnection(
    private val host: String,
    private val port: Int,
) {
    /**
     * The field is volatile because close is public and does not take the mutex.
     */
    @Volatile
    private var socket: SSLSocket? = null
    private var input: InputStream? = null
    private var output: OutputStream? = null
    private val writeMutex = kotlinx.coroutines.sync.Mutex()
    /** 创建时记录的时间戳 */
    var lastActivity: TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()
    /**
     * Once this flag is true it stays true, so the instance cannot reconnect.
     */
    @Volatile
    private var closed = false

    fun close() {
        closed = true
        try {
            // Errors from closing are ignored, so the fields below are still cleared.
            socket?.let { s -> if (!s.isClosed) s.close() }
        } catch (e: Throwable) {
        }
        socket = null
        input = null
        output = null
    }

    /**
     * 持锁在 IO 上下文中发送报文并读取结果。
     */
    suspend fun exchange(wire: ByteArray): ExchangeResult {
        // The lock keeps one query and its reply on the stream at a time, so each reply matches
        // its query.
        writeMutex.withLock {
            try {
                return withIoContext {
                    exchangeBlocking(wire)
                }
            } catch (e: Throwable) {
                // 出现任何异常都先关闭连接，再原样抛出
                close()
                throw e
            }
        }
    }

    /**
     * One exchange on the blocking socket: opens the TLS connection on first use, writes the query with its
     * two-byte big-endian length prefix, and reads one length-prefixed reply. Latency counts from the write
     * to the end of the reply.
     */
    private fun exchangeBlocking(wire: ByteArray): ExchangeResult {
        check(!closed) { "DoT connection closed" }
        val s = socket ?: openSocket()
        val out = output ?: s.outputStream.also { output = it }
        val inp = input ?: s.inputStream.also { input = it }
        val frame = ByteArray(wire.size + 2)
        // For a 300-byte message, the prefix bytes are 0x01 and 0x2C (1*256 + 44 = 300).
        frame[0] = (wire.size shr 8 and 0xff).toByte()
        frame[1] = (wire.size and 0xff).toByte()
        System.arraycopy(wire, 0, frame, 2, wire.size)
        val start = TimeSource.Monotonic.markNow()
        out.write(frame)
        out.flush()
        val header = inp.readFully(2)
        val length = (header[0].toInt() and 0xff shl 8) or (header[1].toInt() and 0xff)
        val reply = inp.readFully(length)
        val latency = clampTtl(start)
        lastActivity = TimeSource.Monotonic.markNow()
        return ExchangeResult(reply, latency)
    }

    /** Connects and completes the TLS handshake, checking the certificate against [host]. */
    private fun openSocket(): SSLSocket {
        val s = java.net.Socket()
        try {
            s.connect(java.net.InetSocketAddress(host, port), CONNECT_TIMEOUT_MS)
            // A read that blocks longer than 10 s throws, and exchange then closes the connection.
            s.soTimeout = READ_TIMEOUT_MS
            // With autoClose set to true, closing the TLS socket also closes s.
            val tls = javax.net.ssl.SSLContext.getDefault().socketFactory.createSocket(s, host, port, true) as SSLSocket
            tls.sslParameters = tls.sslParameters.apply { endpointIdentificationAlgorithm = "HTTPS" }
            tls.startHandshake()
            socket = tls
            return tls
        } catch (e: Throwable) {
            // The socket field is only set after a successful handshake, so a failed open keeps no
            // half-open connection.
            s.close()
            throw e
        }
    }

    private companion object {
        const val CONNECT_TIMEOUT_MS = 10_000
        const val READ_TIMEOUT_MS = 10_000
    }
}
