/*
 * Runs one of several suspendable blocks chosen by a state byte, each built as a resumable state
 * machine driven by create, invoke and invokeSuspend. invoke builds a fresh task through create,
 * which copies the captured values into a new instance for the same state, and then starts that
 * task with a Unit result. invokeSuspend uses the started flag to tell a first run from a
 * resumption. Before each point where it may suspend, it saves the locals it needs afterwards,
 * such as an iterator, a scope or reference holders, in the mutable argument fields and sets
 * started. A later resume reads them back instead of recomputing them, and returning the suspended
 * marker hands control back until the continuation resumes this task.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import java.io.File

/**
 * Coroutine body shared by several suspend blocks.
 *
 * [stateId] selects the block that runs. The values captured by that block are kept in
 * [firstArg] to [sixthArg].
 */
class SuspendStateTask : BaseSuspendLambda, TwoArgFunction {
  /**
   * Indicates whether the coroutine associated with this function has been started.
   */
  @JvmField
  var started: Boolean = false

  /**
   * Identifies the block this [SuspendStateTask] runs.
   */
  @JvmField
  val stateId: Byte

  /**
   * firstArg to thirdArg stay mutable because invokeSuspend reuses them to keep values that must
   * survive a suspension, while fourthArg to sixthArg are fixed at construction.
   */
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
    bundle: Bundle,
    extraBundle: Bundle,
    requestContext: AdRequestContext,
    loader: dramerex.sb3,
    className: String,
    label: String,
    completion: CoroutineContinuation?
  ) : super(2, completion) {
    // State 4 keeps the loader, class name and label in the mutable slots and the two bundles and
    // request context in the fixed ones, and create reads them back from those same slots.
    stateId = 4
    firstArg = loader
    secondArg = className
    thirdArg = label
    fourthArg = bundle
    fifthArg = extraBundle
    sixthArg = requestContext
  }

  constructor(
    keyExchangePayloadByteString: AppLifecycle,
    fieldId: CoroutineScopeHandle,
    block: SuspendBlock,
    completion: CoroutineContinuation?
  ) : super(2, completion) {
    // State 2 leaves the first three slots null, and its first run fills them with the job holder,
    // the observer holder and the scope.
    stateId = 2
    fourthArg = keyExchangePayloadByteString
    fifthArg = fieldId
    sixthArg = block
  }

  constructor(
    keyExchangePayloadByteString: BufferedElementChannel,
    fieldId: ElementProcessor,
    keyExchangeRequest: MutableValueState,
    responseCallback: MutableValueState,
    completion: CoroutineContinuation?
  ) : super(2, completion) {
    // State 0 leaves firstArg and secondArg null: create puts the scope into secondArg, and the
    // first run stores the channel iterator in firstArg.
    stateId = 0
    thirdArg = keyExchangePayloadByteString
    fourthArg = fieldId
    fifthArg = keyExchangeRequest
    sixthArg = responseCallback
  }

  constructor(
    arg1: Any?,
    arg2: Any?,
    arg3: Any?,
    arg4: Any?,
    arg5: Any?,
    arg6: Any?,
    completion: CoroutineContinuation?,
    stateId: Byte
  ) : super(2, completion) {
    // create uses this constructor for states 3 and 5. Any byte other than 0, 2, 3 and 4 reaches
    // the else branches of both create and invokeSuspend.
    this.stateId = stateId
    firstArg = arg1
    secondArg = arg2
    thirdArg = arg3
    fourthArg = arg4
    fifthArg = arg5
    sixthArg = arg6
  }

  /* Creates a fresh task for the same block with the given completion */
  override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
    val tempSixthArg: Any? = sixthArg
    val tempFifthArg: Any? = fifthArg
    val tempFourthArg: Any? = fourthArg
    when (stateId.toInt()) {
      0 -> {
        val task = SuspendStateTask(
          thirdArg as BufferedElementChannel,
          tempFourthArg as ElementProcessor,
          tempFifthArg as MutableValueState,
          tempSixthArg as MutableValueState,
          completion
        )
        // value is the scope passed in through invoke, and the state 0 block reads it from
        // secondArg to launch its element tasks.
        task.secondArg = value
        return task
      }
      2 -> return SuspendStateTask(
        tempFourthArg as AppLifecycle,
        tempFifthArg as CoroutineScopeHandle,
        tempSixthArg as SuspendBlock,
        completion
      )
      3 -> return SuspendStateTask(
        firstArg as dramerex.sb3,
        secondArg as Map.Entry<*, *>,
        thirdArg as AdapterSettings,
        tempFourthArg as Map<*, *>,
        tempFifthArg as dramerex.a83,
        tempSixthArg as AdRequestContext,
        completion,
        3.toByte()
      )
      4 -> {
        val loader = firstArg as dramerex.sb3
        val className = secondArg as String
        val label = thirdArg as String
        return SuspendStateTask(
          tempFourthArg as Bundle,
          tempFifthArg as Bundle,
          tempSixthArg as AdRequestContext,
          loader,
          className,
          label,
          completion
        )
      }
      else -> return SuspendStateTask(
        firstArg as dramerex.dj0,
        secondArg as Uri,
        thirdArg as dramerex.l2,
        tempFourthArg as dramerex.uz,
        tempFifthArg as dramerex.y3,
        tempSixthArg as Boolean?,
        completion,
        5.toByte()
      )
    }
  }

  override fun invoke(arg1: Any?, arg2: Any?): Any? {
    // Each call builds a new task through create instead of running this instance, so the
    // receiver's started flag and stored slots are left unchanged. The first argument must be a
    // CoroutineScopeHandle even though only state 0 uses it.
    return (create(arg1 as CoroutineScopeHandle, arg2 as CoroutineContinuation) as SuspendStateTask)
      .invokeSuspend(UnitValue.INSTANCE)
  }

  override fun invokeSuspend(result: Any?): Any? {
    val timeUnit = DurationTimeUnit.MILLISECONDS
    val unit: Any? = UnitValue.INSTANCE
    val tempSixthArg: Any? = sixthArg
    val tempFifthArg: Any? = fifthArg
    val tempFourthArg: Any? = fourthArg
    val suspended = CoroutineSingletonState.COROUTINE_SUSPENDED
    when (stateId.toInt()) {
      0 -> {
        // Launches a task for every element received from the channel.
        val channel: ReceivableChannel = thirdArg as BufferedElementChannel
        // started is false on the first run and true on each resume, when the result of the
        // pending hasNext call arrives in result.
        val started = this.started
        val iterator: ChannelElementIterator
        val scope: CoroutineScopeHandle
        var hasNext: Any?
        if (started) {
          if (!started) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          iterator = firstArg as ChannelElementIterator
          scope = secondArg as CoroutineScopeHandle
          CoroutineIntrinsics.throwOnFailure(result)
          hasNext = result
        } else {
          CoroutineIntrinsics.throwOnFailure(result)
          scope = secondArg as CoroutineScopeHandle
          iterator = channel.iterator()
          secondArg = scope
          firstArg = iterator
          this.started = true
          // hasNext may suspend, so the iterator and scope are saved just before it, letting the
          // resume continue the loop with them.
          hasNext = iterator.hasNext(this)
          if (hasNext === suspended) {
            return suspended
          }
        }
        do {
          if (!(hasNext as Boolean)) {
            return unit
          }
          val element = iterator.next()
          // A non-null value in the channel's latest state is launched instead of the element just
          // received. For example, receiving e1 while the latest state holds e3 launches a task
          // for e3.
          val latest = ChannelStates.valueOrNull(channel.latestState())
          val value = latest ?: element
          // Each element gets its own coroutine in scope, sharing the processor and both state
          // holders. The loop goes on to the next element without waiting for that task.
          CoroutineBuilders.launch(
            scope,
            null,
            0,
            ElementTask(
              value,
              tempFourthArg as ElementProcessor,
              tempFifthArg as MutableValueState,
              tempSixthArg as MutableValueState,
              null,
              2.toByte()
            ),
            3
          )
          // These are saved again before the next hasNext because that call can suspend this task.
          secondArg = scope
          firstArg = iterator
          this.started = true
          hasNext = iterator.hasNext(this)
        } while (hasNext !== suspended)
        return suspended
      }
      2 -> {
        // Observes the lifecycle until the observer completes; the job and observer are released afterwards.
        val lifecycle = tempFourthArg as AppLifecycle
        val started = this.started
        val launchedJob: ValueRef
        val observerRef: ValueRef
        var failure: Throwable? = null
        if (!started) {
          CoroutineIntrinsics.throwOnFailure(result)
          // A lifecycle that is already DESTROYED returns Unit at once, so no observer is added.
          if (lifecycle.currentState == LifecycleState.DESTROYED) {
            return unit
          }
          // The holders are shared with the observer. This lets the cleanup below reach the job it
          // stored and the observer itself, whether the block ends normally, fails or resumes
          // later.
          launchedJob = ValueRef(0)
          observerRef = ValueRef(0)
          try {
            val scope = tempFifthArg as CoroutineScopeHandle
            val block = tempSixthArg as SuspendBlock
            firstArg = launchedJob
            secondArg = observerRef
            thirdArg = scope
            this.started = true
            // The waiter keeps this task suspended until it is resumed, and it is passed to the
            // observer together with the lock and the block.
            val waiter = CancellableWaiter(1, CoroutineIntrinsics.intercepted(this))
            waiter.initCancellability()
            val mapping = LifecycleEventMappings.`$EnumSwitchMapping$0`[3]
            // The table entry selects a pair of events: 1 gives ON_CREATE and ON_DESTROY, 2 gives
            // ON_START and ON_STOP, 3 gives ON_RESUME and ON_PAUSE, and any other value gives null
            // for both.
            val upEvent: LifecycleEvent? = when (mapping) {
              1 -> LifecycleEvent.ON_CREATE
              2 -> LifecycleEvent.ON_START
              3 -> LifecycleEvent.ON_RESUME
              else -> null
            }
            val downEvent: LifecycleEvent? = when (mapping) {
              1 -> LifecycleEvent.ON_DESTROY
              2 -> LifecycleEvent.ON_STOP
              3 -> LifecycleEvent.ON_PAUSE
              else -> null
            }
            val lock = MutexLock()
            val observer = RepeatingLifecycleObserver(upEvent, launchedJob, scope, downEvent, waiter, lock, block)
            observerRef.element = observer
            lifecycle.addObserver(observer)
            if (waiter.getResult() === suspended) {
              return suspended
            }
          } catch (e: Throwable) {
            // A failure during setup is kept rather than thrown, so the cleanup still runs before
            // it is rethrown.
            failure = e
          }
        } else {
          if (!started) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          val scope = thirdArg as CoroutineScopeHandle
          observerRef = secondArg as ValueRef
          launchedJob = firstArg as ValueRef
          try {
            // A failed resume is also kept, so the cleanup runs before the failure is rethrown.
            CoroutineIntrinsics.throwOnFailure(result)
          } catch (e: Throwable) {
            failure = e
          }
        }
        // Cleanup runs on every exit that does not suspend. It cancels the job if the holder has
        // one, removes the observer if it was set, and then rethrows any kept failure.
        val job = launchedJob.element as JobHandle?
        if (job != null) {
          job.cancel(null)
        }
        val observer = observerRef.element as LifecycleObserverHandle?
        if (observer != null) {
          lifecycle.removeObserver(observer)
        }
        if (failure != null) {
          throw failure
        }
        return unit
      }
      3 -> {
        val started = this.started
        var outcome: Any? = unit
        // On resume this block only checks result for a failure and returns Unit, so the loader
        // call's value is not passed on.
        if (started) {
          if (started) {
            CoroutineIntrinsics.throwOnFailure(result)
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          CoroutineIntrinsics.throwOnFailure(result)
          val loader = firstArg as dramerex.sb3
          val entry = secondArg as Map.Entry<*, *>
          val settings = thirdArg as AdapterSettings
          val map = tempFourthArg as Map<*, *>
          val metadata = tempFifthArg as dramerex.a83
          val requestContext = tempSixthArg as AdRequestContext
          this.started = true
          // The loader call receives all six captured values with this task as its continuation.
          // The block suspends only when that call returns the suspended marker.
          if (loader.a(entry, settings, map, metadata, requestContext, this) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      4 -> {
        // Instantiates the adapter named by secondArg.
        val started = this.started
        var outcome: Any?
        if (started) {
          if (started) {
            CoroutineIntrinsics.throwOnFailure(result)
            // Resuming returns result itself, unlike states 3 and 5, which return Unit.
            outcome = result
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          CoroutineIntrinsics.throwOnFailure(result)
          val loader = firstArg as dramerex.sb3
          val className = secondArg as String
          this.started = true
          // The instance is created from a loader field and the class name alone; the label and
          // both bundles are not read in this block.
          val adapter = AdapterFactory.instantiate(loader.e, className, true, null, 12)
          val waiter = CancellableWaiter(1, CoroutineIntrinsics.intercepted(this))
          waiter.initCancellability()
          val dispatcher: CoroutineDispatcherHandle = DispatcherProvider.background
          DurationConversions.longToDuration(SystemClock.elapsedRealtime(), timeUnit)
          if (adapter != null && adapter is dramerex.lb3) {
            val config: dramerex.d63 = dramerex.cy3.a().a.c
            adapter.a.getVersionInfo()
            throw NullPointerException()
          }
          // When no instance of the checked type results, the waiter is resumed with an object
          // that carries the class name and the failure message, and the waiter's result becomes
          // this block's outcome.
          waiter.resumeWith(dramerex.db3(className, "Adapter failed to instantiate.", 1, 78))
          outcome = waiter.getResult()
          if (outcome === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      else -> {
        // This branch handles state 5 and every other byte not matched above.
        val bridge = firstArg as dramerex.dj0
        val started = this.started
        var outcome: Any? = unit
        if (started) {
          if (started) {
            CoroutineIntrinsics.throwOnFailure(result)
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          CoroutineIntrinsics.throwOnFailure(result)
          val uri = secondArg as Uri
          val settings = (thirdArg as dramerex.l2).x0
          val settingsValue = settings.a
          val dispatcher: CoroutineDispatcherHandle = DispatcherProvider.background
          // A zero-length delay is passed on together with the settings value, the source, the
          // values derived from the URI, the target, the owner and the optional flag.
          val delay = DurationConversions.intToDuration(0, timeUnit)
          val source = (tempFourthArg as dramerex.uz).h
          val targetUri = secondArg as Uri
          val uriValues = (bridge.e as dramerex.hw).a(targetUri)
          val target = tempFifthArg as dramerex.y3
          // thirdArg supplies both the settings value above and the owner argument, and secondArg
          // supplies both the uri and the URI used for the derived values.
          val owner = thirdArg as dramerex.l2
          val flag = tempSixthArg as Boolean?
          this.started = true
          // As in state 3, a call that returns without suspending leaves the outcome as Unit.
          if (bridge.a(uri, settingsValue, 1, delay, source, uriValues, target, owner, flag, this) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
    }
  }
}
