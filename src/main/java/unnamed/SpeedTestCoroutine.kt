package unnamed

import com.tordetra.dnsspeedtest.export.TestResultFileException

/**
 * One class serves two jobs, chosen by variant; each constructor packs its arguments into the
 * shared fields in its own order.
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

    constructor(
        connection: SocketConnection,
        context: JobContext,
        channel: TransferChannel,
        readListener: ReadListener,
    ) : this(0, connection, context, channel, null, readListener, null, null, null, null)

    constructor(
        repository: ResultRepository,
        genericError: String,
        errorState: ValueState<String?>,
        deleteState: ValueState<Boolean>,
        selectedState: ValueState<SelectedResult?>,
        onMessage: (String) -> Unit,
        successFormat: String,
        onDone: () -> Unit,
        fileError: String,
    ) : this(1, onDone, genericError, deleteState, selectedState, onMessage, successFormat, fileError, repository, errorState)

    suspend operator fun invoke(value: Any?): Unit =
        when (variant) {
            // Variant 0 reads from the socket, any other variant exports; the argument must match
            // the variant or the cast throws.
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
                // A closed channel's cause is rethrown before the end-of-input check, so a failure
                // is never mistaken for a normal end.
                channel.closedCause()?.let { throw it }
                // -1 marks end of input; the loop stops without another flush.
                if (bytesRead == -1) break
                channel.flush()
                // Suspends only when the flush did not complete at once.
                if (!channel.isFlushed()) {
                    channel.awaitFlush()
                }
            }
        }
    }

    // Exports the results to the target; on success the selected entry may be removed
    // and the count is reported through the success message.
    @Suppress("UNCHECKED_CAST")
    private suspend fun runCounter(target: String) {
        val genericError = input as String
        val repository = handler as ResultRepository
        val errorState = stateCell as ValueState<String?>
        val deleteState = store as ValueState<Boolean>
        val selectedState = extra as ValueState<SelectedResult?>
        val onMessage = listener as (String) -> Unit
        val successFormat = label as String
        val onDone = source as () -> Unit
        val fileError = errorText as String

        errorState.value = null
        try {
            val deleteAfterExport = deleteState.value
            // At most one entry is removed, and only when deletion was on before the export began.
            val selected = if (deleteAfterExport) selectedState.value else null
            val exported: List<ResultEntry> = if (selected != null) listOf(selected) else emptyList()

            repository.exportResults(target).fold(
                onSuccess = { count ->
                    if (deleteState.value && exported.isNotEmpty()) {
                        for (entry in exported) {
                            repository.removeResult(entry)
                        }
                    }
                    onMessage(successFormat.replace("%1\$d", count.toString()))
                    onDone()
                },
                onFailure = { failure ->
                    errorState.value = if (failure !is TestResultFileException) genericError else fileError
                }
            )
        } catch (e: Exception) {
            // This also catches failures thrown by removal or the callbacks, reporting them as the
            // generic error.
            errorState.value = genericError
        }
    }
}
