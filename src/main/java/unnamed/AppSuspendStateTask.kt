/*
 * Runs the export dialog's save as a restartable coroutine body. The constructor captures the view
 * model, the option and target states, the export state, the notifier and a failure message. Each
 * call of create copies these onto a new instance, and invokeSuspend does the work. The first pass
 * starts ExportOperations.export with this object as its continuation and returns the suspend
 * marker if the export suspends. A resumed pass unwraps the OperationResult, and the result then
 * becomes either a selected file with its name or the failure message.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The export dialog's save (the app's block of the merged SuspendStateTask, whose other blocks are library
 * code): exports to a file, then stores the file and its name in the export state.
 */
class AppSuspendStateTask : BaseSuspendLambda, TwoArgFunction {
  /**
   * False until the first pass starts the export; when true, invokeSuspend treats its argument as
   * the export's result.
   */
  @JvmField
  var started: Boolean = false

  @JvmField
  val stateId: Byte

  @JvmField
  var firstArg: Any? = null
  @JvmField
  var secondArg: Any? = null
  @JvmField
  var thirdArg: Any? = null
  @JvmField
  val fourthArg: Any?
  @JvmField
  val fifthArg: Any?
  @JvmField
  val sixthArg: Any?

  constructor(
    challengeNoncePayloadByteString: MutableState<Any?>,
    validationData: DnsViewModel,
    keyExchangeRequest: MutableState<Any?>,
    responseCallback: ExportState,
    fieldId: MessageNotifier,
    message: String,
    completion: Continuation<Any?>?
  ) : super(2, completion) {
    stateId = 1
    fifthArg = challengeNoncePayloadByteString
    firstArg = validationData
    sixthArg = keyExchangeRequest
    secondArg = responseCallback
    thirdArg = fieldId
    fourthArg = message
  }

  /**
   * The value is unused; each call gets a fresh copy with started false, bound to the given
   * completion.
   */
  override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
    val tempSixthArg: Any? = sixthArg
    val tempFifthArg: Any? = fifthArg
    val tempFourthArg: Any? = fourthArg
    return AppSuspendStateTask(
      tempFifthArg as MutableState<Any?>,
      firstArg as DnsViewModel,
      tempSixthArg as MutableState<Any?>,
      secondArg as ExportState,
      thirdArg as MessageNotifier,
      tempFourthArg as String,
      completion
    )
  }

  override fun invoke(arg1: Any?, arg2: Any?): Any? {
    return (create(arg1, arg2 as Continuation<Any?>) as AppSuspendStateTask).invokeSuspend(Unit.INSTANCE)
  }

  override fun invokeSuspend(result: Any?): Any? {
    val unit: Any? = Unit.INSTANCE
    val tempSixthArg: Any? = sixthArg
    val tempFifthArg: Any? = fifthArg
    val tempFourthArg: Any? = fourthArg
    val suspended = CoroutineSingletonState.COROUTINE_SUSPENDED
    // Exports to a file, then stores the file and its name in the export state.
    val optionsState: MutableState<Any?> = tempFifthArg as MutableState<Any?>
    val started = this.started
    val exportResult: Any?
    if (started) {
      if (!started) {
        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      CoroutineIntrinsics.throwOnFailure(result)
      exportResult = (result as OperationResult).value
    } else {
      CoroutineIntrinsics.throwOnFailure(result)
      val source = firstArg as DnsViewModel
      val target = tempSixthArg as MutableState<Any?>
      val options = optionsState.value as ExportOptions
      this.started = true
      // Passing this as the continuation makes a suspended export resume through invokeSuspend
      // with started true.
      exportResult = ExportOperations.export(source, target, options, this)
      if (exportResult === suspended) {
        return suspended
      }
    }
    val exportState = secondArg as ExportState
    val notifier = thirdArg as MessageNotifier
    val message = tempFourthArg as String
    if (OperationResult.exceptionOrNull(exportResult) == null) {
      val path = exportResult as String
      val afterSlash = StringExtensions.substringAfterLast('/', path, path)
      // Splits on both separators: "/data/out/r.csv" gives "r.csv" after '/', with no '\' left;
      // "C:\out\r.csv" passes the first step whole and gives "r.csv" after '\'.
      val afterBackslash = StringExtensions.substringAfterLast('\\', afterSlash, afterSlash)
      // A blank last segment, such as from "/tmp/" or an empty path, falls back to
      // "dns_results." plus the extension.
      val fileName = if (StringExtensions.isBlank(afterBackslash)) {
        "dns_results." + (optionsState.value as ExportOptions).extension
      } else {
        afterBackslash
      }
      // The state keeps the full path as a File; only the name field's text is shortened.
      exportState.selectedFile.value = File(path)
      exportState.fileName.setText(fileName, null)
    } else {
      // A failed export leaves the export state untouched and only shows the captured message.
      MessageNotifier.show(notifier, message, null, 14)
    }
    return unit
  }
}
