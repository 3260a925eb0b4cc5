/*
 * Runs one of five two-argument suspend bodies picked by kind, each written as a resumable state
 * machine. create copies the constructor inputs into a fresh instance bound to a new continuation.
 * invoke builds that instance and starts it through invokeSuspend, and each later resume re-enters
 * invokeSuspend, where stateLabel selects the step to continue from. Before any suspending call a
 * body writes stateLabel and stores the locals it still needs in collectorArg, secondArg and flag,
 * because only fields survive a suspension. Kind 0 loads a result with an error-code fallback,
 * kind 1 initializes providers once under a mutex, kind 2 animates progress to 1, kind 3
 * dispatches a visibility event, and kind 4 waits and then forwards a consent payload.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE")

package unnamed

import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * Several two-argument suspend lambdas merged into one class; [kind] selects which body runs
 * and [stateLabel] records where a suspended body resumes.
 */
class AdInitSuspendLambda : CoroutineLambda, BinaryFunction {
    /**
     * Resume point of the running body; 0 means not yet started, and a value that a body does not
     * handle makes invokeSuspend fail with the resume-before-invoke error and return null.
     */
    @JvmField
    var stateLabel: Byte = 0

    /**
     * Fixed by the constructor used: 0 loader, 1 view model, 2 animation, 3 dispatcher, 4 the
     * overload taking an enabled flag first; create rebuilds through the matching constructor, so
     * the kind carries over to every copy.
     */
    @JvmField
    val kind: Byte

    /**
     * Per-kind input that never changes: the fallback coroutine, the view model, the progress
     * callback, the visibility value or the sdk object, read back with a cast in each body.
     */
    @JvmField
    val source: Any?

    @JvmField
    var flag: Boolean = false

    /**
     * Holds constructor input for kinds 2 and 3; kinds 0, 1 and 4 reuse it to carry a value across
     * a suspension, such as the caught failure, the held mutex or the handler.
     */
    @JvmField
    var collectorArg: Any? = null

    /**
     * Holds constructor input for kinds 0, 2 and 3; kinds 1 and 4 reuse it to keep the view model
     * or sdk object across a suspension.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Kind 4 constructor; the enabled flag is later passed on with the fetched payload.
     */
    constructor(sdk: dramerex.ff3, enabled: Boolean, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 4
        source = sdk
        flag = enabled
    }

    /**
     * Kind 3 constructor; enabled decides whether the second, visibility-dependent call is made.
     */
    constructor(
        dispatcher: dramerex.s41,
        payload: EventPayload,
        enabled: Boolean,
        visibility: dramerex.t84,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        kind = 3
        collectorArg = dispatcher
        secondArg = payload
        flag = enabled
        source = visibility
    }

    /**
     * Kind 0 constructor; flag is not set here but by create from the Boolean passed to invoke.
     */
    constructor(loader: StatusLoader, fallback: DelayedIntCoroutine, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 0
        secondArg = loader
        source = fallback
    }

    /**
     * Kind 1 constructor; only the view model is needed, and the lock and state are filled in
     * while running.
     */
    constructor(wrapper: DnsViewModel, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 1
        source = wrapper
    }

    /**
     * Kind 2 constructor; animate makes the body snap progress to 0 before animating.
     */
    constructor(
        animate: Boolean,
        owner: SuspendOwner,
        spec: AnimationSpec<Float>,
        callback: ProgressCallback,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        kind = 2
        flag = animate
        collectorArg = owner
        secondArg = spec
        source = callback
    }

    /**
     * Returns a new instance with the same kind and inputs for the given continuation, so the
     * running fields of this instance are never shared; only kind 0 uses value, storing it as
     * flag, and the other kinds ignore it.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        val source = this.source
        return when (kind.toInt()) {
            0 -> {
                val lambda = AdInitSuspendLambda(secondArg as StatusLoader, source as DelayedIntCoroutine, continuation)
                // value must be a Boolean here or the cast throws ClassCastException.
                lambda.flag = value as Boolean
                lambda
            }

            1 -> AdInitSuspendLambda(source as DnsViewModel, continuation)
            2 -> AdInitSuspendLambda(flag, collectorArg as SuspendOwner, secondArg as AnimationSpec<Float>, source as ProgressCallback, continuation)
            3 -> AdInitSuspendLambda(
                collectorArg as dramerex.s41,
                secondArg as EventPayload,
                flag,
                source as dramerex.t84,
                continuation,
            )

            else -> AdInitSuspendLambda(source as dramerex.ff3, flag, continuation)
        }
    }

    /**
     * Kind 0 needs a Boolean first argument. Kinds 1 to 3 cast it to CoroutineScope, so another type
     * throws ClassCastException even though the value is unused.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = Unit.INSTANCE
        return when (kind.toInt()) {
            0 -> {
                val enabled = scope as Boolean
                (create(enabled, continuation as Continuation<Any?>) as AdInitSuspendLambda).invokeSuspend(unit)
            }

            1, 2, 3 -> (create(scope as CoroutineScope, continuation as Continuation<Any?>) as AdInitSuspendLambda).invokeSuspend(unit)
            else -> AdInitSuspendLambda(source as dramerex.ff3, flag, continuation as Continuation<Any?>).invokeSuspend(unit)
        }
    }

    /**
     * Dispatches first on kind, then on stateLabel. Each path returns either the body's final
     * result or COROUTINE_SUSPENDED; on resume the result of the suspended call arrives as result
     * and is checked with throwOnFailure before use.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val value = result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Returns Pair(load result, enabled); label 1 resumes after the loader and label 2
            // after the fallback call.
            0 -> {
                val fallback = source as DelayedIntCoroutine
                val enabled = flag
                val label = stateLabel.toInt()
                var loadResult: LoadResult? = null
                var failure: Throwable? = null
                var fallbackValue: Any? = null
                var failed = false
                when (label) {
                    2 -> {
                        // Restores the failure that was saved in collectorArg before the fallback
                        // call suspended.
                        failure = collectorArg as Throwable?
                        ResultChecks.throwOnFailure(value)
                        fallbackValue = value
                        failed = true
                    }

                    0, 1 -> {
                        if (label == 0) {
                            ResultChecks.throwOnFailure(value)
                        }
                        // A failure from the loader, whether thrown directly or delivered through
                        // value on resume at label 1, is caught and routed to the fallback instead
                        // of propagating.
                        try {
                            val loaded: Any?
                            if (label == 1) {
                                ResultChecks.throwOnFailure(value)
                                loaded = value
                            } else {
                                val loader = secondArg as StatusLoader
                                // flag is rewritten so enabled survives the suspension and can go
                                // into the returned Pair.
                                flag = enabled
                                stateLabel = 1
                                loaded = loader.run(enabled, fallback, this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                            }
                            loadResult = loaded as LoadResult?
                        } catch (e: Throwable) {
                            failure = e
                            failed = true
                        }
                        // On failure the fallback lambda supplies the error code.
                        if (failed) {
                            // The failure is stored before suspending so the label 2 resume can
                            // build FailedResult from it.
                            collectorArg = failure
                            flag = enabled
                            stateLabel = 2
                            fallbackValue = fallback.invokeOn(enabled, this)
                            if (fallbackValue === suspended) {
                                return suspended
                            }
                        }
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failed) {
                    // The fallback result must be a Number; for example a fallback value of 7
                    // after the loader threw e gives Pair(FailedResult(7, e), enabled).
                    val code = (fallbackValue as Number).toInt()
                    loadResult = FailedResult(code, failure)
                }
                return Pair(loadResult, enabled)
            }

            // Initializes providers at most once per initialized flag: a check before and another
            // after acquiring initLock keeps concurrent callers from both running setup, and after
            // the lock is taken each returning or rethrowing path unlocks it first.
            1 -> {
                val unit = Unit.INSTANCE
                val label = stateLabel.toInt()
                val wrapper: DnsViewModel
                val lock: Mutex
                var providersInit = false
                var loaded: Any? = null
                var initError: Exception? = null
                when (label) {
                    0, 1 -> {
                        val heldLock: Mutex
                        if (label == 1) {
                            wrapper = secondArg as DnsViewModel
                            heldLock = collectorArg as Mutex
                            ResultChecks.throwOnFailure(value)
                        } else {
                            ResultChecks.throwOnFailure(value)
                            // Cheap check without the lock; no lock is held yet, so returning here
                            // needs no unlock.
                            if ((source as DnsViewModel).initialized) {
                                Logger2.log("Already initialized (pre-lock check), skipping")
                                return unit
                            }
                            wrapper = source
                            heldLock = wrapper.initLock
                            collectorArg = heldLock
                            secondArg = wrapper
                            stateLabel = 1
                            // If the lock suspends, the resume at label 1 already holds it and
                            // reads the lock and view model back from the fields stored just
                            // above.
                            if (heldLock.lockOn(this) === suspended) {
                                return suspended
                            }
                        }
                        var alreadyInitialized = false
                        try {
                            // Rechecked under the lock because another caller may have finished
                            // setup while this one waited.
                            if (wrapper.initialized) {
                                Logger2.log("Already initialized (post-lock check), skipping")
                                alreadyInitialized = true
                            } else {
                                // Set before the background load so the next lock holder skips; it
                                // is reset to false if setup fails, allowing a retry.
                                wrapper.initialized = true
                                Logger2.log("Starting provider initialization...")
                                // Read before the background switch and kept in flag, since the
                                // logging and branching after the resume need it.
                                providersInit = wrapper.config.providerState.providersInitialized.getValue()
                                collectorArg = heldLock
                                secondArg = wrapper
                                flag = providersInit
                                stateLabel = 2
                                // Loads the current provider list on BackgroundDispatchers.worker;
                                // whatever it returns must be a List, otherwise the cast below
                                // throws after unlocking.
                                loaded = CoroutineBuilders.runWithContext(
                                    BackgroundDispatchers.worker,
                                    ProviderSyncLambda(wrapper, null, 1),
                                    this,
                                )
                            }
                        } catch (e: Throwable) {
                            heldLock.unlock(null)
                            throw e
                        }
                        if (alreadyInitialized) {
                            heldLock.unlock(null)
                            return unit
                        }
                        if (loaded === suspended) {
                            return suspended
                        }
                        lock = heldLock
                    }

                    2 -> {
                        providersInit = flag
                        wrapper = secondArg as DnsViewModel
                        lock = collectorArg as Mutex
                        try {
                            ResultChecks.throwOnFailure(value)
                            loaded = value
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }

                    // Resume after loadProviders: an Exception is kept in initError for the shared
                    // failure path, while any other Throwable unlocks and propagates at once.
                    3 -> {
                        wrapper = secondArg as DnsViewModel
                        lock = collectorArg as Mutex
                        try {
                            ResultChecks.throwOnFailure(value)
                        } catch (e: Exception) {
                            initError = e
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Label 3 already went through the list handling, so only labels 0 to 2 check the
                // loaded list here.
                if (label != 3) {
                    val providers = try {
                        loaded as List<*>
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    try {
                        Logger2.log("Status - ProvidersInit: %s, CurrentProviders: %d", providersInit, providers.size)
                        try {
                            // Three cases: an empty list loads from remote config and may suspend
                            // at label 3; an already initialized state only logs; otherwise a
                            // WrapperTaskLambda job is launched in the view model scope and not
                            // awaited.
                            if (providers.isEmpty()) {
                                Logger2.log("Database is empty, loading from Remote Config")
                                collectorArg = lock
                                secondArg = wrapper
                                flag = providersInit
                                stateLabel = 3
                                if (wrapper.loadProviders(true, null, this) === suspended) {
                                    return suspended
                                }
                            } else if (providersInit) {
                                Logger2.log("Providers already initialized with %d providers", providers.size)
                            } else {
                                Logger2.log("Database already contains %d providers", providers.size)
                                CoroutineBuilders.launchJob(
                                    ViewModelScopes.scopeOf(wrapper),
                                    null,
                                    0,
                                    WrapperTaskLambda(wrapper, null, 19),
                                    3,
                                )
                            }
                        } catch (e: Exception) {
                            // Only Exceptions are kept for the failure path, which logs, resets
                            // initialized and rethrows; other Throwables skip that and just unlock
                            // and rethrow.
                            initError = e
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                if (initError == null) {
                    try {
                        try {
                            Logger2.log("Provider initialization completed")
                            // Any previous refresh job is cancelled before the new one is stored,
                            // so a repeated run replaces the stored job instead of leaving the old
                            // one running.
                            val previousJob = wrapper.refreshJob
                            if (previousJob != null) {
                                previousJob.cancel(null)
                            }
                            wrapper.refreshJob = CoroutineBuilders.launchJob(
                                ViewModelScopes.scopeOf(wrapper),
                                null,
                                0,
                                ProviderSyncLambda(wrapper, null, 2),
                                3,
                            )
                        } catch (e: Exception) {
                            initError = e
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    if (initError == null) {
                        lock.unlock(null)
                        return unit
                    }
                }
                // Reached only with initError set; initialized goes back to false and the error is
                // rethrown through the catch, which releases the lock first.
                val failure = initError
                try {
                    Logger2.error(failure, "Provider initialization failed")
                    wrapper.initialized = false
                    throw failure
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
            }

            // Animates progress to 1 using spec and reports through a ProgressListener; animating
            // is set to false whether the animation completes or throws, including on
            // cancellation.
            2 -> {
                val owner = collectorArg as SuspendOwner
                val activeState = owner.animating
                val progress = owner.progress
                val label = stateLabel.toInt()
                // Labels above 2 come from no suspension point of this body.
                if (label != 0 && label != 1 && label != 2) {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    ResultChecks.throwOnFailure(value)
                }
                try {
                    var outcome: Any? = value
                    if (label == 2) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        if (label == 1) {
                            ResultChecks.throwOnFailure(value)
                        } else if (flag) {
                            stateLabel = 1
                            if (progress.snapTo(this, 0.0f) === suspended) {
                                return suspended
                            }
                        }
                        val spec = secondArg as AnimationSpec<Float>
                        val callback = source as ProgressCallback
                        val listener = ProgressListener(callback, owner, 0)
                        stateLabel = 2
                        outcome = AnimatedValue.animateToDefault(progress, 1.0f, spec, listener, this, 4)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // The cast only checks the type of the result; its value is not used.
                    outcome as AnimationResult<Float, AnimationVector1D>?
                } catch (e: Throwable) {
                    activeState.setValue(false)
                    throw e
                }
                activeState.setValue(false)
                return Unit.INSTANCE
            }

            // Sends payload under the name onAdVisibilityChanged, then makes a second dispatcher
            // call with visibility.d only if flag is set and the visibility state is ON_VISIBLE;
            // every completed path returns Unit.
            3 -> {
                val dispatcher = collectorArg as dramerex.s41
                val label = stateLabel.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(value)
                            return Unit.INSTANCE
                        }
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val payload = secondArg as EventPayload
                    stateLabel = 1
                    if (dispatcher.a(payload, "onAdVisibilityChanged", this) === suspended) {
                        return suspended
                    }
                }
                if (!flag) {
                    return Unit.INSTANCE
                }
                val visibility = source as dramerex.t84
                // Compared by identity, so only the exact ON_VISIBLE constant passes.
                if (visibility.c.v !== dramerex.tz.ON_VISIBLE) {
                    return Unit.INSTANCE
                }
                val identifier = visibility.d
                stateLabel = 2
                if (dispatcher.a(identifier, this) !== suspended) {
                    return Unit.INSTANCE
                }
                return suspended
            }

            else -> {
                // Waits a configurable delay, stops early if sdk.y.get() or sdk.z is true, waits
                // for provider.C, fetches a payload with b40.d and passes it with flag to ux0.a;
                // labels 1 to 4 resume after each of those calls in turn.
                val unit = Unit.INSTANCE
                val label = stateLabel.toInt()
                val handler: dramerex.ux0
                val owner: dramerex.ff3
                val consent: Any?
                if (label == 3) {
                    owner = secondArg as dramerex.ff3
                    handler = collectorArg as dramerex.ux0
                    ResultChecks.throwOnFailure(value)
                    consent = value
                } else {
                    when (label) {
                        4 -> {
                            ResultChecks.throwOnFailure(value)
                            return unit
                        }

                        2 -> ResultChecks.throwOnFailure(value)

                        0, 1 -> {
                            if (label == 1) {
                                ResultChecks.throwOnFailure(value)
                            } else {
                                ResultChecks.throwOnFailure(value)
                                val flags = (source as dramerex.ff3).d.s
                                // Reads the delay under gads:flag_update_delay_sec, defaulting to
                                // 60 seconds, and passes the Duration's rawValue to delayFor.
                                val delaySeconds = (
                                    flags.read(
                                        "gads:flag_update_delay_sec",
                                        TimeSpans.of(60, DurationUnit.SECONDS),
                                        dramerex.`as`.`a$8`,
                                    ) as Duration
                                    ).rawValue
                                stateLabel = 1
                                if (Delays.delayFor(delaySeconds, this) === suspended) {
                                    return suspended
                                }
                            }
                            val sdk = source as dramerex.ff3
                            // Checked after the delay, so a change made during the wait stops the
                            // rest of the body.
                            if (sdk.y.get() || sdk.z) {
                                return unit
                            }
                            val provider = sdk.A
                            if (provider == null) {
                                // If throwUninitialized returns normally, a NullPointerException
                                // is thrown instead, so provider is non-null past this point.
                                LateInitChecks.throwUninitialized("consentStringsProvider")
                                throw NullPointerException()
                            }
                            val job = provider.C
                            stateLabel = 2
                            if (job.join(this) === suspended) {
                                return suspended
                            }
                        }

                        else -> {
                            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Label 2 resumes after the join and falls through to here as well, alongside
                    // the first pass.
                    handler = (source as dramerex.ff3).p.get() as dramerex.ux0
                    owner = source
                    val provider = owner.A
                    if (provider == null) {
                        LateInitChecks.throwUninitialized("consentStringsProvider")
                        throw NullPointerException()
                    }
                    // The handler and sdk object are saved so the label 3 resume can call ux0.a
                    // without recomputing them.
                    collectorArg = handler
                    secondArg = owner
                    stateLabel = 3
                    consent = dramerex.b40.d(provider, this)
                    if (consent === suspended) {
                        return suspended
                    }
                }
                val payload = consent as EventPayload
                val enabled = flag
                // The saved fields are cleared before the last call because nothing after it needs
                // them; label 4 just checks the result and returns Unit.
                collectorArg = null
                secondArg = null
                stateLabel = 4
                if (dramerex.ux0.a(handler, owner, payload, enabled, this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
