package unnamed

import com.tordetra.dnsspeedtest.export.TestResultFileException

/**
 * Holds its inputs in untyped fields, and the variant byte decides how invoke casts and uses them.
 */
class SpeedTestCoroutine private constructor(
    private val variant: Byte,
    private val source: Any?,
    private val input: Any?,
    private val store: Any?,
    private val extra: Any?,
    private val listener: Any?,
    private val label: Any?,
    private val errorText: Any?,
    private val handler: Any?,
    private val stateCell: Any?,
) {

    /**
     * Fixes the variant at 0, so invoke always takes the reader path; the unused slots stay null.
     */
    constructor(
        connection: SocketConnection,
        context: JobContext,
        channel: TransferChannel,
        readListener: ReadListener,
    ) : this(0, connection, context, channel, null, readListener, null, null, null, null)


    /**
     * The argument must match the variant (a ReaderScope for 0, a String otherwise), or the cast
     * throws ClassCastException.
     */
    suspend operator fun invoke(value: Any?): Unit =
        when (variant) {
            0.toByte() -> runReader(value as ReaderScope)
            else -> runCounter(value as String)
        }

    // Moves data from the connection into the channel until the connection closes,
    // the job stops or the counter turns negative; the connection is always closed.
    private suspend fun runReader(scope: ReaderScope) {
        val connection = source as SocketConnection
        val context = input as JobContext
        val channel = store as TransferChannel
        val readListener = listener as ReadListener
        connection.use {
            val counter = ReadCounter()
            while (connection.isOpen() && ReadUtils.isActive(context) && counter.count >= 0) {
                val bytesRead = ReadUtils.transfer(
                    channel,
                    TransferBlock(counter, connection, scope, readListener, context, 16.toByte())
                )
                // Rethrows the channel's close cause before any break or flush, so a failed
                // channel ends the loop with that error.
                channel.closedCause()?.let { throw it }
                // A transfer result of -1 means end of input, so the loop stops without flushing.
                if (bytesRead == -1) break
                channel.flush()
                // Suspends only when flush could not finish at once.
                if (!channel.isFlushed()) {
                    channel.awaitFlush()
                }
            }
        }
    }
}
