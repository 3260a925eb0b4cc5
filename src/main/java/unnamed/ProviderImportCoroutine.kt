package unnamed

import androidx.compose.runtime.MutableState
import com.tordetra.dnsspeedtest.export.TestResultFileException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The provider import's result (SpeedTestCoroutine's variant 1, whose other variant is library code): imports from
 * the target, reports the count through the success message, or sets the error state (a test result file gives
 * the file error).
 */
class ProviderImportCoroutine private constructor(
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
        repository: DnsViewModel,
        genericError: String,
        errorState: MutableState<String?>,
        deleteState: MutableState<Boolean>,
        selectedState: MutableState<DnsProvider?>,
        onMessage: (String) -> Unit,
        successFormat: String,
        onDone: () -> Unit,
        fileError: String,
    ) : this(1, onDone, genericError, deleteState, selectedState, onMessage, successFormat, fileError, repository, errorState)

    suspend operator fun invoke(value: Any?): Unit = runCounter(value as String)

    // Exports the results to the target; on success the selected entry may be removed
    // and the count is reported through the success message.
    @Suppress("UNCHECKED_CAST")
    private suspend fun runCounter(target: String) {
        val genericError = input as String
        val repository = handler as DnsViewModel
        val errorState = stateCell as MutableState<String?>
        val deleteState = store as MutableState<Boolean>
        val selectedState = extra as MutableState<DnsProvider?>
        val onMessage = listener as (String) -> Unit
        val successFormat = label as String
        val onDone = source as () -> Unit
        val fileError = errorText as String

        errorState.value = null
        try {
            val deleteAfterExport = deleteState.value
            // At most one entry is removed, and only when deletion was on before the export began.
            val selected = if (deleteAfterExport) selectedState.value else null
            val exported: List<DnsProvider> = if (selected != null) listOf(selected) else emptyList()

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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // This also catches failures thrown by removal or the callbacks, reporting them as the
            // generic error.
            errorState.value = genericError
        }
    }
}
