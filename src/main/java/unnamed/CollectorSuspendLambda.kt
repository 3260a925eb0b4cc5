/*
 * Runs one of four three-argument suspend bodies picked by kind. invoke builds a fresh instance
 * for the given continuation, stores the first two arguments in collectorArg and argsValue, and
 * starts invokeSuspend. Kinds 0 to 2 call the source function with the argument, or with elements
 * unpacked from an array, and emit its result to the ResultState collector. Kind 3 executes the
 * request through the scope's sender, hands the response with the source list to
 * DnsViewModel.emitList and returns the call. stateLabel 1 resumes after the first call and 2
 * after the second, with savedCollector carrying the collector or call across the suspension.
 */
package unnamed

/**
 * Several flow-collector lambdas merged into one class; [kind] selects which body runs
 * and [stateLabel] records where a suspended body resumes.
 */
class CollectorSuspendLambda : CoroutineLambda, ThreeArgFunction {
    /**
     * Carries the collector, or in kind 3 the finished call, across a suspension, since
     * collectorArg and argsValue are cleared before suspending.
     */
    @JvmField
    var savedCollector: Any? = null

    /**
     * 0 before the first call, 1 after the source call, 2 after the final emit or list call; any
     * other value fails with the resume-before-invoke error.
     */
    @JvmField
    var stateLabel: Byte = 0

    /**
     * First invoke argument, a ResultState for kinds 0 to 2 and a SendScope for kind 3.
     */
    @JvmField
    var collectorArg: Any? = null

    /**
     * Second invoke argument: a single value for kind 0, an argument array for kinds 1 and 2, a
     * RequestBuilder for kind 3.
     */
    @JvmField
    var argsValue: Any? = null

    /**
     * Selects the body; the kind-1 constructor fixes it at 1, the other constructor takes it from
     * the caller.
     */
    @JvmField
    val kind: Byte

    /**
     * The function to call for kinds 0 to 2, or the list handed to emitList for kind 3.
     */
    @JvmField
    val source: Any?

    constructor(source: Any?, continuation: ContinuationRef?, kind: Byte) : super(3, continuation) {
        this.kind = kind
        this.source = source
    }

    /**
     * Kind 1 constructor, taking a three-argument function that is applied to the unpacked array
     * elements.
     */
    constructor(continuation: ContinuationRef?, source: TernaryFunction) : super(3, continuation) {
        this.kind = 1
        this.source = source
    }

    /**
     * Each call creates its own instance, so one lambda can run many times without sharing state;
     * the casts throw ClassCastException on arguments of the wrong type.
     */
    override fun invoke(collector: Any?, arg: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val source = this.source
        return when (kind.toInt()) {
            0 -> {
                val resultState = collector as ResultState?
                val completion = continuation as ContinuationRef?
                val lambda = CollectorSuspendLambda(source as BinaryFunction?, completion, 0)
                lambda.collectorArg = resultState
                lambda.argsValue = arg
                lambda.invokeSuspend(unit)
            }

            1 -> {
                val resultState = collector as ResultState?
                val args = arg as Array<*>?
                val completion = continuation as ContinuationRef?
                val lambda = CollectorSuspendLambda(completion, source as TernaryFunction)
                lambda.collectorArg = resultState
                lambda.argsValue = args
                lambda.invokeSuspend(unit)
            }

            2 -> {
                val resultState = collector as ResultState?
                val args = arg as Array<*>?
                val completion = continuation as ContinuationRef?
                val lambda = CollectorSuspendLambda(source as TwoArgSuspendFunction?, completion, 2)
                lambda.collectorArg = resultState
                lambda.argsValue = args
                lambda.invokeSuspend(unit)
            }

            else -> {
                val scope = collector as SendScope?
                val request = arg as RequestBuilder?
                val completion = continuation as ContinuationRef?
                val lambda = CollectorSuspendLambda(source as List<*>?, completion, 3)
                lambda.collectorArg = scope
                lambda.argsValue = request
                lambda.invokeSuspend(unit)
            }
        }
    }

    /**
     * Each body uses stateLabel to pick up where it left off, and returns either its final value
     * or COROUTINE_SUSPENDED.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                var resultState = collectorArg as ResultState?
                val arg = argsValue
                val label = stateLabel.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(value)
                            return unit
                        }
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultState = savedCollector as ResultState?
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val block = source as BinaryFunction
                    // The argument fields are cleared and the collector moved to savedCollector
                    // before suspending, because the label 1 resume reads it from there.
                    collectorArg = null
                    argsValue = null
                    savedCollector = resultState
                    stateLabel = 1
                    value = block.invoke(arg, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                collectorArg = null
                argsValue = null
                savedCollector = null
                stateLabel = 2
                // A null collector makes the non-null assertion throw NullPointerException before
                // anything is emitted.
                if (resultState!!.emit(value, this) !== suspended) {
                    return unit
                }
                return suspended
            }

            1 -> {
                var resultState = collectorArg as ResultState?
                val args = argsValue as Array<*>?
                val label = stateLabel.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(value)
                            return unit
                        }
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultState = savedCollector as ResultState?
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val fn = source as TernaryFunction
                    // args must be non-null with at least three elements, or this throws before
                    // the function is called.
                    val first = args!![0]
                    val second = args[1]
                    val third = args[2]
                    collectorArg = null
                    argsValue = null
                    savedCollector = resultState
                    stateLabel = 1
                    value = fn.call(first, second, third, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                collectorArg = null
                argsValue = null
                savedCollector = null
                stateLabel = 2
                if (resultState!!.emit(value, this) !== suspended) {
                    return unit
                }
                return suspended
            }

            2 -> {
                var resultState = collectorArg as ResultState?
                val args = argsValue as Array<*>?
                val label = stateLabel.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(value)
                            return unit
                        }
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultState = savedCollector as ResultState?
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val fn = source as TwoArgSuspendFunction
                    // args must be non-null with at least two elements; any further elements are
                    // ignored.
                    val first = args!![0]
                    val second = args[1]
                    collectorArg = null
                    argsValue = null
                    savedCollector = resultState
                    stateLabel = 1
                    value = fn.invoke(first, second, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                collectorArg = null
                argsValue = null
                savedCollector = null
                stateLabel = 2
                if (resultState!!.emit(value, this) !== suspended) {
                    return unit
                }
                return suspended
            }

            else -> {
                val scope = collectorArg as SendScope?
                val request = argsValue as RequestBuilder?
                val label = stateLabel.toInt()
                // Starts as the suspend marker and becomes the call only if emitList completes
                // without suspending.
                var outcome: Any? = suspended
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            // Label 2 resumes after emitList and returns the call saved before
                            // suspending.
                            outcome = savedCollector as ClientCall?
                            ResultChecks.throwOnFailure(value)
                            return outcome
                        }
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    collectorArg = null
                    argsValue = null
                    stateLabel = 1
                    // A null scope throws NullPointerException; the executed result must be a
                    // ClientCall or the cast below throws.
                    value = scope!!.sender.execute(request, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val call = value as ClientCall
                val list = source as List<*>?
                val response = call.response()
                collectorArg = null
                argsValue = null
                savedCollector = call
                stateLabel = 2
                // Returns the call itself once the list has processed its response.
                if (DnsViewModel.emitList(list, response, this) !== suspended) {
                    outcome = call
                }
                return outcome
            }
        }
    }
}
