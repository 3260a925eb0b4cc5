/*
 * Collects unrelated static helpers behind an abstract base whose instance side offers only
 * activity-result hooks, a random id and empty stream callbacks. The clearest path is DNS:
 * encodeDnsName builds a query packet, and parseDnsResponse reads a response together with that
 * query into a key/value map. It hands the answer section to parseAnswers, which steps over names
 * with skipName and decodes name-bearing records with readDomainName. Other helpers wait on and
 * combine Task objects, emit Compose remember/effect slots and layout nodes, validate a JSON
 * configuration, replace the shared purchases client, and move attribute data in device
 * preferences under the class monitor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.SQLException
import android.os.Build
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContract
import androidx.collection.ArraySet
import androidx.compose.material3.CardColors
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.RememberedCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.node.ComposeUiNode
import com.google.android.gms.common.Feature
import com.google.android.gms.tasks.OnCanceledListener
import com.tordetra.dnsspeedtest.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl
import kotlinx.coroutines.Job
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.ContextualProvider
import org.json.JSONObject
import unnamed.newTask as TaskImpl
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadLocalRandom
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.regex.Pattern

abstract class DnsUtils {

    // Random id that never lands on 0 or 1
    open fun nextRandomId(): Long {
        // nextLong takes values from -Long.MAX_VALUE up to, but not including, MAX_VALUE - 2.
        // Every draw of -1 or more is shifted up by two, so -1 becomes 1, 0 becomes 2 and the
        // largest draw, MAX_VALUE - 3, becomes MAX_VALUE - 1. The result is therefore never 0 or
        // -1, and Long.MIN_VALUE cannot occur.
        var ran = ThreadLocalRandom.current().nextLong(-9223372036854775807L, 9223372036854775805L)
        if (ran >= -1L) {
            ran += 2
        }
        return ran
    }

    /**
     * Subclasses turn an input into the intent to launch, and parseResult maps the returned intent
     * plus result code back to an output value.
     */
    abstract fun createIntent(input: Any?): Intent?
    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?
    open fun getSynchronousResult(context: Context, input: Any?): ActivityResultContract.SynchronousResult<Any?>? {
        return null
    }
    open fun onTrackInfo(info: TrackInfo) {}

    /**
     * Each stream callback does nothing by default, so a subclass overrides only the events it
     * needs.
     */
    open fun onStreamStarted(start: StreamStart) {}
    open fun onStreamEnded(end: StreamEnd) {}
    open fun onStreamError(time: Long, error: StreamError) {}
    open fun onStreamProgress(info: StreamInfo, time: Long, isFirst: Boolean, isLast: Boolean) {}
    open fun onStreamData(time: Long, key: StreamKey, format: StreamFormat, info: StreamInfo) {}

    companion object {
        @JvmField
        var iconCache: ImageVector? = null

        /**
         * A shared buffer of 91 floats, zero-filled when the companion is initialised.
         */
        @JvmField
        val floatTable = FloatArray(91)

        init {
            // Builds one composable block during companion initialisation. The instance is not
            // kept in any field.
            ComposableBlock(881643054, false, ContentLambdas(5.toByte()))
        }

        /**
         * Built once per process and shared. Each pairs a fixed integer key and false with a
         * lambda holder chosen by its byte tag.
         */
        @JvmField
        val primaryBlock = ComposableBlock(-1703719835, false, ContentLambdas(6.toByte()))

        @JvmField
        val secondaryBlock = ComposableBlock(-1534468250, false, ContentLambdas(7.toByte()))

        @JvmField
        val sectionBlock = ComposableBlock(1374921665, false, SectionLambdas(13.toByte()))

        @JvmField
        val trailingBlock = ComposableBlock(1849935850, false, SectionLambdas(14.toByte()))

        /**
         * Shared instances are created once here, so every caller gets the same callback and
         * lambda objects.
         */
        @JvmField
        val defaultCallbacks = DefaultCallbacks()

        @JvmField
        val switchLambda = SwitchLambdas(29.toByte())

        @JvmField
        val selectorLambda = SelectorLambdas(2.toByte())

        @JvmField
        val keyedLambda = KeyedLambdas(8.toByte())

        /**
         * A plain monitor object exposed as a static field for callers that need a shared lock.
         */
        @JvmField
        val lock = Any()

        @JvmField
        val indexedLambda = IndexedLambdas(9.toByte())

        /**
         * A feature descriptor named CLIENT_TELEMETRY with version 1. The array below wraps this
         * same instance for APIs that take an array of features.
         */
        @JvmField
        val clientTelemetryFeature = Feature("CLIENT_TELEMETRY", 1L)

        @JvmField
        val clientTelemetryFeatures = arrayOf(clientTelemetryFeature)

        @JvmStatic
        fun asDispatcher(executor: Executor): CoroutineDispatcher {
            val backed = if (executor is Executor) executor else null
            if (backed != null) {
                return backed.dispatcher
            }
            return ExecutorCoroutineDispatcherImpl(executor)
        }

        @JvmStatic
        fun readAttributes(cache: AttributesCache): LinkedHashMap<String, Map<*, *>> {
            // Locks the DnsUtils class object, which migrateAttributes also locks, so the two
            // methods never run at the same time.
            synchronized(DnsUtils::class.java) {
                // Per-entry keys have the form "<cacheKey>.<suffix>". Only the piece after the
                // first prefix match is kept, so for a cacheKey of "attrs" the stored key
                // "attrs.user1" becomes the result key "user1".
                val prefix = cache.cacheKey.value + "."
                val keys = cache.deviceCache.findKeysStartingWith(prefix) as Iterable<*>
                // The initial map size comes from the key count, or 10 when the iterable has no
                // known size, passed through mapCapacity. It is then raised to at least 16.
                val capacity = MapSizing.mapCapacity(IterableSizing.collectionSizeOrDefault(keys, 10))
                val result = LinkedHashMap<String, Map<*, *>>(if (capacity < 16) 16 else capacity)
                for (key in keys) {
                    val storedKey = key as String
                    val suffix = StringSplitting.splitByDelimiters(storedKey, arrayOf(prefix), 6).get(1)
                    // A key whose stored JSON cannot be read still appears in the result, mapped
                    // to an empty map, so every matched key has an entry.
                    val stored = cache.deviceCache.jsonObjectOrNull(storedKey)
                    val attributes: Map<*, *>
                    if (stored != null) {
                        // Expected shape: {"attributes": {name: {"key", "value", "set_time",
                        // "is_synced"}}}. org.json's getters throw JSONException when a required
                        // field is missing, and that exception is not caught here.
                        val attributesJson = stored.getJSONObject("attributes")
                        val names = SequenceFactory.asSequence(attributesJson.keys())
                        val parsed = LinkedHashMap<String, StoredAttribute>()
                        val iterator = (names as Sequence<Any?>).iterator()
                        while (iterator.hasNext()) {
                            val name = iterator.next() as String
                            val attributeJson = attributesJson.get(name) as JSONObject
                            val attributeKey = DescriptorKind.parseAttributeKey(attributeJson.getString("key"))
                            // isNull is true both for a missing "value" field and for an explicit
                            // JSON null, and both leave value as null.
                            val hasNoValue = attributeJson.isNull("value")
                            var value: String? = null
                            val valueSource: JSONObject? = if (!hasNoValue) attributeJson else null
                            if (valueSource != null) {
                                value = valueSource.getString("value")
                            }
                            val setTime = attributeJson.getLong("set_time")
                            // set_time is treated as epoch milliseconds, since that is what
                            // Date(long) expects.
                            val date = Date(setTime)
                            val isSynced = attributeJson.getBoolean("is_synced")
                            parsed.put(name, StoredAttribute(attributeKey, value, date, isSynced))
                        }
                        // Each key's attributes are exposed read-only, keeping the insertion order
                        // of the JSON iteration.
                        attributes = MapOps.toReadOnlyMap(parsed)
                    } else {
                        attributes = EmptyMapHolder.instance
                    }
                    result.put(suffix, attributes)
                }
                return result
            }
        }

        @JvmStatic
        fun getDefaultColors(tm: ColorScheme): CardColors {
            // The result is cached on the color scheme itself, so the tokens are resolved only
            // once per scheme instance. Later calls return the stored set unchanged.
            val cachedColors = tm.defaultButtonColors
            if (cachedColors != null) {
                return cachedColors
            }
            val enabledColor = ThemeColorTokens.fromToken(tm, 39)
            val contentColor = ThemeColorTokens.contentColorFor(tm, enabledColor)
            // The disabled container is the token-44 color at 38% alpha, blended over the enabled
            // container color.
            val disabledColor = CommonOps.compositeOver(
                Color.Companion.withAlpha(0.38f, ThemeColorTokens.fromToken(tm, 44)),
                enabledColor
            )
            // The disabled content is the content color for the enabled container at 38% alpha.
            val disabledContentColor = Color.Companion.withAlpha(0.38f, ThemeColorTokens.contentColorFor(tm, enabledColor))
            val defaultColors = ButtonColorSet(
                enabledColor,
                contentColor,
                disabledColor,
                disabledContentColor
            )
            tm.defaultButtonColors = defaultColors
            return defaultColors
        }

        @JvmStatic
        fun getSharedInstance(): PurchasesClient {
            // Throws AppStateException when no client has been installed through
            // setSharedInstance, or when null was installed last.
            val instance = PurchasesClient.sharedInstance
            if (instance == null) {
                throw AppStateException(
                    "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance. More info here: https://errors.rev.cat/configuring-sdk",
                    12.toByte()
                )
            }
            return instance
        }

        // Binary search over the hash array, then a linear scan through entries sharing the same hash
        @JvmStatic
        fun indexOfKey(array: ArraySet<*>, key: Any?, hash: Int): Int {
            val size = array.size
            if (size == 0) {
                return -1
            }
            var index: Int
            try {
                // Hashes are kept sorted, so a binary search finds some entry with the wanted
                // hash. A negative result means the hash is absent and is returned unchanged at
                // the end.
                index = Searching.binarySearch(array.hashes, size, hash)
            } catch (e: IndexOutOfBoundsException) {
                // An out-of-range read during the search means the arrays changed size underneath.
                // The failure helper is called, and 0 is returned only if that helper returns.
                Failures.failConcurrentModification()
                return 0
            }
            // Equal hashes can belong to different keys, so the search scans forward and then
            // backward through the run of equal hashes. Example: hashes [5,7,7,7,9], a hit at
            // index 2 with another key, and the wanted key absent. Index 3 is checked, the scan
            // stops at index 4 (hash 9), then indexes 1 and 0 are checked.
            if (index >= 0 && !CommonOps.areEqual(key, array.keys[index])) {
                var end = index + 1
                while (end < size && array.hashes[end] == hash) {
                    if (CommonOps.areEqual(key, array.keys[end])) {
                        return end
                    }
                    end++
                }
                index--
                while (index >= 0 && array.hashes[index] == hash) {
                    if (CommonOps.areEqual(key, array.keys[index])) {
                        return index
                    }
                    index--
                }
                // No key matched, so the slot just past the equal-hash run becomes a negative
                // insertion point. In the example, end 4 gives -5.
                return end.inv()
            }
            return index
        }

        /**
         * On API 31 and above the platform splash-screen implementation is installed. Older
         * versions get the SharedBuilder variant tagged 20, and both go through the same install
         * call.
         */
        @JvmStatic
        fun installSplashScreen(activity: MainActivity) {
            (if (Build.VERSION.SDK_INT >= 31) SplashScreenImpl(activity) else SharedBuilder(20.toByte(), activity)).install()
        }

        // MainActivity.onCreate's name for installSplashScreen (the only member taking a MainActivity)
        @JvmStatic
        fun requestPermissions(activity: MainActivity) = installSplashScreen(activity)

        /**
         * The tag element is added after any modifiers already in the chain. getResultOrNull reads
         * a tag back through a Measurable's LayoutIdParentData.
         */
        @JvmStatic
        fun withLayoutTag(modifier: Modifier, tag: Any?): Modifier {
            return modifier.then(LayoutTagElement(tag))
        }

        @JvmStatic
        fun migrateAttributes(cache: AttributesCache, legacyAttributes: LinkedHashMap<*, *>, editor: SharedPreferences.Editor) {
            // Uses the same class-level lock as readAttributes, so a migration and a read cannot
            // interleave.
            synchronized(DnsUtils::class.java) {
                val stored = cache.storedAttributes() as Map<Any?, Any?>
                // The merge starts from a copy of the stored attributes, so keys that have no
                // legacy entry survive unchanged.
                val merged = LinkedHashMap<Any?, Any?>(stored)
                for (entry in legacyAttributes.entries) {
                    val key = entry.key as String
                    val value = entry.value as Map<*, *>
                    // When there is no stored entry for the key, an empty map is used, so the
                    // merge always receives two maps.
                    var existing = stored.get(key) as Map<*, *>?
                    if (existing == null) {
                        existing = EmptyMapHolder.instance
                    }
                    // Legacy values are passed first and stored values second. MapOps.merge
                    // decides which side wins when both have the same attribute name.
                    merged.put(key, MapOps.merge(value, existing))
                    // Each legacy per-key preference is removed in the same editor that receives
                    // the merged result.
                    editor.remove(cache.cacheKey.value + "." + key)
                }
                // The whole merged map is written as one JSON string under the bare cacheKey. This
                // method never calls apply or commit, so the caller must do so for the removals
                // and this write to persist.
                editor.putString(cache.cacheKey.value, JsonConversion.toJsonObject(merged).toString())
            }
        }

        @JvmStatic
        fun rememberState(callback: Function0<Any?>, composer: Composer, changed: Int): RememberedState {
            // The service and the layout direction come from composition locals, and each is also
            // a key for the remembered state.
            val service = composer.consume(ServiceLocals.current)
            val direction = composer.consume(UiLocals.layoutDirection)
            // RememberedState is rebuilt when the callback, the direction or the service differs,
            // or when the caller's change bits already flag a parameter. The direction and service
            // checks are joined with the non-short-circuit or, so they run on every pass.
            val invalid = ((((changed and 0x380) xor 0x180) > 256 && composer.changed(callback)) || (changed and 0x180) == 256) or
                ((((changed and 0xe) xor 6) > 4 && composer.changed(false)) || (changed and 6) == 4) or
                composer.changed(direction.ordinal) or
                composer.changed(service) or
                ((((changed and 0x70) xor 0x30) > 32 && composer.changed(true)) || (changed and 0x30) == 32)
            // Composer.Companion.empty marks a slot with nothing remembered yet, which is the case
            // on first composition.
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Companion.empty) {
                remembered = RememberedState(callback, direction, service)
                composer.updateRememberedValue(remembered)
            }
            return remembered as RememberedState
        }

        // Shuts down the current shared instance before replacing it
        @JvmStatic
        fun setSharedInstance(instance: PurchasesClient?) {
            val current = PurchasesClient.sharedInstance
            if (current != null) {
                // Teardown happens only when a previous client exists. With no current instance,
                // the method just stores the argument.
                val state = PurchasesClient.sharedState
                synchronized(state) {
                    state.reset()
                }
                val orchestrator = current.orchestrator
                synchronized(orchestrator) {
                    // The orchestrator's state is replaced with a copy that holds an empty map and
                    // false, under the orchestrator's own monitor. The trailing 29 is passed
                    // straight through to copy.
                    orchestrator.updateState(
                        PurchasesState.copy(orchestrator.stateHolder.current(), Collections.EMPTY_MAP, false, 29)
                    )
                }
                val dispatchers = orchestrator.dispatchers
                // Both executors are stopped with shutdownNow, each while holding its executor's
                // monitor. As ExecutorService defines it, queued work is not started and running
                // work gets an interrupt.
                val mainExecutor = dispatchers.mainExecutor
                synchronized(mainExecutor.executor) {
                    mainExecutor.executor.shutdownNow()
                }
                val backgroundExecutor = dispatchers.backgroundExecutor
                synchronized(backgroundExecutor.executor) {
                    backgroundExecutor.executor.shutdownNow()
                }
                // The background-work and sync-manager scopes are cancelled before the sync state
                // is reset, so no new sync coroutine starts while the flags are cleared.
                Scopes.cancel(orchestrator.backgroundWork.scope, null)
                val syncManager = orchestrator.syncManager
                Scopes.cancel(syncManager.scope, null)
                // Under its lock the sync manager is marked not running. Any pendingCompletion is
                // completed with Unit before the field is cleared, so code waiting on it resumes.
                synchronized(syncManager.lock) {
                    syncManager.running.set(false)
                    val pending = syncManager.pendingCompletion
                    if (pending != null) {
                        pending.complete(Unit.instance)
                    }
                    syncManager.pendingCompletion = null
                }
                // Every component scope of the orchestrator is cancelled the same way, one by one.
                Scopes.cancel(orchestrator.loaderComponent.scope, null)
                Scopes.cancel(orchestrator.updaterComponent.scope, null)
                Scopes.cancel(orchestrator.syncerComponent.scope, null)
                Scopes.cancel(orchestrator.reporterComponent.scope, null)
                Scopes.cancel(orchestrator.trackerComponent.scope, null)
                Scopes.cancel(orchestrator.pollerComponent.scope, null)
                Scopes.cancel(orchestrator.handlerComponent.scope, null)
                // The event channel is closed before its scope is cancelled, so senders see a
                // closed channel and do not suspend.
                val eventChannel = orchestrator.eventChannel
                eventChannel.channel.close(null)
                Scopes.cancel(eventChannel.scope, null)
                // The backend is shut down, then caches are cleared under the orchestrator monitor
                // that also guards its state updates.
                orchestrator.backend.shutdown()
                synchronized(orchestrator) {
                    orchestrator.storage.clearCaches()
                }
                // One final orchestrator task, tagged 1, is queued after everything else is
                // stopped, and the client's own scope is cancelled last.
                orchestrator.enqueue(OrchestratorTasks(orchestrator, 1.toByte()))
                Scopes.cancel(current.scopeHolder.scope, null)
                // The old reference is cleared before the new one is assigned. Passing null
                // therefore leaves the slot empty, and getSharedInstance then throws.
                PurchasesClient.sharedInstance = null
            }
            PurchasesClient.sharedInstance = instance
        }

        @JvmStatic
        fun throwSqlError(code: Int, message: String) {
            // Always throws android.database.SQLException, whose text is the code prefixed with
            // "Error code: " followed by ", message: " and the message.
            val text = StringJoin.prefixed(code, "Error code: ") + (", message: " + message)
            throw SQLException(text)
        }

        @JvmStatic
        fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
            // A keyed remember. When the key differs by equality, or nothing is stored yet, a new
            // DisposableEffectHolder replaces the old one. As a RememberObserver, the new holder
            // receives onRemembered and the replaced one onForgotten.
            val changed = composer.changed(key)
            var holder = composer.rememberedValue()
            if (changed || holder === Composer.Companion.empty) {
                holder = DisposableEffectHolder(effect)
                composer.updateRememberedValue(holder)
            }
            holder as RememberObserver
        }

        @JvmStatic
        fun disposableEffectTwoKeys(firstKey: Any?, secondKey: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
            // Both keys are checked with the non-short-circuit or, so each key's slot is updated
            // even when the first key already changed.
            val changed = composer.changed(firstKey) or composer.changed(secondKey)
            var holder = composer.rememberedValue()
            if (changed || holder === Composer.Companion.empty) {
                holder = DisposableEffectHolder(effect)
                composer.updateRememberedValue(holder)
            }
            holder as RememberObserver
        }

        @JvmStatic
        fun disposableEffectForKeys(keys: Array<Any?>, effect: Function1<Any?, Any?>, composer: Composer) {
            // The key count is itself compared first, so adding or removing a key recreates the
            // holder even if the shared keys are equal.
            val copied = Arrays.copyOf(keys, keys.size)
            var invalid = composer.changed(copied.size)
            for (key in copied) {
                invalid = invalid or composer.changed(key)
            }
            val remembered = composer.rememberedValue()
            // Nothing is replaced when no key changed and a holder already exists, so the running
            // effect stays in place.
            if (!invalid && remembered !== Composer.Companion.empty) {
                return
            }
            composer.updateRememberedValue(DisposableEffectHolder(effect))
        }

        @JvmStatic
        fun launchedEffect(block: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) {
            // The new LaunchedEffectImpl runs in the composer's applyContext. When the key
            // changes, the remembered instance is replaced and, as in Compose's LaunchedEffect,
            // the forgotten one's coroutine is cancelled before the new one starts.
            val context = composer.applyContext
            val changed = composer.changed(key)
            var effect = composer.rememberedValue()
            if (changed || effect === Composer.Companion.empty) {
                effect = LaunchedEffectImpl(context, block)
                composer.updateRememberedValue(effect)
            }
            effect as LaunchedEffectImpl
        }

        @JvmStatic
        fun launchedEffectTwoKeys(firstKey: Any?, secondKey: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
            val context = composer.applyContext
            // Either key changing restarts the effect, and both comparisons always run.
            val changed = composer.changed(firstKey) or composer.changed(secondKey)
            var effect = composer.rememberedValue()
            if (changed || effect === Composer.Companion.empty) {
                effect = LaunchedEffectImpl(context, block)
                composer.updateRememberedValue(effect)
            }
            effect as LaunchedEffectImpl
        }

        @JvmStatic
        fun sideEffect(effect: Function0<Any?>, composer: Composer) {
            // The effect is not run during composition. It is pushed as a side-effect operation,
            // with the function in argument slot 0, onto the pending change list that is applied
            // later.
            val operations = composer.changeWriter.changes.operations
            operations.push(OperationKinds.sideEffect)
            OperationArgs.setObject(operations, 0, effect)
        }

        @JvmStatic
        fun whenAll(tasks: List<*>?): TaskImpl<*>? {
            // A null or empty list yields a task already completed with a null result.
            if (tasks.isNullOrEmpty()) {
                return completedTask(null)
            }
            // Every element is checked before any listener is attached, so a null element causes
            // no partial registration.
            for (task in tasks) {
                if ((task as TaskImpl<*>?) == null) {
                    ErrorHelpers.failNull("null tasks are not accepted")
                    return null
                }
            }
            val allResult = TaskImpl<Any?>()
            // One CountingListener, sized to the task count, is registered on each task for
            // success, failure and cancellation, and it completes allResult.
            val tracker = CountingListener(tasks.size, allResult)
            for (task in tasks) {
                task as TaskImpl<*>
                val executor = TaskExecutors.direct
                task.addOnSuccessListener(executor, tracker)
                task.addOnFailureListener(executor, tracker)
                task.listenerQueue.add(CancelListenerEntry(executor, tracker as OnCanceledListener))
                // flushIfComplete delivers the listener at once for tasks that had already
                // finished before registration.
                task.flushIfComplete()
            }
            return allResult
        }

        @JvmStatic
        fun callAsync(callable: Callable<*>, executor: Executor): TaskImpl<*> {
            // The returned task starts incomplete. The runnable wrapping the callable is handed
            // the task and runs on the given executor.
            Preconditions.checkNotNull(executor, "Executor must not be null")
            val result = TaskImpl<Any?>()
            executor.execute(TaskRunnables(7.toByte(), result, callable, false))
            return result
        }

        @JvmStatic
        fun completedTask(o: Any?): TaskImpl<*> {
            // Returns a task that already holds the given value as a successful result, including
            // null.
            val bsObj = TaskImpl<Any?>()
            bsObj.setResult(o)
            return bsObj
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitTaskTimeout(task: TaskImpl<*>, timeoutMillis: Long): Any? {
            // Blocking is rejected on the main thread and on the "GoogleApiHandler" looper thread.
            // For the latter the failure helper is called, and null is returned only if it
            // returns.
            Preconditions.checkNotMainThread("Must not be called on the main application thread")
            val looper = Looper.myLooper()
            if (looper != null && looper.thread.name == "GoogleApiHandler") {
                StateErrors.fail("Must not be called on GoogleApiHandler thread.")
                return null
            }
            Preconditions.checkNotNull(task, "Task must not be null")
            val timeUnit = TimeUnit.MILLISECONDS
            Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null")
            // Fast path: a task that is already complete is read without any waiting.
            if (task.isComplete()) {
                return getTaskResult(task)
            } else {
                // A latch listener is registered for all three outcomes on the direct executor, so
                // the countdown happens on whichever thread completes the task. flushIfComplete
                // covers a task that finished between the isComplete check and the registration.
                val latch = LatchListener(28.toByte())
                task.addOnSuccessListener(TaskExecutors.direct, latch)
                task.addOnFailureListener(TaskExecutors.direct, latch)
                task.listenerQueue.add(CancelListenerEntry(TaskExecutors.direct, latch as OnCanceledListener))
                task.flushIfComplete()
                // await returns false when timeoutMillis passes first, which becomes a
                // TimeoutException. Otherwise the outcome is read as on the fast path.
                if (latch.latch.await(timeoutMillis, timeUnit)) {
                    return getTaskResult(task)
                } else {
                    throw TimeoutException("Timed out waiting for Task")
                }
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun awaitTask(task: TaskImpl<*>): Any? {
            Preconditions.checkNotMainThread("Must not be called on the main application thread")
            val looper = Looper.myLooper()
            if (looper != null && looper.thread.name == "GoogleApiHandler") {
                StateErrors.fail("Must not be called on GoogleApiHandler thread.")
                return null
            }
            if (task.isComplete()) {
                return getTaskResult(task)
            } else {
                val latch = LatchListener(28.toByte())
                task.addOnSuccessListener(TaskExecutors.direct, latch)
                task.addOnFailureListener(TaskExecutors.direct, latch)
                task.listenerQueue.add(CancelListenerEntry(TaskExecutors.direct, latch as OnCanceledListener))
                task.flushIfComplete()
                // Waits with no time limit, so the calling thread stays blocked until the task
                // succeeds, fails or is cancelled.
                latch.latch.await()
                return getTaskResult(task)
            }
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getTaskResult(task: TaskImpl<*>): Any? {
            // Success returns the result, cancellation throws CancellationException, and any other
            // failure throws an ExecutionException wrapping the task's exception.
            if (task.isSuccessful()) {
                return task.getResult()
            } else if (task.canceled) {
                throw CancellationException("Task is already canceled")
            } else {
                throw ExecutionException(task.getException())
            }
        }

        @JvmStatic
        fun getResultOrNull(task: Measurable): Any? {
            // Returns the layout tag only when the measurable's parent data is a
            // LayoutIdParentData, and null otherwise.
            return (task.parentData() as? LayoutIdParentData)?.tag
        }

        @JvmStatic
        fun checkNoNulls(count: Int, objects: Array<out Any?>) {
            // Only the first count elements are inspected. The first null found is reported with
            // its index, as in "at index 2".
            for (index in 0 until count) {
                if (objects[index] == null) {
                    val message = StringJoin.prefixed(index, "at index ")
                    ErrorHelpers.failNull(message)
                    return
                }
            }
        }

        @JvmStatic
        fun containsEntry(map: Map<Any?, Any?>, entry: Map.Entry<*, *>): Boolean {
            // A non-null stored value must equal the entry's value. A null entry value matches
            // only when the key is actually present, so an absent key and a key mapped to null are
            // told apart.
            val value = map.get(entry.key)
            if (value != null) {
                return value == entry.value
            }
            return entry.value == null && map.containsKey(entry.key)
        }

        @JvmStatic
        fun createCompositionScope(context: CoroutineContext, composer: Composer): CoroutineScope {
            // A context that already carries a Job is rejected by returning a scope whose job has
            // already failed with IllegalArgumentException, rather than throwing here.
            if (context.get(Job.Key.jobKey) != null) {
                val job = Builders.newJob()
                job.completeExceptionally(
                    IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job")
                )
                return Scopes.scopeOf(job)
            }
            val applyContext = composer.applyContext
            // Otherwise the scope joins the composer's applyContext with the given context.
            return RememberedCoroutineScope(applyContext, context)
        }

        @JvmStatic
        fun buttonColors(containerColor: Long, contentColor: Long, composer: Composer, changed: Int, defaults: Int): CardColors {
            var content = contentColor
            // Bit 2 of defaults means no content color was passed, so one is derived from the
            // container color through the current theme.
            if ((defaults and 2) != 0) {
                content = ThemeColorTokens.contentColorForCurrent(containerColor, composer)
            }
            val disabledContainer = Color.Companion.unspecified
            val disabledContent = Color.Companion.withAlpha(0.38f, content)
            // The theme defaults come from getDefaultColors, which caches them on the color
            // scheme.
            val defaultSet = getDefaultColors(composer.consume(ThemeColorTokens.localThemeColors) as ColorScheme)
            // Each of the four colors that equals 16L is replaced by the matching color from the
            // theme defaults, and any other value is kept as given.
            val resolvedContainer = if (containerColor == 16L) defaultSet.containerColor else containerColor
            val resolvedContent = if (content == 16L) defaultSet.contentColor else content
            val resolvedDisabledContainer = if (disabledContainer == 16L) defaultSet.disabledContainerColor else disabledContainer
            val resolvedDisabledContent = if (disabledContent == 16L) defaultSet.disabledContentColor else disabledContent
            return ButtonColorSet(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent)
        }

        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            // x fills the high 32 bits and y the low 32 bits. The mask stops a negative y from
            // sign-extending over x. Example: packFloats(1f, 2f) is 0x3F800000_40000000, and
            // without the mask a y of -1f (0xBF800000) would set every high bit.
            val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            return packed
        }

        @JvmStatic
        fun allPointersUp(scope: PointerScope): Boolean {
            // True when no change in the current event is pressed, which includes an event with no
            // changes at all.
            val changes = scope.handler.currentEvent.changes as List<*>
            val size = changes.size
            var anyPressed = false
            for (index in 0 until size) {
                if ((changes.get(index) as PointerInputChange).pressed) {
                    anyPressed = true
                    break
                }
            }
            return !anyPressed
        }

        @JvmStatic
        suspend fun awaitAllPointersUp(scope: PointerScope, pass: PointerEventPass) {
            // Returns at once when nothing is pressed. Otherwise it waits for events on the given
            // pass until one arrives in which no pointer is pressed.
            if (allPointersUp(scope)) {
                return
            }
            do {
                val event = scope.awaitEvent(pass)
                val changes = event.changes as List<*>
                val size = changes.size
                var anyPressed = false
                for (index in 0 until size) {
                    if ((changes.get(index) as PointerInputChange).pressed) {
                        anyPressed = true
                        break
                    }
                }
            } while (anyPressed)
        }

        @JvmStatic
        fun runPointerScope(area: PointerInputScope, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
            // The block is wrapped in a PointerScopeLambda that uses the caller's coroutine
            // context. A suspension marker is passed back unchanged so the caller's coroutine can
            // resume later.
            val context = continuation.context
            val scopeBlock = PointerScopeLambda(context, block, null, 0.toByte())
            val result = (area as SuspendingPointerInputModifierNodeImpl).awaitPointerScope(scopeBlock, continuation)
            if (result === SuspendMarker.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit.instance
        }

        @JvmStatic
        fun resolveSize(item: SizedItem): Int {
            // A cachedSize of 0 counts as not yet known, and the size is computed from the source
            // on every such call without being stored.
            val cached = item.cachedSize
            if (cached == 0) {
                return SizeCalculator.compute(item.source)
            }
            return cached
        }

        @JvmField
        var bookmarkIcon: ImageVector? = null

        @JvmStatic
        fun getBookmarkIcon(): ImageVector {
            // The icon is built once and then served from bookmarkIcon.
            val cached = bookmarkIcon
            if (cached != null) {
                return cached
            }
            // The icon is 24 by 24 with a matching 24 by 24 viewport.
            val builder = VectorIconBuilder("Filled.Bookmark", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Color.Companion.black)
            val pathBuilder = SharedBuilder(14.toByte())
            // The outline starts at (17,3), runs to (7,3), curves to (5.01,5) and goes down to
            // (5,21). It then rises to the notch at (12,18), drops to (19,21), climbs to (19,5)
            // and curves back to (17,3).
            pathBuilder.moveTo(17.0f, 3.0f)
            pathBuilder.horizontalLineTo(7.0f)
            pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            pathBuilder.lineTo(5.0f, 21.0f)
            pathBuilder.lineToRelative(7.0f, -3.0f)
            pathBuilder.lineToRelative(7.0f, 3.0f)
            pathBuilder.verticalLineTo(5.0f)
            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            pathBuilder.close()
            VectorIconBuilder.addPath(builder, pathBuilder.nodes as ArrayList<*>, fill, 1.0f, 2, 1.0f, 14336)
            val icon = builder.build()
            // Caching after build means concurrent first calls may each build an icon, and the
            // last assignment is the one kept.
            bookmarkIcon = icon
            return icon
        }

        @JvmStatic
        fun buildJsonConfig(block: Function1<Any?, Any?>): Json? {
            // Every field starts from the default Json instance's settings and module, so the
            // block only needs to change what differs.
            val default = Json.defaultInstance
            val builder = JsonSettingsBuilder()
            val globalConfig = default.settings

            builder.explicitNulls = globalConfig.explicitNulls
            builder.encodeDefaults = globalConfig.encodeDefaults
            builder.prettyPrint = globalConfig.prettyPrint
            val defaultIndent = globalConfig.prettyPrintIndent
            builder.prettyPrintIndent = defaultIndent
            builder.coerceInputValues = globalConfig.coerceInputValues
            builder.discriminatorMode = globalConfig.discriminatorMode
            builder.classDiscriminator = globalConfig.classDiscriminator
            builder.serializersModule = default.module
            builder.isLenient = globalConfig.isLenient
            builder.ignoreUnknownKeys = globalConfig.ignoreUnknownKeys

            block.invoke(builder)
            // With pretty printing off, the indent must stay the default four spaces. With it on,
            // a custom indent may hold only spaces, tabs, CR and LF, so "\t" passes and "--" fails
            // at the first character.
            if (!builder.prettyPrint) {
                if (builder.prettyPrintIndent != "    ") {
                    Failures.failArgument("Indent should not be specified when default printing mode is used")
                    return null
                }
            } else if (builder.prettyPrintIndent != "    ") {
                for (ch in builder.prettyPrintIndent) {
                    if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                        Failures.failWithMessage("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + builder.prettyPrintIndent)
                        return null
                    }
                }
            }
            // The settings are frozen only after the indent checks pass, so an invalid indent
            // never reaches ConfiguredJson.
            val jsonConfig = JsonSettings(
                builder.encodeDefaults, builder.prettyPrint,
                builder.explicitNulls, builder.prettyPrintIndent,
                builder.coerceInputValues, builder.classDiscriminator,
                builder.discriminatorMode, builder.isLenient,
                builder.ignoreUnknownKeys
            )
            val serializersModuleBuilder = builder.serializersModule
            val baseModule = ConfiguredJson(jsonConfig, serializersModuleBuilder)
            // The module checks run only when a non-empty serializers module is set. The empty
            // registry goes through unchecked.
            if (serializersModuleBuilder !== EmptyRegistry.instance) {

                // The kind restriction below applies only when discriminatorMode is anything other
                // than 1.
                val shouldCheckPolymorphism = jsonConfig.discriminatorMode != 1

                for (entry in serializersModuleBuilder.contextualProviders.entries) {
                    val baseClass = entry.key as KClass<*>
                    val singleBase = entry.value as ContextualProvider

                    // Contextual providers must be Argless or WithTypeArguments, and any other
                    // kind goes to the no-branch failure.
                    if (singleBase is ContextualProvider.Argless) {
                        continue
                    }
                    if (singleBase !is ContextualProvider.WithTypeArguments) {
                        ErrorHelpers.noBranchMatched()
                        return null
                    }
                }

                for (entry in serializersModuleBuilder.polymorphicSerializers.entries) {
                    val baseClass = entry.key as KClass<*>
                    for (subEntry in (entry.value as Map<*, *>).entries) {
                        val subClass = subEntry.key as KClass<*>
                        val serializer = subEntry.value as KSerializer<*>

                        val kind = serializer.descriptor.kind
                        // A subclass serializer whose own kind is polymorphic or contextual cannot
                        // be registered as a concrete subclass.
                        if (kind is PolymorphicKind || CommonOps.areEqual(kind, ContextualKinds.contextual)) {
                            MessageFailures.failWithParts("Serializer for ", subClass.simpleName(), " can't be registered as a subclass for polymorphic serialization " +
                                    "because its kind ", kind, " is not concrete. To work with multiple hierarchies, register it as a base class.")
                            return null
                        }

                        // When a class discriminator is in use, map, list, primitive and enum
                        // kinds are rejected, because these checks do not allow such kinds to
                        // carry the discriminator.
                        if (shouldCheckPolymorphism && (CommonOps.areEqual(kind, StructureKinds.mapKind) ||
                                    CommonOps.areEqual(kind, StructureKinds.listKind) ||
                                    kind is PrimitiveKind || kind is SerialKind.ENUM)) {
                            MessageFailures.failWithParts("Serializer for ", subClass.simpleName(), " of kind ", kind, " cannot be serialized polymorphically with class discriminator.")
                            return null
                        }
                    }
                }

                for (entry in serializersModuleBuilder.defaultSerializerProviders.entries) {
                    val baseClass = entry.key as KClass<*>
                    val factory = entry.value as Function1<Any?, Any?>
                    // Each default serializer factory must be a one-argument function, and the
                    // same check covers the deserializer factories below.
                    TypeChecks.checkFunctionArity(1, factory)
                }

                for (entry in serializersModuleBuilder.defaultDeserializerProviders.entries) {
                    val baseClass = entry.key as KClass<*>
                    val factory = entry.value as Function1<Any?, Any?>
                    TypeChecks.checkFunctionArity(1, factory)
                }
            }
            // The Json built before the checks is returned once every module check has passed.
            return baseModule
        }

        @JvmStatic
        fun SimpleTextRow(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier,
            alignment: Alignment?,
            contentScale: ContentScale?,
            alpha: Float,
            colorFilter: ColorFilter?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Draws a painter inside a layout node. The restart group key is fixed, and this
            // call's restart lambda is attached when the group ends.
            composer.startRestartGroup(1142754848)
            // dirty collects per-parameter change bits. The composer is asked only about
            // parameters whose bits the caller left unset, and defaulted parameters are marked
            // without asking.
            var dirty = (if (composer.changedInstance(painter)) 4 else 2) or changed
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            var currentAlignment = alignment
            dirty = if (alignmentDefault != 0) {
                dirty or 0xc00
            } else {
                dirty or (if (composer.changed(alignment)) 2048 else 1024)
            }
            val scaleDefault = defaults and 0x10
            var currentScale = contentScale
            dirty = if (scaleDefault != 0) {
                dirty or 0x6000
            } else {
                dirty or (if (composer.changed(contentScale)) 16384 else 8192)
            }
            val alphaDefault = defaults and 0x20
            var currentAlpha = alpha
            dirty = (if (alphaDefault != 0) dirty or 0x30000 else dirty or (if (composer.changed(alpha)) 131072 else 65536)) or
                (if (composer.changed(colorFilter)) 1048576 else 524288)
            // The body runs unless all parameters are known unchanged and skipping is allowed. In
            // that case skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                // Defaults are filled in only on the executing path: center alignment, fit scaling
                // and alpha 1.
                if (alignmentDefault != 0) {
                    currentAlignment = Alignment.Companion.center
                }
                if (scaleDefault != 0) {
                    currentScale = ContentScale.Companion.fit
                }
                if (alphaDefault != 0) {
                    currentAlpha = 1.0f
                }
                var semantics: Modifier = Modifier.Companion.instance
                val empty = Composer.Companion.empty
                // The semantics lambda is remembered per description string. Both branches open
                // their own replace group, so the slot layout stays stable when the description
                // switches between null and non-null.
                if (contentDescription != null) {
                    composer.startReplaceGroup(1899222916)
                    val descriptionChanged = composer.changed(contentDescription)
                    var properties = composer.rememberedValue()
                    if (descriptionChanged || properties === empty) {
                        properties = SemanticsLambdas(contentDescription, 2.toByte())
                        composer.updateRememberedValue(properties)
                    }
                    semantics = SemanticsModifiers.semantics(semantics, false, properties as Function1<Any?, Any?>)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1899381698)
                    composer.end(false)
                }
                // Modifier order is the caller's modifier, then semantics, then clipping to
                // bounds, then the painter drawing.
                val painted = PaintModifiers.paint(
                    ModifierOps.clipToBounds(modifier.then(semantics)),
                    painter, currentAlignment, currentScale, currentAlpha, colorFilter, 2
                )
                // The empty measure policy is stored once and reused on every recomposition.
                var policy = composer.rememberedValue()
                if (policy === empty) {
                    policy = MeasurePolicies.empty
                    composer.updateRememberedValue(policy)
                }
                val measureRule = policy as MeasurePolicy
                val keyHash = composer.compoundKeyHash.hashCode()
                val materialized = ModifierMaterializer.materialize(composer, painted)
                val locals = composer.currentLocalsMap()
                // On insertion a new UI node is created, and otherwise the existing one is reused.
                // Measure policy and locals are set before syncNode, and the modifier and key hash
                // after it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(ComposeUiNode.Companion.setMeasurePolicy, composer, measureRule)
                NodeUpdater.set(ComposeUiNode.Companion.setLocals, composer, locals)
                NodeUpdater.syncNode(composer)
                NodeUpdater.set(ComposeUiNode.Companion.setModifier, composer, materialized)
                NodeUpdater.set(ComposeUiNode.Companion.setCompositeKeyHash, composer, keyHash)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart lambda captures the resolved alignment, scale and alpha together with
            // the original changed and defaults masks, so a recomposition replays the same call.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ImageRestartLambda(
                    painter, contentDescription, modifier, currentAlignment, currentScale, currentAlpha, colorFilter, changed, defaults
                )
            }
        }

        @JvmStatic
        fun DefaultComposableSection(modifier: Modifier, measurePolicy: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
            // When bit 1 of defaults is set, the modifier counts as static and is replaced by the
            // empty Modifier.
            composer.startRestartGroup(-1298353104)
            var currentModifier = modifier
            val modifierDefault = defaults and 1
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(measurePolicy)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion.instance
                }
                // One SubcomposeLayoutState with the default slot policy is created on first
                // composition and kept for the life of this slot.
                var state = composer.rememberedValue()
                if (state === Composer.Companion.empty) {
                    state = SubcomposeLayoutState(ComposeUiNode.Companion.defaultSlotPolicy)
                    composer.updateRememberedValue(state)
                }
                // The change bits are shifted left by 3 and masked, so the modifier and
                // measure-policy bits line up with ComposableSection's second and third parameter
                // slots.
                ComposableSection(state as SubcomposeLayoutState, currentModifier, measurePolicy, composer, (dirty shl 3) and 0x3f0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambdas(currentModifier, measurePolicy, changed, defaults, 2.toByte())
            }
        }

        @JvmStatic
        fun ComposableSection(state: SubcomposeLayoutState, modifier: Modifier, measurePolicy: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
            // Emits a layout node driven by the given SubcomposeLayoutState, comparing the state
            // and measure policy by identity and the modifier by equality.
            composer.startRestartGroup(-511989831)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(measurePolicy)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val keyHash = composer.compoundKeyHash.hashCode()
                // The composition context remembered here becomes the parent of the state's
                // subcompositions through setCompositionContext.
                val context = CompositionContexts.remember(composer)
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val locals = composer.currentLocalsMap()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.factory)
                } else {
                    composer.useNode()
                }
                // The root, the composition context and the measure policy are all installed
                // through the state's own setters before locals, the modifier and the key hash.
                NodeUpdater.set(state.setRoot, composer, state)
                NodeUpdater.set(state.setCompositionContext, composer, context)
                NodeUpdater.set(state.setMeasurePolicy, composer, measurePolicy)
                NodeUpdater.set(ComposeUiNode.Companion.setLocals, composer, locals)
                NodeUpdater.syncNode(composer)
                NodeUpdater.set(ComposeUiNode.Companion.setModifier, composer, materialized)
                NodeUpdater.set(ComposeUiNode.Companion.setCompositeKeyHash, composer, keyHash)
                composer.end(true)
                // When this pass is not skipping, a side effect remembered per state instance is
                // queued, so it runs after the changes are applied.
                if (!composer.isSkipping()) {
                    composer.startReplaceGroup(-1259245908)
                    val stateChanged = composer.changedInstance(state)
                    var effect = composer.rememberedValue()
                    if (stateChanged || effect === Composer.Companion.empty) {
                        effect = StateLambdas(10.toByte(), state)
                        composer.updateRememberedValue(effect)
                    }
                    sideEffect(effect as Function0<Any?>, composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1259187287)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda replays this call with the same state, modifier, policy and
                // change bits.
                scope.updateBlock = SectionRestartLambda(state, modifier, measurePolicy, changed, 22.toByte())
            }
        }

        @JvmField
        var sequence = 0

        /**
         * Returns the offset just past an encoded name starting at [startIndex].
         */
        @JvmStatic
        fun skipName(data: ByteArray, startIndex: Int): Int {
            var offset = startIndex
            while (offset < data.size) {
                // The byte is read signed. A pointer byte such as 0xC0 is still caught by the
                // mask, and a plain label length comes from masking with 0xFF.
                val length = data[offset].toInt()
                if (length == 0) {
                    break
                }
                // A compression pointer takes two bytes and always ends the name. If the pointer
                // is the last byte, the offset is left on it.
                if ((length and 0xC0) == 0xC0) {
                    if (offset + 1 < data.size) {
                        offset += 2
                        return offset
                    }
                    return offset
                }
                // Moves past the length byte and the label. For bytes 3 'w' 'w' 'w' 0 starting at
                // 0, the offset goes to 4, the zero byte ends the loop, and 5 is returned.
                offset += 1 + (length and 0xFF)
                if (offset > data.size) {
                    // A label length that runs past the end is clamped to the array size.
                    return data.size
                }
            }
            if (offset < data.size) {
                // Consumes the zero terminator when one was found inside the array.
                offset++
            }
            return offset
        }

        /**
         * Builds a DNS query packet
         */
        @JvmStatic
        fun encodeDnsName(
            queryType: Int,
            hostname: String
        ): ByteArray? {
            // The 12-byte header carries a random id, flags 0x0100 (only the recursion-desired
            // bit) and a question count of 1.
            val buffer = ArrayList<Byte>(64)
            // Random transaction ID
            writeShort(kotlin.random.Random.Default.nextInt(65536), buffer)
            // Flags: Standard query, recursion desired
            writeShort(256, buffer)
            // Questions: 1
            writeShort(1, buffer)
            // Answer RRs, Authority RRs, Additional RRs: 0
            writeShort(0, buffer)
            writeShort(0, buffer)
            writeShort(0, buffer)
            // Leading and trailing dots are trimmed, so "example.com." is accepted, while "a..b"
            // leaves an empty label and is rejected below.
            val domainParts = StringSplitting.splitByChars(hostname.trim('.'), charArrayOf('.'))
            val emptyContext = EmptyCoroutineContext.instance
            // Each validation failure loads its message from a string resource through a blocking
            // call and passes it to the failure helper. null is returned only if that helper
            // returns.
            if (domainParts.isEmpty() || domainParts.any { it.isEmpty() }) {
                val resource = StringResources.emptyLabelError.value
                val args = arrayOf<Any?>()
                Failures.failWithMessage(Blocking.runBlocking(emptyContext, SuspendLambdas(resource, args, null, 22.toByte())) as String)
                return null
            }
            if (domainParts.any { it.length > 63 }) {
                val resource = StringResources.labelTooLongError.value
                val args = arrayOf<Any?>()
                Failures.failWithMessage(Blocking.runBlocking(emptyContext, SuspendLambdas(resource, args, null, 22.toByte())) as String)
                return null
            }
            val wireLen = domainParts.sumOf { it.length } + domainParts.size + 1
            if (wireLen > 255) {
                val resource = StringResources.nameTooLongError.value
                val args = arrayOf<Any?>(wireLen)
                Failures.failWithMessage(Blocking.runBlocking(emptyContext, SuspendLambdas(resource, args, null, 22.toByte())) as String)
                return null
            }
            // Labels may hold only ASCII letters, digits and inner hyphens. That rules out
            // underscores and non-ASCII text, so each label's UTF-8 byte count equals its length
            // byte.
            val hostnameRegex = Pattern.compile("^[a-zA-Z0-9]([a-zA-Z0-9-]*[a-zA-Z0-9])?$")
            for (part in domainParts) {
                if (!hostnameRegex.matcher(part).matches()) {
                    val resource = StringResources.invalidLabelError.value
                    val args = arrayOf<Any?>(part)
                    Failures.failWithMessage(Blocking.runBlocking(emptyContext, SuspendLambdas(resource, args, null, 22.toByte())) as String)
                    return null
                }
            }
            for (part in domainParts) {
                // Each label is written as its length byte followed by its bytes, so "www" becomes
                // 3 'w' 'w' 'w'.
                buffer.add(part.length.toByte())
                for (byte in part.toByteArray(Charsets.utf8)) {
                    buffer.add(byte)
                }
            }
            buffer.add(0.toByte()) // Null terminator for the QNAME

            // QTYPE
            writeShort(queryType, buffer)
            // QCLASS
            writeShort(1, buffer) // IN class

            // The question ends with QTYPE, then QCLASS 1 for IN, after the zero terminator.
            return CollectionsUtil.toByteArray(buffer)
        }

        /**
         * Appends a big-endian 16-bit value.
         */
        @JvmStatic
        fun writeShort(value: Int, buffer: ArrayList<Byte>) {
            // Writes the high byte first. 256 becomes 0x01 0x00, and bits above 16 are dropped, so
            // 65536 becomes 0x00 0x00.
            buffer.add(((value ushr 8) and 0xff).toByte())
            buffer.add((value and 0xff).toByte())
        }

        /**
         * Parses DNS response to extract useful information
         */
        @JvmStatic
        fun parseDnsResponse(response: ByteArray, query: ByteArray?): LinkedHashMap<String, Any> {
            val info = LinkedHashMap<String, Any>()
            try {
                // A response shorter than the header yields an empty map, and nothing is read from
                // it.
                if (response.size < 12) return info // DNS header is 12 bytes
                // Flags are the big-endian 16 bits at offsets 2 and 3.
                val flags = ((response[2].toInt() and 0xff) shl 8) or (response[3].toInt() and 0xff)
                val values = intArrayOf(
                    /* Transaction ID */
                    DnsResponseParser.readUShort(response, 0),
                    /* Questions count */
                    DnsResponseParser.readUShort(response, 4),
                    /* Answer count */
                    DnsResponseParser.readUShort(response, 6),
                    /* Authority count */
                    DnsResponseParser.readUShort(response, 8),
                    /* Additional count */
                    DnsResponseParser.readUShort(response, 10)
                )
                info["queryId"] = values[0]
                // The response code is the low four bits of the flags, so flags 0x8183 give 3.
                info["responseCode"] = flags and 0xF // Response code from flags
                info["answerCount"] = values[2]
                info["authorityCount"] = values[3]
                info["additionalCount"] = values[4]
                // querySize is 0 when no query was supplied.
                info["querySize"] = query?.size ?: 0
                info["responseSize"] = response.size

                val flagFields = Builders.createListBuilder()
                // Each set flag adds its name. Flags 0x8180 give "QR RD RA", and with no flags set
                // dnsFlags is an empty string.
                if (flags shr 15 and 1 == 1) flagFields.add("QR")
                if (flags shr 10 and 1 == 1) flagFields.add("AA")
                if (flags shr 9 and 1 == 1) flagFields.add("TC")
                if (flags shr 8 and 1 == 1) flagFields.add("RD")
                if (flags shr 7 and 1 == 1) flagFields.add("RA")
                info["dnsFlags"] = CollectionsUtil.joinToString(Builders.build(flagFields), " ", null, null, 0, null, 62)
                if (query != null) {
                    // Type and class names come from the query that was sent, not from the
                    // response's question section, and are stored only when non-null.
                    val question = DnsResponseParser.parseQuestion(query)
                    val questionType = question.first as String?
                    val questionClass = question.second as String?
                    if (questionType != null) {
                        info["qType"] = questionType
                    }
                    if (questionClass != null) {
                        info["qClass"] = questionClass
                    }
                }
                val answerCount = values[2]
                if (answerCount > 0) {
                    // The question count from the response header tells parseAnswers how many
                    // question entries to skip.
                    val answers = parseAnswers(response, values[1], answerCount)
                    if (answers != null) {
                        val ips = answers.first as List<*>
                        val ttl = (answers.second as Number).toInt()
                        // resolvedIps is added only when at least one answer was decoded, but ttl
                        // is stored whenever parseAnswers returns a pair.
                        if (!ips.isEmpty()) {
                            info["resolvedIps"] = ips
                        }
                        info["ttl"] = ttl
                    }
                }
            } catch (e: Exception) {
                // Any exception is logged and the map built so far is returned, so a truncated
                // response still reports its header fields.
                AppLog.logError(e, "Error parsing DNS response")
            }
            return info
        }

        /**
         * Parses DNS answers from response
         */
        @JvmStatic
        fun parseAnswers(data: ByteArray, questionCount: Int, count: Int): Pair<List<String>, Int>? {
            val answers = ArrayList<String>()
            val offset = Ref.IntRef()
            // Offsets start right after the 12-byte header. An IntRef holds the offset so the
            // A-record formatter reads from the same moving position.
            offset.value = 12 // Start after header

            // Skip question section
            for (i in 0 until questionCount) {
                // Skip QTYPE and QCLASS (4 bytes)
                offset.value = skipName(data, offset.value) + 4
            }

            // TTL of the first record that carries one
            var ttl = 0
            // Parse answers
            for (i in 0 until count) {
                // Each record is a name followed by TYPE(2), CLASS(2), TTL(4), RDLENGTH(2) and
                // RDATA. A record that lacks room for a 2-byte pointer name plus those 10 fixed
                // bytes leaves the offset where it was.
                val recordStart = offset.value
                if (recordStart + 12 <= data.size) {
                    val nameEnd = skipName(data, recordStart)
                    offset.value = nameEnd
                    // The 10 fixed bytes must fit after the actual name end before TYPE is read.
                    if (nameEnd + 10 <= data.size) {
                        val type = DnsResponseParser.readUShort(data, nameEnd)
                        val typeStart = offset.value
                        // Skip TYPE and CLASS
                        val ttlOffset = typeStart + 4
                        offset.value = ttlOffset
                        // The TTL needs bytes up to typeStart + 7. Otherwise the out-of-bounds
                        // read is logged and this record's TTL is 0.
                        val ttlEnd = typeStart + 7
                        var recordTtl: Int
                        if (ttlEnd >= data.size) {
                            AppLog.logMessage("readUInt: Out of bounds at offset %d, size %d", ttlOffset, data.size)
                            recordTtl = 0
                        } else {
                            // The TTL is assembled big-endian into an Int, so values of 2^31 or
                            // more come out negative.
                            recordTtl = ((data[ttlOffset].toInt() and 0xff) shl 24) or
                                ((data[typeStart + 5].toInt() and 0xff) shl 16) or
                                ((data[typeStart + 6].toInt() and 0xff) shl 8) or
                                (data[ttlEnd].toInt() and 0xff)
                        }
                        // Once a nonzero TTL is held, it replaces later ones. Answers with TTLs
                        // 300 then 60 report 300, while a first TTL of 0 lets 60 through.
                        if (ttl != 0) recordTtl = ttl

                        // Skip TTL
                        offset.value += 4
                        // RDLENGTH sits right after the TTL and bounds the record data.
                        val dataLength = DnsResponseParser.readUShort(data, offset.value)
                        offset.value += 2
                        val dataStart = offset.value
                        val dataEnd = dataStart + dataLength

                        // Record data that overruns the packet is not decoded, and the offset is
                        // not moved past it.
                        if (dataEnd <= data.size) {
                            // Parse different record types
                            when (type) {
                                1 -> { // A record (IPv4)
                                    if (dataLength == 4) {
                                        // Four bytes are formatted one by one by the address
                                        // lambda, which reads from the shared offset, and joined
                                        // with dots.
                                        val ip = CollectionsUtil.joinToString(
                                            IntProgression.fromClosedRange(0, 3, 1), ".", null, null, 0,
                                            AddressLambdas(data, offset, 24.toByte()), 30
                                        )
                                        answers.add(ip)
                                    }
                                }
                                28 -> { // AAAA record (IPv6)
                                    if (dataLength == 16) {
                                        val groupIndexes = RangeFactory.until(0, 8)
                                        val groups = ArrayList<String>(IterableSizing.collectionSizeOrDefault(groupIndexes, 10))
                                        val iterator = groupIndexes.iterator()
                                        while (true) {
                                            val rangeIterator = iterator
                                            if (!rangeIterator.hasMore) {
                                                break
                                            }
                                            val index = rangeIterator.nextInt()
                                            // Eight big-endian 16-bit groups are written in hex
                                            // without padding or zero compression, for example
                                            // "2001:db8:0:0:0:0:0:1".
                                            val group = DnsResponseParser.readUShort(data, offset.value + (index shl 1))
                                            Preconditions.checkRadix(16)
                                            groups.add(Integer.toString(group, 16))
                                        }
                                        answers.add(CollectionsUtil.joinToString(groups, ":", null, null, 0, null, 62))
                                    }
                                }
                                5 -> { // CNAME record
                                    try {
                                        // The name may use compression pointers anywhere in the
                                        // packet, so it is read from the whole array rather than
                                        // within RDLENGTH. A failure drops only this record.
                                        val cname = readDomainName(data, dataStart)
                                        answers.add(cname)
                                    } catch (e: Exception) {
                                        AppLog.logError(e, "Error parsing NS/CNAME record")
                                    }
                                }
                                15 -> { // MX record
                                    // Preference comes first, then the exchange name, stored as
                                    // "10 mail.example.com".
                                    if (dataLength >= 3) {
                                        try {
                                            val preference = DnsResponseParser.readUShort(data, dataStart)
                                            val exchange = readDomainName(data, offset.value + 2)
                                            answers.add("$preference $exchange")
                                        } catch (e: Exception) {
                                            AppLog.logError(e, "Error parsing MX record")
                                        }
                                    }
                                }
                                2 -> { // NS record
                                    try {
                                        val ns = readDomainName(data, dataStart)
                                        answers.add(ns)
                                    } catch (e: Exception) {
                                        AppLog.logError(e, "Error parsing NS/CNAME record")
                                    }
                                }
                                // Each piece is a length byte followed by that many bytes, and
                                // reading stops at the first piece that would cross RDLENGTH or
                                // the array end. Pieces "v=spf1" and "-all" give "v=spf1 -all",
                                // and empty text is not added.
                                16 -> { // TXT record: length-prefixed strings joined with spaces
                                    try {
                                        val parts = ArrayList<String>()
                                        var position = dataStart
                                        while (position < dataEnd && position < data.size) {
                                            val stringLength = data[position].toInt() and 0xFF
                                            position++
                                            val next = stringLength + position
                                            if (next > dataEnd || next > data.size) {
                                                break
                                            }
                                            parts.add(TextDecoding.decodeToString(data, position, next))
                                            position = next
                                        }
                                        val txt = CollectionsUtil.joinToString(parts, " ", null, null, 0, null, 62)
                                        if (txt.length > 0) {
                                            answers.add(txt)
                                        }
                                    } catch (e: Exception) {
                                        AppLog.logError(e, "Error parsing TXT record")
                                    }
                                }
                            }

                            // Moves to the next record by RDLENGTH, whatever the record type was
                            // or how much of its data was used.
                            offset.value += dataLength
                        }
                        ttl = recordTtl
                    }
                }
            }

            // null means no answers were decoded and the kept TTL is not positive. A positive TTL
            // with no decoded answers still returns a pair.
            return if (answers.isEmpty() && ttl <= 0) null else Pair<List<String>, Int>(answers, ttl)
        }

        /**
         * Reads a possibly compressed domain name from a DNS packet.
         */
        @JvmStatic
        fun readDomainName(data: ByteArray, startOffset: Int): String {
            val stringBuilder = ArrayList<String>()
            val visitedOffsets = LinkedHashSet<Int>()
            var offset = startOffset
            // Remaining compression pointer jumps
            var iterations = 10
            // Three guards stop pointer loops: at most 10 pointer jumps, no offset visited twice,
            // and at most 20 visited positions in total.
            while (offset < data.size && iterations > 0 && !visitedOffsets.contains(offset)) {
                if (visitedOffsets.size >= 20) {
                    AppLog.logMessage("Domain name parsing exceeded max visited positions limit")
                    break
                }
                visitedOffsets.add(offset)
                val lengthByte = data[offset].toInt()
                // The signed byte keeps the pointer test working, and the masked value gives the
                // plain label length.
                val length = lengthByte and 0xFF
                if (length == 0) break

                // The pointer target is the low six bits of this byte joined with the next byte.
                // 0xC0 0x0C points to offset 12.
                if ((lengthByte and 0xC0) == 192) {
                    offset++
                    if (offset < data.size) {
                        offset = (data[offset].toInt() and 0xFF) or ((lengthByte and 0x3F) shl 8)
                        if (offset < data.size) {
                            // Only a pointer that lands inside the array is followed. One that
                            // does not, or that has no second byte, ends the name.
                            iterations--
                            continue
                        }
                    }
                } else if (length > 63) {
                    // A length of 64 to 191 is neither a label nor a pointer, so it is logged and
                    // ends the name.
                    AppLog.logMessage("Invalid DNS label length: %d (max %d)", length, 63)
                } else {
                    val labelStart = offset + 1
                    var labelEnd = labelStart + length
                    if (labelEnd <= data.size) {
                        try {
                            stringBuilder.add(TextDecoding.decodeToString(data, labelStart, labelEnd))
                        } catch (e: Exception) {
                            // A label that fails to decode is kept as "[invalid-" plus its bytes
                            // formatted by the byte lambda and "]", so the rest of the name can
                            // still be read.
                            AppLog.logError(e, "Error parsing DNS label at position %d, length %d", offset, length)
                            if (labelEnd > data.size) {
                                labelEnd = data.size
                            }
                            stringBuilder.add(
                                "[invalid-" + ArraysUtil.joinToString(
                                    ArraysUtil.copyOfRange(data, labelStart, labelEnd), "", ByteLambdas(1.toByte()), 30
                                ) + "]"
                            )
                        }
                        // Moves past the length byte and the label, then continues with the next
                        // label at that position.
                        offset += 1 + length
                        continue
                    }
                }
                break
            }
            val name = CollectionsUtil.joinToString(stringBuilder, ".", null, null, 0, null, 62)
            // A name that ends at once on a zero byte inside the array is the root name, returned
            // as ".". An offset past the end returns an empty string.
            if (name.length == 0 && stringBuilder.isEmpty() && startOffset < data.size) {
                return "."
            }
            return name
        }
    }

}
