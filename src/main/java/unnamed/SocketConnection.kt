package unnamed

import java.io.InputStream
import java.io.OutputStream
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.sync.withLock

/**
 * SSL Socket 连接持有对象。
 */
internal class SocketConnection(
    private val host: String,
    private val port: Int,
) {
    @Volatile
    private var socket: SSLSocket? = null
    private var input: InputStream? = null
    private var output: OutputStream? = null
    private val writeMutex = kotlinx.coroutines.sync.Mutex()
    /** 创建时记录的时间戳 */
    private var lastActivity: Long = TimeStamps.nowMillis()
    @Volatile
    private var closed = false

    fun close() {
        closed = true
        try {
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
        // The mutex lets only one exchange use the socket at a time, so request and response pairs
        // never interleave.
        writeMutex.withLock {
            try {
                return withIoContext {
                    exchangeBlocking(wire)
                }
            } catch (e: Throwable) {
                // 出现任何异常都先关闭连接，再原样抛出
                close()
                // close() has already set closed and cleared the fields. The original exception,
                // including cancellation, still reaches the caller.
                throw e
            }
        }
    }
}
