@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The names AppSuspendStateTask.kt (SuspendStateTask's export block) uses: the export dialog's types and
// the coroutine library under the decompiler's other names.

typealias BaseSuspendLambda = CoroutineLambda

typealias TwoArgFunction = BinaryFunction

typealias CoroutineSingletonState = SuspendMarker

typealias CoroutineIntrinsics = ResultChecks

fun Failures.illegalState(message: String): Nothing = throw IllegalStateException(message)

/** kotlin.Result, as a suspend call hands it back boxed on resume; value is its internal value. */
typealias OperationResult = Result<Any?>

fun Result.Companion.exceptionOrNull(value: Any?): Throwable? = Result2.exceptionOf(value)

typealias StringExtensions = TextChecks

fun TextChecks.substringAfterLast(delimiter: Char, text: String, missing: String): String =
    text.substringAfterLast(delimiter, missing)

/** The export's kind and its state (the dialog's). */
typealias ExportOptions = ProviderKind

/** The kind's name as a file extension (csv, json, pdf). */
val ProviderKind.defaultName: String get() = name.lowercase()

val ProviderKind.extension: String get() = defaultName

typealias ExportState = DialogModel

typealias MessageNotifier = DialogModel

val DialogModel.selectedFile: MutableState<Any?> get() = pending

/** The file name's state; setText(text, selection) sets the text. */
fun MutableState<String>.setText(text: String, selection: Any?) {
    value = text
}

object ExportOperations {
    /**
     * CommonHelpers.loadByKind(viewModel, nameState, kind) on the given continuation: the export file's path
     * or the failure (unboxed), or COROUTINE_SUSPENDED, the boxed result then resuming the continuation.
     */
    @JvmStatic
    fun export(source: DnsViewModel, target: MutableState<Any?>, options: ProviderKind, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val result = (suspend { CommonHelpers.loadByKind(source, target, options) as Any? })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        return if (result is Result<*>) result.value else result
    }
}
