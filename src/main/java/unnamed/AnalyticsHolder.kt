/*
 * Performs compare-and-set and swap-to-tombstone on an AsyncFuture's waiter, listener and value
 * fields, each under the future's own monitor, and keeps a companion of static helpers. Much of
 * the companion builds a settings screen in Compose. Each restartable function there derives dirty
 * bits from its changed word, then either skips or emits layout nodes and nested cards, rows,
 * grids and dialogs, and finally registers a restart block. The other helpers fuse flow sharing
 * into a StateFlow, map a multi-item selection, invert 4x4 matrices, clear a cache directory,
 * serve or fetch offerings, and parse entitlement JSON.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.util.Log
import androidx.collection.MutableLongObjectMap
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.profileinstaller.ProfileInstaller
import com.airbnb.lottie.value.ScaleXY
import com.google.firebase.analytics.FirebaseAnalytics
import io.ktor.client.HttpClientEngineContainer
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpEngineContainer
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.ChannelFlow
import org.json.JSONException
import org.json.JSONObject

/**
 * Any method may be overridden. Each base version holds the future's monitor for the whole
 * read-compare-write, so racing callers on one future see its swaps in a single order.
 */
abstract class AnalyticsHolder {

    /**
     * Succeeds only when waiters is the very object expected, compared by identity and not equals.
     * A false return leaves the field untouched.
     */
    open fun compareAndSetWaiters(future: AsyncFuture, expected: WaiterNode?, update: WaiterNode?): Boolean {
        synchronized(future) {
            if (future.waiters !== expected) {
                return false
            }
            future.waiters = update
        }
        return true
    }

    /**
     * Detaches the whole listener chain in one step. After the first call the field holds
     * TOMBSTONE, so a second call returns TOMBSTONE itself, which tells callers the chain was
     * already taken. Example: listeners A→B returns A and leaves TOMBSTONE behind.
     */
    open fun takeListeners(future: AsyncFuture): ListenerNode? {
        val tombstone = ListenerNode.TOMBSTONE
        return synchronized(future) {
            val previous = future.listeners
            // The write is skipped when the tombstone is already in place; the returned value is
            // the same either way.
            if (previous !== tombstone) {
                future.listeners = tombstone
            }
            previous
        }
    }

    /**
     * Same swap as takeListeners, applied to the waiter chain with WaiterNode's own tombstone.
     */
    open fun takeWaiters(future: AsyncFuture): WaiterNode? {
        val tombstone = WaiterNode.TOMBSTONE
        return synchronized(future) {
            val previous = future.waiters
            if (previous !== tombstone) {
                future.waiters = tombstone
            }
            previous
        }
    }

    /**
     * Plain field writes with no lock, unlike the compare-and-set methods; they change a node, not
     * the future.
     */
    open fun putNext(waiter: WaiterNode, next: WaiterNode?) {
        waiter.next = next
    }

    open fun putThread(waiter: WaiterNode, thread: Thread?) {
        waiter.thread = thread
    }

    /**
     * Identity check as in compareAndSetWaiters. With expected null it succeeds only while the
     * field is still null.
     */
    open fun compareAndSetListeners(future: AsyncFuture, expected: ListenerNode?, update: ListenerNode?): Boolean {
        synchronized(future) {
            if (future.listeners !== expected) {
                return false
            }
            future.listeners = update
        }
        return true
    }

    /**
     * Compared by identity, so two equal but distinct boxed values do not match; expected must be
     * the exact reference read earlier.
     */
    open fun compareAndSetValue(future: AsyncFuture, expected: Any?, update: Any?): Boolean {
        synchronized(future) {
            if (future.value !== expected) {
                return false
            }
            future.value = update
        }
        return true
    }

    companion object {
        /**
         * Volatile, so a write on one thread is visible to later reads on any other without extra
         * locking.
         */
        @JvmField
        @Volatile
        var analytics: FirebaseAnalytics? = null

        /**
         * Filled by closeIcon on its first call and null until then.
         */
        @JvmField
        var closeIconCache: ImageVector? = null

        /**
         * Filled by sortIcon on its first call and null until then.
         */
        @JvmField
        var sortIconCache: ImageVector? = null

        @JvmField
        val lock = Any()

        @JvmField
        val defaultContent = ComposableBlock(-1979276816, false, PlaceholderContent(17.toByte()))

        @JvmField
        val emptyStackTrace = emptyArray<StackTraceElement>()

        @JvmField
        val defaultMarker = DefaultMarker()

        @JvmField
        val typeBinding = TypeBinding(TargetType::class.java, SourceType::class.java, SharedFunctions(3.toByte()))

        @JvmField
        val defaultOption = OptionLambda(4.toByte())

        /** Works out the buffer capacity and upstream for sharing [flow]. */
        @JvmStatic
        fun configureSharing(flow: Flow<Any?>, requested: Int): SharingSetup {
            // Capacity starts as the headroom the default leaves above requested, floored at zero.
            // With a default of 64 and requested 1 it is 63; with requested 80 it is 0.
            val defaultCapacity = ChannelDefaults.defaultCapacity
            var capacity = (if (requested >= defaultCapacity) requested else defaultCapacity) - requested
            // Only a channel flow whose operators can be stripped is fused. Any other flow, or a
            // channel flow that yields no upstream, falls through to the plain setup at the end.
            if (flow is ChannelFlow<*>) {
                val overflow = flow.overflow
                val upstream = flow.dropChannelOperators()
                if (upstream != null) {
                    val flowCapacity = flow.capacity
                    // Any channel capacity other than -3, -2 or 0 is taken as is; for example, a
                    // flow buffered to 10 shares with capacity 10.
                    if (flowCapacity != -3 && flowCapacity != -2 && flowCapacity != 0) {
                        capacity = flowCapacity
                    } else if (overflow == 1) {
                        if (flowCapacity == 0) {
                            capacity = 0
                        }
                    } else if (requested == 0) {
                        capacity = 1
                    } else {
                        capacity = 0
                    }
                    // The fused setup keeps the channel flow's own context and overflow, so
                    // sharing runs under the settings its operators carried.
                    val context = flow.context
                    return SharingSetup(capacity, overflow, context, upstream)
                }
            }
            // Unfused flows share with overflow 1 and an empty context, with the flow itself as
            // upstream.
            val empty = EmptyCoroutineContext.INSTANCE
            return SharingSetup(capacity, 1, empty, flow)
        }

        /** Maps every item between the selection's start and end to its part of the selection. */
        @JvmStatic
        fun collectSelection(selection: Selection, items: ArrayList<*>, idOf: Fn1, full: Function2<Any?, Any?, Any?>, partial: Function4<Any?, Any?, Any?, Any?, Any?>): MutableLongObjectMap<Any?> {
            val startId = selection.start.selectableId
            val end = selection.end
            val endId = end.selectableId
            // A selection that starts and ends in the same item maps that one id to the whole
            // selection, without scanning the items.
            if (startId == endId) {
                val single = MutableLongObjectMap<Any?>()
                single.put(startId, selection)
                return single
            }
            val size = items.size
            var reversed = false
            // Linear scan for the first item whose id matches startId. startIndex counts the items
            // skipped before it, and -1 marks no match.
            var startIndex = 0
            var cursor = 0
            while (true) {
                if (cursor >= size) {
                    startIndex = -1
                    break
                }
                val item = items[cursor]
                cursor++
                if ((idOf.invoke(item) as Number).toLong() == startId) {
                    break
                }
                startIndex++
            }
            // Second scan, same rule, for endId. An id listed twice resolves to its first
            // occurrence in both scans.
            val endSize = items.size
            var endIndex = 0
            var endCursor = 0
            while (true) {
                if (endCursor >= endSize) {
                    endIndex = -1
                    break
                }
                val item = items[endCursor]
                endCursor++
                if ((idOf.invoke(item) as Number).toLong() == endId) {
                    break
                }
                endIndex++
            }
            // Both ends must be found. If either id is missing, the shared empty map is returned
            // rather than a partial result.
            if (startIndex != -1 && endIndex != -1) {
                var index = Math.min(startIndex, endIndex)
                val last = Math.max(startIndex, endIndex)
                // A start that sits after the end marks a backwards selection. Every callback gets
                // this flag, so each item can orient its own part.
                if (startIndex > endIndex) {
                    reversed = true
                }
                val result = MutableLongObjectMap<Any?>()
                if (index <= last) {
                    while (true) {
                        val item = items[index]
                        val id = (idOf.invoke(item) as Number).toLong()
                        // The start item is cut at the start offset, the end item at the end
                        // offset, and items strictly between are selected whole. Example: ids
                        // [10,20,30] with start 30 and end 10 give indices 2 and 0 and reversed
                        // true. Item 10 is then cut at end.offset, 20 is full and 30 is cut at
                        // start.offset.
                        val part: Selection? = if (id == startId) {
                            partial.apply(item, true, selection.start.offset, reversed) as Selection?
                        } else if (id == endId) {
                            partial.apply(item, false, end.offset, reversed) as Selection?
                        } else {
                            full.invoke(item, reversed) as Selection?
                        }
                        // A callback may return null for an item with nothing to select; that id
                        // is left out of the map.
                        if (part != null) {
                            result.put(id, part)
                        }
                        if (index == last) {
                            return result
                        }
                        index++
                    }
                }
                return result
            }
            return LongMaps.EMPTY
        }

        @JvmStatic
        fun deleteTree(file: File): Boolean {
            // A directory is emptied depth-first; only its contents are deleted and the directory
            // itself is kept. A null from listFiles reports failure without touching anything.
            if (file.isDirectory) {
                val files = file.listFiles() ?: return false
                var allDeleted = true
                for (child in files) {
                    // The recursive call sits before the && so every child is attempted even after
                    // an earlier failure. The result is false if any child reported false.
                    allDeleted = deleteTree(child) && allDeleted
                }
                return allDeleted
            }
            file.delete()
            return true
        }

        @JvmStatic
        fun clearProtectedCache(context: Context, sink: ProfileInstaller.DiagnosticsCallback) {
            // On API 34 and later the device-protected cacheDir is cleared; below that, its
            // codeCacheDir. The callback gets 14 when the tree walk reports success and 15
            // otherwise, with no data either way.
            if (deleteTree(
                    if (Build.VERSION.SDK_INT >= 34) context.createDeviceProtectedStorageContext().cacheDir
                    else context.createDeviceProtectedStorageContext().codeCacheDir
                )
            ) {
                sink.report(14, null)
                return
            }
            sink.report(15, null)
        }

        @JvmStatic
        fun startBlock(continuation: dramerex.my3, receiver: Any?, block: Function2<Any?, Any?, Any?>): Any? {
            // Calls block with receiver first and the continuation second, and passes its return
            // value back unchanged.
            return block.invoke(receiver, continuation)
        }

        @JvmStatic
        fun getElement(continuation: dramerex.my3, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            return CommonOps.elementOf(continuation, key)
        }

        @JvmStatic
        fun appLifecycleOwner(): ProcessLifecycleOwner {
            return ProcessLifecycleOwner.INSTANCE
        }

        @JvmStatic
        fun closeIcon(): ImageVector {
            // Built once, then served from the companion cache, so later calls return the same
            // ImageVector instance.
            val cached = closeIconCache
            if (cached != null) {
                return cached
            }
            // Declared with a 24 by 24 viewport and a matching default size, so the path
            // coordinates below are in icon units.
            val builder = VectorIconBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(ColorValues.BLACK)
            val path = PathBuilder(14.toByte())
            // Traces an X in twelve straight edges. Its arms run corner to corner between (5,5)
            // and (19,19) and between (5,19) and (19,5), and they meet at the centre (12,12).
            path.moveTo(19.0f, 6.41f)
            path.lineTo(17.59f, 5.0f)
            path.lineTo(12.0f, 10.59f)
            path.lineTo(6.41f, 5.0f)
            path.lineTo(5.0f, 6.41f)
            path.lineTo(10.59f, 12.0f)
            path.lineTo(5.0f, 17.59f)
            path.lineTo(6.41f, 19.0f)
            path.lineTo(12.0f, 13.41f)
            path.lineTo(17.59f, 19.0f)
            path.lineTo(19.0f, 17.59f)
            path.lineTo(13.41f, 12.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes as ArrayList<*>, fill, 1.0f, 2, 1.0f, 14336)
            val icon = builder.build()
            closeIconCache = icon
            return icon
        }

        @JvmStatic
        fun usesDefaultMode(style: TextStyle): Boolean {
            // Returns false only when the style has paragraph settings whose flag value is 1. A
            // style with no platform part or no paragraph part returns true.
            val platform = style.platform
            val paragraph = platform?.paragraph
            val flag: EmojiSupportMatch? = if (paragraph != null) {
                FlagBox(paragraph.flags)
            } else {
                null
            }
            return !(flag != null && flag.value == 1)
        }

        @JvmStatic
        fun engineName(engine: HttpClientEngineContainer): String {
            // The cast throws ClassCastException for any engine container other than the OkHttp
            // one. The literal is used only when the class-name lookup yields null.
            engine as OkHttpEngineContainer
            val name = ClassNames.of(OkHttp::class.java).simpleName()
            return name ?: "OkHttp"
        }

        @JvmStatic
        fun fetchOfferings(facade: PurchasesFacade, onError: Fn1, onSuccess: Fn1) {
            // Both user callbacks are paired once and then split into an error wrapper and a
            // success wrapper, and every later path reports through one of the two.
            val callbacks = CallbackPair(onSuccess, onError, 15.toByte())
            val core = facade.core
            val manager = core.offerings
            // The user id and background state are read once up front, and any fetch started below
            // uses these values.
            val userId = core.identity.currentUserId()
            val inBackground = core.lifecycle.state().inBackground
            val errorCallback = OfferingsCallback(callbacks, 0.toByte())
            val successCallback = OfferingsCallback(callbacks, 1.toByte())
            val cache = manager.cache
            // While the manager is busy, the request is only posted for later; nothing is logged,
            // tracked or fetched on this call.
            if (manager.busy) {
                manager.post(DeferredTask(successCallback, manager, 12.toByte()))
                return
            }
            // Diagnostics is optional; without it the start event is not recorded.
            val diagnostics = manager.diagnostics
            if (diagnostics != null) {
                diagnostics.track(DiagnosticsEvent.GET_OFFERINGS_STARTED, EmptyProps.INSTANCE)
            }
            // One timestamp, taken before any work, is shared by both capturing wrappers and by
            // trackResult, so all outcomes refer to the same start time.
            val date = Date()
            val onFetchError = CapturingLambda(manager, date, errorCallback, 13.toByte())
            val onFetchSuccess = CapturingLambda(manager, date, successCallback, 14.toByte())
            val cached = cache.cached()
            // No cached offerings: the miss is logged, then a fetch runs with both callbacks
            // tagged NOT_FOUND, so either outcome carries the cache status.
            if (cached == null) {
                val status = CacheStatus.NOT_FOUND
                val intent = LogIntent.DEBUG
                val message = StatusMessage(intent, status, 9.toByte())
                // The intent's ordinal picks a log group. Error entries always go to Log.e. Warn
                // entries go to Log.w only when minLevel is at or below WARN. Debug and info
                // entries build the message under the same level check. A value outside these
                // groups ends the whole call before any fetch.
                when (LogIntentMapping.table[intent.ordinal]) {
                    1, 5, 8, 9 -> {
                        val level = LogLevel.DEBUG
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            level.name
                            message.invoke()
                        }
                    }
                    2, 6, 12, 14 -> {
                        Log.e("[Purchases] - ERROR", message.invoke() as String)
                    }
                    3, 10, 11, 13 -> {
                        val level = LogLevel.WARN
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            Log.w(MiscUtils.levelTag(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    4, 7 -> {
                        val level = LogLevel.INFO
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            level.name
                            message.invoke()
                        }
                    }
                    else -> {
                        SharedFunctions.noBranch()
                        return
                    }
                }
                manager.fetch(
                    userId,
                    inBackground,
                    FetchCallback(onFetchError, status, 0.toByte()),
                    FetchCallback(onFetchSuccess, status, 1.toByte())
                )
                return
            }
            // On the cached path the same logging scheme runs first; the cached value is then
            // delivered at once, and a refresh follows only when it is stale.
            val intent = LogIntent.DEBUG
            val message = CachedMessage(intent, 25.toByte())
            val mapping = LogIntentMapping.table
            when (mapping[intent.ordinal]) {
                1, 5, 8, 9 -> {
                    val level = LogLevel.DEBUG
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name
                        message.invoke()
                    }
                }
                2, 6, 12, 14 -> {
                    Log.e("[Purchases] - ERROR", message.invoke() as String)
                }
                3, 10, 11, 13 -> {
                    val level = LogLevel.WARN
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        Log.w(MiscUtils.levelTag(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                    }
                }
                4, 7 -> {
                    val level = LogLevel.INFO
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name
                        message.invoke()
                    }
                }
                else -> {
                    SharedFunctions.noBranch()
                    return
                }
            }
            // Staleness depends on background state. The result is recorded as STALE or VALID
            // before delivery, so tracking matches what the caller receives.
            val stale = cache.isStale(inBackground)
            manager.trackResult(date, if (stale) CacheStatus.STALE else CacheStatus.VALID, null, null, null)
            // The cached offerings reach the success callback through the dispatcher rather than
            // inline, even though the value is already in hand.
            manager.dispatcher.enqueue(DeliverTask(manager, successCallback, cached, 13.toByte()))
            if (stale) {
                val staleMessage = StaleMessage(intent, inBackground, 2.toByte())
                when (mapping[intent.ordinal]) {
                    1, 5, 8, 9 -> {
                        val level = LogLevel.DEBUG
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            level.name
                            staleMessage.invoke()
                        }
                    }
                    2, 6, 12, 14 -> {
                        Log.e("[Purchases] - ERROR", staleMessage.invoke() as String)
                    }
                    3, 10, 11, 13 -> {
                        val level = LogLevel.WARN
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            Log.w(MiscUtils.levelTag(level, StringBuilder("[Purchases] - ")), staleMessage.invoke() as String)
                        }
                    }
                    4, 7 -> {
                        val level = LogLevel.INFO
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            level.name
                            staleMessage.invoke()
                        }
                    }
                    else -> {
                        SharedFunctions.noBranch()
                        return
                    }
                }
                // The refresh passes no callbacks: the caller was already answered with the cached
                // value, so this fetch reports to nobody on this path.
                manager.fetch(userId, inBackground, null, null)
            }
        }

        @JvmStatic
        fun sortIcon(): ImageVector {
            // Cached the same way as closeIcon.
            val cached = sortIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("AutoMirrored.Filled.Sort", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = SolidFill(ColorValues.BLACK)
            val path = PathBuilder(14.toByte())
            // Draws three horizontal bars two units tall, all starting at x=3: 3 to 9 at y 16 to
            // 18, 3 to 21 at y 6 to 8, and 3 to 15 at y 11 to 13.
            path.moveTo(3.0f, 18.0f)
            path.horizontalLineTo(9.0f)
            path.verticalLineToRelative(-2.0f)
            path.lineTo(3.0f, 16.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            path.moveTo(3.0f, 6.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineTo(21.0f)
            path.lineTo(21.0f, 6.0f)
            path.lineTo(3.0f, 6.0f)
            path.close()
            path.moveTo(3.0f, 13.0f)
            path.horizontalLineTo(15.0f)
            path.verticalLineToRelative(-2.0f)
            path.lineTo(3.0f, 11.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes as ArrayList<*>, fill, 1.0f, 2, 1.0f, 14336)
            val icon = builder.build()
            sortIconCache = icon
            return icon
        }

        @JvmStatic
        fun initLifecycle(context: Context) {
            val owner = ProcessLifecycleOwner.INSTANCE
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, normally the main thread.
            owner.handler = Handler()
            // ON_CREATE is dispatched before the activity callbacks are registered, so the
            // registry has left its initial state before any activity event arrives.
            owner.registry.handleEvent(Lifecycle.Event.ON_CREATE)
            // The cast below requires the application context to be an Application; any other
            // Context type throws ClassCastException.
            val applicationContext = context.applicationContext
            (applicationContext as Application).registerActivityLifecycleCallbacks(LifecycleCallbacks(owner))
        }

        /** Inverts the 4x4 matrix in [source] into [target]; returns false when it is singular. */
        @JvmStatic
        fun invertMatrix(source: FloatArray, target: FloatArray): Boolean {
            // If either array is shorter than 16, the method returns false without reading or
            // writing anything.
            if (source.size >= 16 && target.size >= 16) {
                // mRC holds source[4R + C]. All sixteen values are copied into locals before any
                // write, so target may be the same array as source.
                val m00 = source[0]
                val m01 = source[1]
                val m02 = source[2]
                val m03 = source[3]
                val m10 = source[4]
                val m11 = source[5]
                val m12 = source[6]
                val m13 = source[7]
                val m20 = source[8]
                val m21 = source[9]
                val m22 = source[10]
                val m23 = source[11]
                val m30 = source[12]
                val m31 = source[13]
                val m32 = source[14]
                val m33 = source[15]
                // The twelve b values are 2x2 determinants: b00 to b05 come from the first two
                // rows, b06 to b11 from the last two, and each is reused by several cofactors
                // below.
                val b00 = m00 * m11 - m01 * m10
                val b01 = m00 * m12 - m02 * m10
                val b02 = m00 * m13 - m03 * m10
                val b03 = m01 * m12 - m02 * m11
                val b04 = m01 * m13 - m03 * m11
                val b05 = m02 * m13 - m03 * m12
                val b06 = m20 * m31 - m21 * m30
                val b07 = m20 * m32 - m22 * m30
                val b08 = m20 * m33 - m23 * m30
                val b09 = m21 * m32 - m22 * m31
                val b10 = m21 * m33 - m23 * m31
                val b11 = m22 * m33 - m23 * m32
                // Pairing those minors gives the determinant. Example: the identity has b00 = b11
                // = 1 and every other b equal to 0, so det = 1; a uniform scale of 2 has b00 = b11
                // = 4 and det = 16.
                val det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07)
                // An exactly zero determinant leaves target untouched. Near-singular matrices
                // still invert, possibly into very large values.
                if (det != 0.0f) {
                    val invDet = 1.0f / det
                    // Each entry is an adjugate cofactor scaled by 1/det. In the scale-2 example,
                    // target[0] = m11 * b11 / det = 2 * 4 / 16 = 0.5.
                    target[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet
                    target[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet
                    target[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet
                    target[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet
                    val negM10 = -m10
                    target[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet
                    target[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet
                    val negM30 = -m30
                    target[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet
                    target[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet
                    target[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet
                    target[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet
                    target[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet
                    target[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet
                    target[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet
                    target[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet
                    target[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet
                    target[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet
                }
                // The result mirrors the det test above, so true always means target was
                // rewritten.
                return !(det == 0.0f)
            }
            return false
        }

        /** True unless [name] is a hop-by-hop HTTP header. */
        @JvmStatic
        fun isEndToEndHeader(name: String?): Boolean {
            // The comparison ignores case, so "connection" or "te" also match. A null name matches
            // none of the eight and counts as end-to-end.
            return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true)
                    && !"Proxy-Authenticate".equals(name, ignoreCase = true) && !"Proxy-Authorization".equals(name, ignoreCase = true)
                    && !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true)
                    && !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(name, ignoreCase = true)
        }

        @JvmStatic
        fun isNearZero(value: Float): Boolean {
            // NaN counts as near zero. Otherwise the absolute value must be strictly under 0.5, so
            // 0.49 and -0.49 pass while 0.5 and -0.5 do not.
            return value.isNaN() || Math.abs(value) < 0.5f
        }

        @JvmStatic
        fun isRootAttached(node: LayoutNode): Boolean {
            // A node with no owner always gives false. An owned node gives true when it has no
            // parent, when its parent has no owner, or when its layout delegate is pending.
            if (node.owner != null) {
                val parent = node.parentNode()
                if ((parent?.owner) == null || node.layoutDelegate.pending) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun launch(start: Int, context: CoroutineContext?, scope: CoroutineScope, block: Function2<*, *, *>): Job {
            return LaunchUtils.launchIn(scope, context, 0, block, start)
        }

        @JvmStatic
        fun memoize(supplier: MemoSupplier): MemoSupplier {
            // A supplier already wrapped by either lazy type is returned as is, so repeated calls
            // never stack wrappers. Serializable suppliers get the serializable wrapper, and every
            // other supplier gets the plain one.
            if (supplier !is LazySupplier) {
                if (supplier is SerializableLazySupplier) {
                    return supplier
                }
                if (supplier is Serializable) {
                    return SerializableLazySupplier(supplier)
                }
                val lazy = LazySupplier()
                lazy.delegate = supplier
                return lazy
            }
            return supplier
        }

        @JvmStatic
        fun minusKey(continuation: dramerex.my3, key: CoroutineContext.Key<*>): CoroutineContext {
            return CommonOps.withoutKey(continuation, key)
        }

        @JvmStatic
        fun plusContext(continuation: dramerex.my3, context: CoroutineContext): CoroutineContext {
            return ContextOps.combine(continuation, context)
        }

        @JvmStatic
        fun versionHeader(content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
            // Each argument owns a 3-bit slot in changed, above bit 0. Slot value 2 means
            // unchanged and 4 means changed. A nonzero slot from the caller is used without asking
            // the composer, and bit 0 is passed to shouldRun on its own.
            composer.startRestartGroup(-1455805782)
            // content's slot is computed only when the caller left it zero. For example, changed =
            // 0 with the same lambda as before gives dirty = 2.
            val dirty: Int = if ((changed and 6) == 0) {
                changed or (if (composer.changedInstance(content)) 4 else 2)
            } else {
                changed
            }
            // The body is skipped only when (dirty and 3) == 2, meaning content reads unchanged
            // and bit 0 is clear; any other value emits the layout again.
            if (composer.shouldRun(dirty and 1, (dirty and 3) != 2)) {
                // The outer row is full width, padded 16 on all sides, with its children spaced
                // out and centred vertically.
                val rowModifier = UiKit.paddingAll(Sizes.FILL_WIDTH, 16.0f)
                val centerVertical = Align.CENTER_VERTICAL
                val spaced = Layouts.SPACED
                val rowPolicy = RowPolicies.rowPolicy(spaced, centerVertical, composer, 54)
                val keyHash = composer.compoundKey.hashCode()
                val locals = composer.localMap()
                val materialized = ComposeText.materialize(composer, rowModifier)
                // Each layout node follows the same sequence: startNode, then create when
                // inserting or reuse otherwise, then set the measure policy, locals, key hash and
                // modifier. A matching endGroup(true) closes it after its children.
                composer.startNode()
                val inserting = composer.inserting
                val factory = LayoutNode.FACTORY
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.Companion.SetMeasurePolicy
                Updates.set(setPolicy, composer, rowPolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updates.set(setLocals, composer, locals)
                val setKey = ComposeUiNode.Companion.SetCompositeKeyHash
                Updates.set(setKey, composer, keyHash)
                Updates.markKey(composer)
                val setModifier = ComposeUiNode.Companion.SetModifier
                Updates.set(setModifier, composer, materialized)
                // A circular-clipped, centred box hosts the caller's content, which receives only
                // its own slot bits (dirty and 0xe).
                val circle = Shapes.CIRCLE
                val base = BaseModifier.INSTANCE
                val iconModifier = UiKit.clip(base, circle)
                val boxPolicy = BoxPolicies.boxPolicy(Align.CENTER, false)
                val boxKey = composer.compoundKey.hashCode()
                val boxLocals = composer.localMap()
                val boxModifier = ComposeText.materialize(composer, iconModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updates.set(setPolicy, composer, boxPolicy)
                Updates.set(setLocals, composer, boxLocals)
                MiscUtils.setKeyHash(boxKey, composer, setKey, composer)
                Updates.set(setModifier, composer, boxModifier)
                content.invoke(composer, dirty and 0xe)
                composer.endGroup(true)
                // A 16-unit gap separates the icon box from the text column.
                Spacers.spacer(composer, Sizes.width(base, 16.0f))
                val columnPolicy = ColumnPolicies.columnPolicy(spaced, Align.START, composer, 6)
                val columnKey = composer.compoundKey.hashCode()
                val columnLocals = composer.localMap()
                val columnModifier = ComposeText.materialize(composer, base)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updates.set(setPolicy, composer, columnPolicy)
                Updates.set(setLocals, composer, columnLocals)
                MiscUtils.setKeyHash(columnKey, composer, setKey, composer)
                Updates.set(setModifier, composer, columnModifier)
                val title = ComposeText.stringResource(Strings.headerTitle.value, composer)
                val typographyLocal = TypographyLocal.LOCAL
                val headline = composer.read(typographyLocal).headline
                TextViews.text(title, null, 0L, null, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 1572864, 0, 131006)
                Spacers.spacer(composer, Sizes.height(base, 4.0f))
                // The version line is versionName alone, or "versionName (label)" when a build
                // label exists, for example "2.3 (beta)".
                val label = BuildInfo.buildLabel.value
                val version = if (label != null) BuildInfo.versionName() + " (" + label + ")" else BuildInfo.versionName()
                val body = composer.read(typographyLocal).body
                TextViews.text(version, null, composer.read(ColorLocal.LOCAL).secondaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0,
                    131066)
                // Closes the column, then the row: the reverse of the order they were opened.
                composer.endGroup(true)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // A restart scope comes back only when recomposition may restart this call; its block
            // then re-invokes the function with the same content and the original changed word.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = HeaderRestart(content, changed, 4.toByte())
            }
        }

        @JvmStatic
        fun reportUnhandled(ops: CommonOps, error: Throwable) {
            Thread.currentThread().id
            throw NullPointerException()
        }

        @JvmStatic
        fun unitScale(): ScaleXY {
            return ScaleXY(1.0f, 1.0f)
        }

        @JvmStatic
        fun combineModes(base: Int, mode: Int): Int {
            // Outcomes by mode index: 0 gives 1 and 2 gives 3. Index 1 defers to the base index,
            // where 0 gives 1, 1 gives 2 and 2 gives 3. Any other index at either lookup reports
            // the unexpected branch and returns 0.
            val modeIndex = MiscUtils.indexOf(mode)
            if (modeIndex != 0) {
                if (modeIndex != 1) {
                    if (modeIndex != 2) {
                        SharedFunctions.noBranch()
                        return 0
                    }
                } else {
                    val baseIndex = MiscUtils.indexOf(base)
                    if (baseIndex == 0) {
                        return 1
                    }
                    if (baseIndex == 1) {
                        return 2
                    }
                    if (baseIndex != 2) {
                        SharedFunctions.noBranch()
                        return 0
                    }
                }
                return 3
            }
            return 1
        }

        @JvmStatic
        fun detailsCard(details: DetailRecord, host: MessageHost, expanded: Boolean, composer: Composer, changed: Int, defaults: Int) {
            var showAll = expanded
            composer.startRestartGroup(183082254)
            // details and host take slots one and two from the composer when the caller left them
            // zero. expanded's slot is set to 0x180 when defaults bit 4 is set, so its value is
            // not compared.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changed(details)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(host)) 32 else 16)
            }
            val expandedDefault = defaults and 4
            if (expandedDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(showAll)) 256 else 128)
            }
            // 0x93 keeps one bit of each of the three slots plus bit 0; the body is skipped only
            // at 146, where every slot reads unchanged.
            if (composer.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
                // A defaulted expanded becomes true here, and the restart block captures this
                // adjusted value.
                if (expandedDefault != 0) {
                    showAll = true
                }
                // The copied-state flag is created once, as false, on first composition and
                // survives later recompositions in the slot table.
                var remembered = composer.remembered()
                if (remembered === SlotMarkers.EMPTY) {
                    remembered = UiKit.stateOf(false)
                    composer.remember(remembered)
                }
                val copiedState = remembered as MutableState<Any?>
                // Six fixed rows in display order: primary main and alt, secondary main and alt,
                // tertiary main and alt, each with its own label and icon.
                val entries = ListKit.listOf(arrayOf(
                    LabeledEntry(MoreStrings.primaryMainLabel.value, details.primaryMain, PrimaryIcons.primaryIcon()),
                    LabeledEntry(MoreStrings.primaryAltLabel.value, details.primaryAlt, PrimaryIcons.primaryIcon()),
                    LabeledEntry(MoreStrings.secondaryMainLabel.value, details.secondaryMain, LaunchUtils.secondaryIcon()),
                    LabeledEntry(MoreStrings.secondaryAltLabel.value, details.secondaryAlt, LaunchUtils.secondaryIcon()),
                    LabeledEntry(Strings.tertiaryMainLabel.value, details.tertiaryMain, Toolkit.tertiaryIcon()),
                    LabeledEntry(Strings.tertiaryAltLabel.value, details.tertiaryAlt, Toolkit.tertiaryIcon())
                )) as Iterable<*>
                // Rows with a blank value are dropped; when every value is blank, the card is
                // still drawn with an empty list.
                val visible = ArrayList<Any?>()
                for (entry in entries) {
                    if (!TextChecks.isBlank((entry as LabeledEntry).value as CharSequence)) {
                        visible.add(entry)
                    }
                }
                // Slot value 48 with defaults 1 tells sectionCard to use its default modifier and
                // treat the content as unchanged.
                sectionCard(null, Blocks.block(646840224, ComposableLambdaImpl(details, host, showAll, visible, copiedState), composer), composer, 48, 1)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = DetailsRestart(details, host, showAll, changed, defaults)
            }
        }

        @JvmStatic
        fun newEmptyState(): CounterState {
            return CounterState(0)
        }

        @JvmStatic
        fun sectionCard(modifier: Modifier?, content: ComposableBlock, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(1801081938)
            val modifierDefault = defaults and 1
            var dirty: Int
            var actualModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                actualModifier = modifier
            } else if ((changed and 6) == 0) {
                actualModifier = modifier
                dirty = changed or (if (composer.changed(modifier)) 4 else 2)
            } else {
                actualModifier = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            // Skips only at 18, where both slots read unchanged and bit 0 is clear.
            if (composer.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
                if (modifierDefault != 0) {
                    actualModifier = BaseModifier.INSTANCE
                }
                // A full-width surface with 18-unit rounded corners in the theme's card
                // background; the content runs inside a composable block keyed for this card.
                val shape = Shapes.rounded(18.0f)
                val background = composer.read(ColorLocal.LOCAL).cardBackground
                Surfaces.surface(actualModifier!!.then(Sizes.FILL_WIDTH), shape, background, 0L, 0.0f, 0.0f, null, Blocks.block(1548906391, CardContent(content, 4.toByte()), composer), composer, 12582912,
                    120)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block keeps the resolved modifier, so after a defaulted run it
                // restarts with BaseModifier rather than null.
                restartScope.block = CardRestart(actualModifier, content, changed, defaults, 0.toByte())
            }
        }

        @JvmStatic
        fun springOf(dampingRatio: Float, stiffness: Float, threshold: Any?, defaults: Int): SpringSpec<Any?> {
            // Each defaults bit replaces one argument: 1 sets damping to 1.0, 2 sets stiffness to
            // 1500 and 4 sets a null threshold. Example: defaults 3 yields SpringSpec(1.0, 1500,
            // threshold).
            val actualDamping = if ((defaults and 1) != 0) 1.0f else dampingRatio
            val actualStiffness = if ((defaults and 2) != 0) 1500.0f else stiffness
            val actualThreshold = if ((defaults and 4) != 0) null else threshold
            return SpringSpec<Any?>(actualDamping, actualStiffness, actualThreshold)
        }

        @JvmStatic
        fun navigationRow(title: String, onClick: Function0<Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1001303727)
            // Both slots are taken from the composer every time, since each argument is queried
            // unconditionally and ORed over changed.
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
            if (composer.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
                val fillWidth = Sizes.FILL_WIDTH
                // A full-width clickable row that runs onClick, padded 16, 16, 12 and 16 units on
                // its four sides.
                val rowModifier = UiKit.paddingEach(Updates.clickable(Blocks.styled(fillWidth, StyleDefaults.ROW), false, null, null, onClick, 15), 16.0f, 16.0f, 12.0f, 16.0f)
                val centerVertical = Align.CENTER_VERTICAL
                val rowPolicy = RowPolicies.rowPolicy(Layouts.START_ROW, centerVertical, composer, 48)
                val keyHash = composer.compoundKey.hashCode()
                val locals = composer.localMap()
                val materialized = ComposeText.materialize(composer, rowModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.FACTORY)
                } else {
                    composer.useNode()
                }
                Updates.set(ComposeUiNode.Companion.SetMeasurePolicy, composer, rowPolicy)
                Updates.set(ComposeUiNode.Companion.SetResolvedCompositionLocals, composer, locals)
                Updates.set(ComposeUiNode.Companion.SetCompositeKeyHash, composer, keyHash)
                Updates.markKey(composer)
                Updates.set(ComposeUiNode.Companion.SetModifier, composer, materialized)
                // The title takes the remaining width (weight 1, filling) so the chevron stays at
                // the end; it gets the title's slot bits from dirty.
                val label = composer.read(TypographyLocal.LOCAL).label
                TextViews.text(title, WeightModifier(1.0f, true), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, label, composer, dirty and 0xe, 0,
                    131068)
                // A trailing chevron in the secondary text colour at 60 percent alpha.
                IconViews.icon(NavIcons.chevron(), null, null, ColorValues.withAlpha(0.6f, composer.read(ColorLocal.LOCAL).secondaryText), composer, 48, 4)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = RowRestart(title, onClick, changed)
            }
        }

        @JvmStatic
        fun shareAsState(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): StateFlow<Any?> {
            // Requested 1 reserves room for the current value when the headroom is computed. Only
            // the setup's context and upstream are used here; its capacity and overflow are not.
            val setup = configureSharing(flow, 1)
            val state = Toolkit.mutableFlowOf(initial)
            val context = setup.context
            val upstream = setup.upstream
            // EagerStart launches with start value 1 and any other strategy with 4. The initial
            // value both seeds the state flow and is passed to the sharing block.
            val job = LaunchUtils.launchWith(if (started != EagerStart.INSTANCE) 4 else 1, context, scope, ShareBlock(started, upstream, state, initial, null, 2.toByte()))
            // The returned flow wraps the mutable state together with the sharing job.
            return ReadOnlyState(state, job)
        }

        @JvmStatic
        fun sectionDivider(changed: Int, defaults: Int, composer: Composer, thick: Boolean) {
            var full = thick
            composer.startRestartGroup(1893104209)
            val thickDefault = defaults and 1
            // thick's slot is forced to 6 when defaulted, so only an explicit argument is
            // compared.
            val dirty: Int = if (thickDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changed(full)) 4 else 2) or changed
            } else {
                changed
            }
            if (composer.shouldRun(dirty and 1, (dirty and 3) != 2)) {
                if (thickDefault != 0) {
                    full = true
                }
                // When defaulted or true, the divider is 3 units thick in the accent colour. When
                // false, it is inset 16 at the start, gets thickness argument 0 and uses the
                // outline colour at 60 percent alpha.
                if (full) {
                    // Distinct replace-group keys stop the two branches from reusing each other's
                    // slots when thick flips.
                    composer.startReplaceGroup(251995799)
                    CommonOps.divider(null, 3.0f, composer.read(ColorLocal.LOCAL).accent, composer, 48, 1)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(252099804)
                    CommonOps.divider(UiKit.paddingPartial(BaseModifier.INSTANCE, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorValues.withAlpha(0.6f, composer.read(ColorLocal.LOCAL).outline), composer, 6, 2)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = DividerRestart(changed, defaults, full)
            }
        }

        @JvmStatic
        fun tweenOf(duration: Int, easing: Easing, defaults: Int): TweenSpec<Any?> {
            // Only defaults bit 4 is honoured, swapping in Easings.DEFAULT; the duration is always
            // used as given.
            val actualEasing = if ((defaults and 4) != 0) Easings.DEFAULT else easing
            return TweenConfig(duration, actualEasing)
        }

        @JvmStatic
        fun sectionTitle(title: String, flush: Boolean, compact: Boolean, composer: Composer, changed: Int, defaults: Int) {
            var text = title
            var isFlush = flush
            var isCompact = compact
            composer.startRestartGroup(1747917777)
            // title's slot always comes from the composer; flush and compact check defaults bits 2
            // and 4 first.
            var dirty = (if (composer.changed(title)) 4 else 2) or changed
            val flushDefault = defaults and 2
            if (flushDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(isFlush)) 32 else 16)
            }
            val compactDefault = defaults and 4
            if (compactDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(isCompact)) 256 else 128)
            }
            if (composer.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
                if (flushDefault != 0) {
                    isFlush = false
                }
                if (compactDefault != 0) {
                    isCompact = false
                }
                val style: TextStyle
                // Compact titles keep their case and use the section style. Full titles use the
                // overline style and are upper-cased with Locale.ROOT, so the result does not
                // depend on the device language. Example: "Account" becomes "ACCOUNT".
                if (isCompact) {
                    composer.startReplaceGroup(416777531)
                    style = Layouts.typography(composer).section
                    composer.endGroup(false)
                } else {
                    text = title.uppercase(Locale.ROOT)
                    composer.startReplaceGroup(416778843)
                    style = Layouts.typography(composer).overline
                    composer.endGroup(false)
                }
                val weight = FontWeights.MEDIUM
                val color = Layouts.colors(composer).secondaryText
                // Padding is start 4 when compact, else 16; top 0 when flush, else 20; bottom
                // always 8. A fully defaulted call therefore gets start 16 and top 20.
                val start = if (isCompact) 4.0f else 16.0f
                val top = if (isFlush) 0.0f else 20.0f
                TextViews.text(text, UiKit.paddingPartial(BaseModifier.INSTANCE, start, top, 0.0f, 8.0f, 4), color, null, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    1572864, 0, 131000)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block receives the original title, so a restart upper-cases from the
                // source text again.
                restartScope.block = TitleRestart(changed, defaults, title, isFlush, isCompact)
            }
        }

        @JvmStatic
        fun runWith(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
            return LaunchUtils.runWithContext(context, block, continuation)
        }

        @JvmStatic
        fun summaryCard(details: DetailRecord, onOpen: Function0<Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(228681055)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changed(details)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onOpen)) 32 else 16)
            }
            if (composer.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
                // Wraps the summary content in the shared card, using the default modifier and a
                // content slot marked unchanged.
                sectionCard(null, Blocks.block(-995146511, SummaryContent(details, onOpen, 0.toByte()), composer), composer, 48, 1)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = SummaryRestart(details, onOpen, changed, 4.toByte())
            }
        }

        @JvmStatic
        fun messageCard(message: String, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1233444378)
            val dirty = (if (composer.changed(message)) 4 else 2) or changed
            if (composer.shouldRun(dirty and 1, (dirty and 3) != 2)) {
                sectionCard(null, Blocks.block(1091052564, MessageContent(message, 0.toByte()), composer), composer, 48, 1)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = TextLambda(message, changed, 3.toByte())
            }
        }

        @JvmStatic
        fun copyRow(title: String, value: String, host: MessageHost, icon: ImageVector?, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(622726285)
            // title, value and host always query the composer. The icon's slot is forced to 0xc00
            // when defaults bit 8 is set, and that bit also turns the icon to null once the body
            // runs.
            val flags = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(value)) 32 else 16) or (if (composer.changed(host)) 256 else 128)
            val iconDefault = defaults and 8
            val dirty: Int
            var leading: ImageVector?
            if (iconDefault != 0) {
                dirty = flags or 0xc00
                leading = icon
            } else {
                leading = icon
                dirty = flags or (if (composer.changed(icon)) 2048 else 1024)
            }
            // 0x493 keeps one bit of each of four slots plus bit 0; skipping requires 1170, where
            // every slot reads unchanged.
            if (composer.shouldRun(dirty and 1, (dirty and 0x493) != 1170)) {
                if (iconDefault != 0) {
                    leading = null
                }
                val clipboard = composer.read(PlatformLocals.CLIPBOARD)
                // The coroutine scope is created on first composition and kept across
                // recompositions.
                var remembered = composer.remembered()
                if (remembered === SlotMarkers.EMPTY) {
                    remembered = UiDefaults.rememberScope(EmptyCoroutineContext.INSTANCE, composer)
                    composer.remember(remembered)
                }
                val scope = remembered as CoroutineScope
                val actionLabel = ComposeText.stringResource(Strings.actionLabel.value, composer)
                // The action message is formatted with the title as its only argument.
                val actionMessage = ComposeText.formattedString(Strings.actionMessage.value, arrayOf<Any?>(title), composer)
                val colorLocal = ColorLocal.LOCAL
                val colors = composer.read(colorLocal)
                val rowModifier = UiKit.paddingEach(Sizes.FILL_WIDTH, 16.0f, 12.0f, 12.0f, 12.0f)
                val centerVertical = Align.CENTER_VERTICAL
                val startRow = Layouts.START_ROW
                val rowPolicy = RowPolicies.rowPolicy(startRow, centerVertical, composer, 48)
                val keyHash = composer.compoundKey.hashCode()
                val locals = composer.localMap()
                val materialized = ComposeText.materialize(composer, rowModifier)
                composer.startNode()
                val inserting = composer.inserting
                val factory = LayoutNode.FACTORY
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.Companion.SetMeasurePolicy
                Updates.set(setPolicy, composer, rowPolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updates.set(setLocals, composer, locals)
                val setKey = ComposeUiNode.Companion.SetCompositeKeyHash
                Updates.set(setKey, composer, keyHash)
                Updates.markKey(composer)
                val setModifier = ComposeUiNode.Companion.SetModifier
                Updates.set(setModifier, composer, materialized)
                // The text column takes the remaining width (weight 1) and keeps 12 units of
                // padding before the copy button.
                val textModifier = UiKit.paddingPartial(WeightModifier(1.0f, true), 0.0f, 0.0f, 12.0f, 0.0f, 11)
                val columnPolicy = ColumnPolicies.columnPolicy(Layouts.TOP_COLUMN, Align.START, composer, 0)
                val columnKey = composer.compoundKey.hashCode()
                val columnLocals = composer.localMap()
                val columnModifier = ComposeText.materialize(composer, textModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updates.set(setPolicy, composer, columnPolicy)
                Updates.set(setLocals, composer, columnLocals)
                MiscUtils.setKeyHash(columnKey, composer, setKey, composer)
                Updates.set(setModifier, composer, columnModifier)
                val innerPolicy = RowPolicies.rowPolicy(startRow, centerVertical, composer, 48)
                val innerKey = composer.compoundKey.hashCode()
                val innerLocals = composer.localMap()
                val base = BaseModifier.INSTANCE
                val innerModifier = ComposeText.materialize(composer, base)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updates.set(setPolicy, composer, innerPolicy)
                Updates.set(setLocals, composer, innerLocals)
                MiscUtils.setKeyHash(innerKey, composer, setKey, composer)
                Updates.set(setModifier, composer, innerModifier)
                // Without an icon, an empty replace group is still opened and closed, so both
                // branches leave a group of the same shape.
                if (leading == null) {
                    composer.startReplaceGroup(-1933626332)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1933626331)
                    val tint = composer.read(colorLocal).secondaryText
                    // The icon is 20 units square in the secondary text colour, with 4 units of
                    // space before the title.
                    IconViews.icon(leading, null, UiKit.paddingPartial(Sizes.size(base, 20.0f), 0.0f, 0.0f, 4.0f, 0.0f, 11), tint, composer, 432, 0)
                    composer.endGroup(false)
                }
                val body = composer.read(TypographyLocal.LOCAL).body
                TextViews.text(title, null, composer.read(colorLocal).secondaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, dirty and 0xe, 0,
                    131066)
                composer.endGroup(true)
                Spacers.spacer(composer, Sizes.height(base, 4.0f))
                // The value is shown inside a selectable container, so it can be selected as text
                // as well as copied.
                TextContainers.selectable(null, Blocks.block(-599288400, TextLambda(value, 1.toByte()), composer), composer, 48)
                composer.endGroup(true)
                // The 40-unit copy button sits inside a tooltip that shows the action message. Its
                // content captures the colours, scope, clipboard, value, host and both strings.
                Toolkit.withTooltip(actionMessage, Sizes.size(base, 40.0f), Blocks.block(-1633919943, CopyContent(colors, scope, clipboard, value, host, actionLabel, actionMessage), composer), composer, 432, 0)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block captures leading, which is null after a defaulted run.
                restartScope.block = CopyRowRestart(title, value, host, leading, changed, defaults, 0.toByte())
            }
        }

        @JvmStatic
        fun actionButtons(onFirst: Function0<Any?>, onSecond: Function0<Any?>, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-112924893)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onFirst)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSecond)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if (composer.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
                // A full-width card whose colours are built from the panel colour and black,
                // holding two-button content bound to onFirst and onSecond.
                Cards.card(modifier.then(Sizes.FILL_WIDTH), null, UiDefaults.cardColors(PaletteColors.PANEL, ColorValues.BLACK, composer, 24624, 12), null,
                    Blocks.block(2139900401, ButtonPairContent(onFirst, onSecond, 0.toByte()), composer), composer, 196608, 26)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ActionRestart(10.toByte(), changed, modifier, onFirst, onSecond)
            }
        }

        @JvmStatic
        fun actionMenu(dialogPrimary: Function0<Any?>, dialogSecondary: Function0<Any?>, firstAction: Function0<Any?>, secondAction: Function0<Any?>, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(1009212486)
            // The modifier's slot is hard-wired to 0x6000, so only the four lambdas can trigger a
            // rerun; 0x2493 against 9362 checks all five slots.
            val dirty = changed or (if (composer.changedInstance(dialogPrimary)) 4 else 2) or (if (composer.changedInstance(dialogSecondary)) 32 else 16) or (if (composer.changedInstance(firstAction)) 256 else 128) or (if (composer.changedInstance(secondAction)) 2048 else 1024) or 0x6000
            val usedModifier: Modifier
            if (composer.shouldRun(dirty and 1, (dirty and 0x2493) != 9362)) {
                var remembered = composer.remembered()
                val empty = SlotMarkers.EMPTY
                // Dialog visibility starts false and persists across recompositions; the toggle
                // lambda is built around it only once.
                if (remembered === empty) {
                    remembered = UiKit.stateOf(false)
                    composer.remember(remembered)
                }
                val showDialog = remembered as MutableState<Any?>
                var toggle = composer.remembered()
                if (toggle === empty) {
                    toggle = ToggleLambda(showDialog, 16.toByte())
                    composer.remember(toggle)
                }
                val onToggle = toggle as Function0<Any?>
                // firstBits == 256 or secondBits == 2048 means the composer saw firstAction or
                // secondAction change. Either one rebuilds the confirm lambda, so it calls the
                // current actions.
                val firstBits = dirty and 0x380
                val secondBits = dirty and 0x1c00
                val actionsChanged = (if (firstBits == 256) 1 else 0) or (if (secondBits == 2048) 1 else 0)
                var confirm = composer.remembered()
                if (actionsChanged != 0 || confirm === empty) {
                    confirm = ConfirmLambda(firstAction, secondAction, 0.toByte())
                    composer.remember(confirm)
                }
                val onConfirm = confirm as Function0<Any?>
                val base = BaseModifier.INSTANCE
                // 390 marks onToggle and the modifier as unchanged and leaves onConfirm's slot at
                // zero, so actionButtons asks the composer about it.
                actionButtons(onToggle, onConfirm, base, composer, 390)
                if (showDialog.value as Boolean) {
                    composer.startReplaceGroup(678584849)
                    val dismissChanged = (if (firstBits == 256) 1 else 0) or (if (secondBits == 2048) 1 else 0)
                    var dismiss = composer.remembered()
                    if (dismissChanged != 0 || dismiss === empty) {
                        // dismiss captures both actions and the visibility state, and is rebuilt
                        // under the same rule as confirm.
                        dismiss = DismissLambda(firstAction, secondAction, showDialog, 22.toByte())
                        composer.remember(dismiss)
                    }
                    // Slot bits follow the argument positions: dialogSecondary's slot stays in
                    // place for the second argument, and dialogPrimary's slot moves up six bits
                    // into the third. dismiss gets slot zero, so confirmDialog checks it.
                    confirmDialog(dismiss as Fn1, dialogSecondary, dialogPrimary, composer, (dirty and 0x70) or ((dirty shl 6) and 0x380))
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(678902940)
                    composer.endGroup(false)
                }
                // After a run the restart block gets BaseModifier; after a skip it gets the
                // caller's modifier.
                usedModifier = base
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = MenuRestart(dialogPrimary, dialogSecondary, firstAction, secondAction, usedModifier, changed, 1.toByte())
            }
        }

        @JvmStatic
        fun confirmDialog(onResult: Fn1, onPrimary: Function0<Any?>, onSecondary: Function0<Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1992598506)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onResult)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPrimary)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSecondary)) 256 else 128)
            }
            if (composer.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
                val prefs = Preferences.current()
                var stored = composer.remembered()
                val empty = SlotMarkers.EMPTY
                // The stored setting is read once, on first composition. Later changes to the
                // preference flow do not reset the checkbox state seeded from it.
                if (stored === empty) {
                    stored = prefs.confirmSetting.flow.value as Boolean
                    composer.remember(stored)
                }
                val initial = stored as Boolean
                val initialValue: Boolean = initial
                var flagState = composer.remembered()
                if (flagState === empty) {
                    flagState = UiKit.stateOf(initial)
                    composer.remember(flagState)
                }
                val checked = flagState as MutableState<Any?>
                // The dismiss action is rebuilt when prefs changes or when onResult's slot reads
                // changed (4), so it always reports through the current callback.
                val invalid = composer.changed(prefs) or ((dirty and 0xe) == 4)
                var dismiss = composer.remembered()
                if (invalid || dismiss === empty) {
                    dismiss = ConfirmAction(initialValue, prefs, onResult, checked)
                    composer.remember(dismiss)
                }
                val onDismiss = dismiss as Function0<Any?>
                // The dialog and its content both receive onDismiss, so closing by either route
                // runs the same ConfirmAction.
                CommonOps.dialog(onDismiss, false, Blocks.block(-658114908, DialogContent(onDismiss, onPrimary, onSecondary, checked, 0.toByte()), composer), composer, 384, 2)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ActionRestart(11.toByte(), changed, onResult, onPrimary, onSecondary)
            }
        }

        @JvmStatic
        fun noticeSection(enabled: Boolean, onToggle: Fn1, onPrimary: Function0<Any?>, onSecondary: Function0<Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(2068088119)
            // onToggle's slot is never queried, so it comes only from changed. The skip test below
            // needs that slot to read unchanged, so a caller that passes 0 for it makes the body
            // run every time.
            val dirty = changed or (if (composer.changed(enabled)) 4 else 2) or (if (composer.changedInstance(onPrimary)) 256 else 128) or (if (composer.changedInstance(onSecondary)) 2048 else 1024)
            if (composer.shouldRun(dirty and 1, (dirty and 0x493) != 1170)) {
                val columnModifier = UiKit.paddingPartial(Sizes.FILL_WIDTH, 0.0f, 0.0f, 0.0f, 8.0f, 7)
                val columnPolicy = ColumnPolicies.columnPolicy(Layouts.TOP_COLUMN, Align.START, composer, 0)
                val keyHash = composer.compoundKey.hashCode()
                val locals = composer.localMap()
                val materialized = ComposeText.materialize(composer, columnModifier)
                composer.startNode()
                val inserting = composer.inserting
                val factory = LayoutNode.FACTORY
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.Companion.SetMeasurePolicy
                Updates.set(setPolicy, composer, columnPolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updates.set(setLocals, composer, locals)
                val setKey = ComposeUiNode.Companion.SetCompositeKeyHash
                Updates.set(setKey, composer, keyHash)
                Updates.markKey(composer)
                val setModifier = ComposeUiNode.Companion.SetModifier
                Updates.set(setModifier, composer, materialized)
                val centerVertical = Align.CENTER_VERTICAL
                val base = BaseModifier.INSTANCE
                // The header row shows a 22-unit warning icon in the accent colour, a 10-unit gap,
                // then the notice title in semi-bold.
                val rowModifier = UiKit.paddingPartial(base, 4.0f, 0.0f, 0.0f, 12.0f, 6)
                val rowPolicy = RowPolicies.rowPolicy(Layouts.START_ROW, centerVertical, composer, 48)
                val rowKey = composer.compoundKey.hashCode()
                val rowLocals = composer.localMap()
                val rowMaterialized = ComposeText.materialize(composer, rowModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updates.set(setPolicy, composer, rowPolicy)
                Updates.set(setLocals, composer, rowLocals)
                MiscUtils.setKeyHash(rowKey, composer, setKey, composer)
                Updates.set(setModifier, composer, rowMaterialized)
                val warning = AlertIcons.warning.value
                val accent = PaletteColors.ACCENT
                IconViews.icon(warning, null, Sizes.size(base, 22.0f), accent, composer, 432, 0)
                Spacers.spacer(composer, Sizes.width(base, 10.0f))
                val heading = ComposeText.stringResource(MoreStrings.noticeTitle.value, composer)
                val titleStyle = composer.read(TypographyLocal.LOCAL).titleLarge
                TextViews.text(heading, null, 0L, null, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 1572864, 24960, 110526)
                composer.endGroup(true)
                // Below the header, in order: the static notice card, a section title, the card
                // with the two buttons, a 16-unit gap, and the toggle card showing enabled.
                sectionCard(null, Layouts.NOTICE_BLOCK, composer, 48, 1)
                // Defaults 6 leaves flush and compact at their defaults, both false.
                sectionTitle(ComposeText.stringResource(MoreStrings.sectionTitle.value, composer), false, false, composer, 0, 6)
                sectionCard(null, Blocks.block(-1051902986, ButtonPairContent(onPrimary, onSecondary, 2.toByte()), composer), composer, 48, 1)
                Spacers.spacer(composer, Sizes.height(base, 16.0f))
                sectionCard(null, Blocks.block(202879031, ToggleContent(onToggle, enabled, 1.toByte()), composer), composer, 48, 1)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = NoticeRestart(enabled, onToggle, onPrimary, onSecondary, changed)
            }
        }

        @JvmStatic
        fun menuAnchor(onPrimary: Function0<Any?>, onSecondary: Function0<Any?>, anchor: ComposableBlock, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1857178896)
            val dirty = (if (composer.changedInstance(onPrimary)) 4 else 2) or changed or (if (composer.changedInstance(onSecondary)) 32 else 16)
            if (composer.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
                var remembered = composer.remembered()
                val empty = SlotMarkers.EMPTY
                if (remembered === empty) {
                    remembered = UiKit.stateOf(false)
                    composer.remember(remembered)
                }
                val showDialog = remembered as MutableState<Any?>
                val anchorContent = Layouts.ANCHOR_BLOCK
                var toggle = composer.remembered()
                if (toggle === empty) {
                    toggle = ToggleLambda(showDialog, 15.toByte())
                    composer.remember(toggle)
                }
                // The caller's anchor composable receives the fixed anchor content and the toggle;
                // 438 marks all three of its arguments unchanged.
                anchor.invoke(anchorContent, toggle as Function0<Any?>, composer, 438)
                if (showDialog.value as Boolean) {
                    composer.startReplaceGroup(552805400)
                    var close = composer.remembered()
                    if (close === empty) {
                        close = CloseLambda(showDialog, 25.toByte())
                        composer.remember(close)
                    }
                    val onClose = close as Fn1
                    // dirty is shifted left by three, moving onPrimary's slot to position two and
                    // onSecondary's to position three. Slot one is set to 6 because onClose is
                    // remembered and never replaced.
                    val shifted = dirty shl 3
                    confirmDialog(onClose, onPrimary, onSecondary, composer, (shifted and 0x70) or 6 or (shifted and 0x380))
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(552922642)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = CapturingLambda(onPrimary, onSecondary, anchor, changed, 11.toByte())
            }
        }

        @JvmStatic
        fun settingsLayout(topFirst: Function0<Any?>, topSecond: Function0<Any?>, topThird: Function0<Any?>, bottomFirst: Function0<Any?>, modifier: Modifier, topFourth: Function0<Any?>, badgeCount: Int?, onBadgeClick: Function0<Any?>, bottomThird: Function0<Any?>, bottomSecond: Function0<Any?>,
            onBottomToggle: Fn1, headerIcon: ComposableBlock, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1741637527)
            val dirty = changed or (if (composer.changedInstance(topFirst)) 4 else 2) or (if (composer.changedInstance(topSecond)) 32 else 16) or (if (composer.changedInstance(topThird)) 256 else 128) or (if (composer.changedInstance(bottomFirst)) 2048 else 1024) or
                    (if (composer.changed(modifier)) 16384 else 8192) or (if (composer.changedInstance(topFourth)) 131072 else 65536) or (if (composer.changed(badgeCount)) 1048576 else 524288) or
                    (if (composer.changedInstance(bottomThird)) 67108864 else 33554432)
            val extra = (if (composer.changedInstance(onBottomToggle)) 4 else 2) or (if (composer.changedInstance(headerIcon)) 32 else 16)
            // Slots for the first ten arguments share dirty, and the last two sit in extra; the
            // body reruns if either word has a slot that does not read unchanged. onBadgeClick and
            // bottomSecond are not queried, so their slots come only from changed.
            if (composer.shouldRun(dirty and 1, (0x12492493 and dirty) != 306783378 || (extra and 0x13) != 18)) {
                val scroll = ScrollUtils.rememberScroll(composer)
                val wide = ScreenInfo.isWide(composer)
                // Top entries come in fixed order: topFirst, topSecond, topThird, topFourth, each
                // wrapped in its own keyed block inside one replace group.
                composer.startReplaceGroup(1323602622)
                val topItems = ListKit.newList()
                topItems.add(Blocks.block(455618092, SlotContent(topFirst, 5.toByte()), composer))
                topItems.add(Blocks.block(-1598504747, SlotContent(topSecond, 6.toByte()), composer))
                topItems.add(Blocks.block(-2070502156, SlotContent(topThird, 7.toByte()), composer))
                topItems.add(Blocks.block(1752467731, SlotContent(topFourth, 8.toByte()), composer))
                val topList = ListKit.build(topItems)
                composer.endGroup(false)
                composer.startReplaceGroup(1323649300)
                // Bottom entries are the toggle row, then bottomFirst, bottomSecond and
                // bottomThird.
                val bottomItems = ListKit.newList()
                bottomItems.add(Blocks.block(-1056790114, SettingsSlot(onBottomToggle, 0.toByte()), composer))
                bottomItems.add(Blocks.block(616117767, SlotContent(bottomFirst, 2.toByte()), composer))
                bottomItems.add(Blocks.block(-2001826202, SlotContent(bottomSecond, 3.toByte()), composer))
                composer.startReplaceGroup(-1738366132)
                bottomItems.add(Blocks.block(-1252465309, SlotContent(bottomThird, 4.toByte()), composer))
                composer.endGroup(false)
                val bottomList = ListKit.build(bottomItems)
                composer.endGroup(false)
                // The whole screen scrolls vertically, fills its space, paints the screen
                // background and pads 16 on all sides.
                val scrolled = ScrollUtils.verticalScroll(modifier, scroll, true).then(Sizes.FILL_SIZE)
                val colorLocal = ColorLocal.LOCAL
                val padded = UiKit.paddingAll(Backgrounds.background(scrolled, composer.read(colorLocal).screenBackground, Blocks.RECTANGLE), 16.0f)
                val columnPolicy = ColumnPolicies.columnPolicy(Layouts.TOP_COLUMN, Align.START, composer, 0)
                val keyHash = composer.compoundKey.hashCode()
                val locals = composer.localMap()
                val materialized = ComposeText.materialize(composer, padded)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.FACTORY)
                } else {
                    composer.useNode()
                }
                Updates.set(ComposeUiNode.Companion.SetMeasurePolicy, composer, columnPolicy)
                Updates.set(ComposeUiNode.Companion.SetResolvedCompositionLocals, composer, locals)
                Updates.set(ComposeUiNode.Companion.SetCompositeKeyHash, composer, keyHash)
                Updates.markKey(composer)
                Updates.set(ComposeUiNode.Companion.SetModifier, composer, materialized)
                // Wide screens lay the entries out two per row with itemGrid; narrow screens stack
                // them in one surface card. Example: the four top entries on a wide screen give
                // two rows of two.
                if (wide) {
                    composer.startReplaceGroup(-710929026)
                    itemGrid(topList, composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-710803848)
                    Cards.card(Sizes.FILL_WIDTH, null, UiDefaults.cardColors(composer.read(colorLocal).surface, 0L, composer, 24576, 14), null,
                        Blocks.block(1794857053, CardItemsContent(topFirst, topSecond, topThird, topFourth, 4.toByte()), composer), composer, 196614, 26)
                    composer.endGroup(false)
                }
                val base = BaseModifier.INSTANCE
                // A null badge count leaves out the badge card and its 8-unit spacer; any number,
                // including 0, shows it.
                if (badgeCount == null) {
                    composer.startReplaceGroup(-708483251)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-708483250)
                    val count: Int = badgeCount
                    Spacers.spacer(composer, Sizes.height(base, 8.0f))
                    val fillWidth = Sizes.FILL_WIDTH
                    val badgeColors = UiDefaults.cardColors(composer.read(colorLocal).highlight, 0L, composer, 24576, 14)
                    Cards.card(fillWidth, Shapes.rounded(18.0f), badgeColors, null, Blocks.block(-1791499273, BadgeContent(count, onBadgeClick), composer), composer, 196614, 24)
                    composer.endGroup(false)
                }
                Spacers.spacer(composer, Sizes.height(base, 8.0f))
                if (wide) {
                    composer.startReplaceGroup(-706680228)
                    itemGrid(bottomList, composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-706537597)
                    val fillWidth = Sizes.FILL_WIDTH
                    val surfaceColors = UiDefaults.cardColors(composer.read(colorLocal).surface, 0L, composer, 24576, 14)
                    Cards.card(fillWidth, Shapes.rounded(18.0f), surfaceColors, null, Blocks.block(-781701178, CardItemsContent(onBottomToggle, bottomFirst, bottomSecond, bottomThird, 5.toByte()), composer), composer, 196614, 24)
                    composer.endGroup(false)
                }
                // headerIcon's slot sits in the second slot of extra; shifting right by three
                // moves it into slot one for versionHeader.
                versionHeader(headerIcon as Function2<Any?, Any?, Any?>, composer, (extra shr 3) and 0xe)
                val footer = ComposeText.stringResource(MoreStrings.footerText.value, composer)
                val fillWidth = Sizes.FILL_WIDTH
                val caption = composer.read(TypographyLocal.LOCAL).caption
                TextViews.text(footer, fillWidth, composer.read(colorLocal).secondaryText, null, 0L, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, caption, composer, 48, 0,
                    130040)
                Spacers.spacer(composer, Sizes.height(base, 16.0f))
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ScreenLambda(topFirst, topSecond, topThird, bottomFirst, modifier, topFourth, badgeCount, onBadgeClick, bottomThird, bottomSecond, onBottomToggle, headerIcon, changed)
            }
        }

        @JvmStatic
        fun linkCard(title: String, subtitle: String, icon: ImageVector, onClick: Function0<Any?>, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-797618462)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(icon)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            // Each of the five slots is filled from the composer only when the caller left it
            // zero; 0x2493 against 9362 skips only when all five read unchanged.
            if (composer.shouldRun(dirty and 1, (dirty and 0x2493) != 9362)) {
                val cardModifier = modifier.then(Sizes.FILL_WIDTH)
                val colors = UiDefaults.cardColors(composer.read(ColorLocal.LOCAL).surface, 0L, composer, 24576, 14)
                // The card combines the caller's modifier with full width, 18-unit rounded corners
                // and the surface colour.
                Cards.card(cardModifier, Shapes.rounded(18.0f), colors, null, Blocks.block(-961689516, CardItemsContent(title, subtitle, icon, onClick, 3.toByte()), composer), composer, 196608, 24)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ItemRestart(title, subtitle, icon, onClick, modifier, changed)
            }
        }

        /** Lays the items out two per row, padding a lone item with an empty weighted cell. */
        @JvmStatic
        fun itemGrid(items: List<Any?>, composer: Composer, changed: Int) {
            val setModifier = ComposeUiNode.Companion.SetModifier
            val setKey = ComposeUiNode.Companion.SetCompositeKeyHash
            val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
            val setPolicy = ComposeUiNode.Companion.SetMeasurePolicy
            composer.startRestartGroup(308146438)
            // items is compared by equality, so a list equal to the previous one counts as
            // unchanged.
            val dirty = (if (composer.changed(items)) 4 else 2) or changed
            if (composer.shouldRun(dirty and 1, (dirty and 3) != 2)) {
                // The outer column stacks the rows with 8 units between them.
                val columnPolicy = ColumnPolicies.columnPolicy(SpacedBy(8.0f, AlignLambda(18.toByte())), Align.START, composer, 0)
                val keyHash = composer.compoundKey.hashCode()
                val locals = composer.localMap()
                val materialized = ComposeText.materialize(composer, BaseModifier.INSTANCE)
                composer.startNode()
                val inserting = composer.inserting
                val factory = LayoutNode.FACTORY
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updates.set(setPolicy, composer, columnPolicy)
                Updates.set(setLocals, composer, locals)
                MiscUtils.setKeyHash(keyHash, composer, setKey, composer)
                Updates.set(setModifier, composer, materialized)
                composer.startReplaceGroup(732423597)
                // Items are taken two at a time, so five items give rows of sizes 2, 2 and 1.
                val rows = CollectionOps.chunked(items, 2)
                val rowCount = rows.size
                var rowIndex = 0
                while (rowIndex < rowCount) {
                    val current = rows[rowIndex]
                    rowIndex++
                    val row = current
                    // Each row is as tall as its children's intrinsic minimum height, and every
                    // cell fills that height, so paired cells match the taller one.
                    val rowModifier = HeightUtils.intrinsicMin(Sizes.FILL_WIDTH)
                    val rowPolicy = RowPolicies.rowPolicy(SpacedBy(8.0f, AlignLambda(18.toByte())), Align.TOP, composer, 0)
                    val rowKey = composer.compoundKey.hashCode()
                    val rowLocals = composer.localMap()
                    val rowMaterialized = ComposeText.materialize(composer, rowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updates.set(setPolicy, composer, rowPolicy)
                    Updates.set(setLocals, composer, rowLocals)
                    MiscUtils.setKeyHash(rowKey, composer, setKey, composer)
                    Updates.set(setModifier, composer, rowMaterialized)
                    composer.startReplaceGroup(1656714066)
                    val iterator = (row as Iterable<*>).iterator()
                    while (true) {
                        val hasNext = iterator.hasNext()
                        var weight = 1.0f
                        if (!hasNext) {
                            break
                        }
                        // Every item must be a ComposableLambda. Each receives a weight-1 modifier
                        // that fills the row height.
                        val cell = iterator.next() as ComposableLambda
                        if (!(1.0f > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero")
                        }
                        weight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight
                        cell.invoke(WeightModifier(weight, true).then(Sizes.FILL_HEIGHT), composer, 0)
                    }
                    composer.endGroup(false)
                    // A single-item row adds a weight-1 spacer, so the lone item keeps half the
                    // width instead of stretching across.
                    if (row.size == 1) {
                        composer.startReplaceGroup(1656717307)
                        if (!(1.0f > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero")
                        }
                        Spacers.spacer(composer, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                    } else {
                        // The two-item branch opens an empty group, so both branches close with
                        // the same endGroup.
                        composer.startReplaceGroup(-181334515)
                    }
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
                composer.endGroup(false)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = GridRestart(items, changed, 5.toByte())
            }
        }

        @JvmStatic
        fun settingsScreen(firstAction: Function0<Any?>, secondAction: Function0<Any?>, thirdAction: Function0<Any?>, fourthAction: Function0<Any?>, fifthAction: Function0<Any?>, sixthAction: Function0<Any?>, navigator: Navigator, onToggle: Fn1, headerIcon: ComposableBlock, onSettingChange: Fn1, composer: Composer,
            changed: Int) {
            composer.startRestartGroup(774694018)
            val dirty = changed or (if (composer.changedInstance(firstAction)) 4 else 2) or (if (composer.changedInstance(secondAction)) 32 else 16) or (if (composer.changedInstance(thirdAction)) 256 else 128) or (if (composer.changedInstance(fourthAction)) 2048 else 1024) or
                    (if (composer.changedInstance(fifthAction)) 16384 else 8192) or (if (composer.changedInstance(sixthAction)) 131072 else 65536) or (if (composer.changed(navigator)) 1048576 else 524288) or
                    (if (composer.changedInstance(onToggle)) 8388608 else 4194304) or (if (composer.changedInstance(headerIcon)) 67108864 else 33554432) or (if (composer.changedInstance(onSettingChange)) 536870912 else 268435456)
            // Ten slots fill all thirty bits above bit 0; the body is skipped only at 306783378,
            // where every slot reads unchanged.
            if (composer.shouldRun(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                val prefs = Preferences.current()
                var remembered = composer.remembered()
                val empty = SlotMarkers.EMPTY
                // Two states are created once: the current selection, starting at null, and a
                // visibility flag, starting at false. Both are handed to the screen content.
                if (remembered === empty) {
                    remembered = UiKit.stateOf(null)
                    composer.remember(remembered)
                }
                val selection = remembered as MutableState<Any?>
                var flag = composer.remembered()
                if (flag === empty) {
                    flag = UiKit.stateOf(false)
                    composer.remember(flag)
                }
                val visible = flag as MutableState<Any?>
                // The content runs under the current preferences, supplied by
                // Providers.withPreferences.
                Providers.withPreferences(prefs, Blocks.block(104626420, ScreenLambda(onSettingChange, firstAction, secondAction, thirdAction, fourthAction, sixthAction, fifthAction, navigator, onToggle, headerIcon, selection, visible), composer), composer, 48)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ScreenRestart(firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, navigator, onToggle, headerIcon, onSettingChange, changed)
            }
        }

        @JvmStatic
        fun topBar(onBack: Function0<Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(563136191)
            val dirty = (if (composer.changedInstance(onBack)) 4 else 2) or changed
            if (composer.shouldRun(dirty and 1, (dirty and 3) != 2)) {
                // The top bar shows the fixed title and a navigation slot that calls onBack,
                // coloured with the screen background.
                TopBars.bar(BarContents.TITLE, null, Blocks.block(1037328057, TopBarLambda(onBack, 19.toByte()), composer), null, 0.0f, null,
                    ListKit.barColors(composer.read(ColorLocal.LOCAL).screenBackground, composer), composer, 390, 186)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = TopBarLambda(onBack, changed, 20.toByte())
            }
        }

        @JvmStatic
        fun stepRow(number: Int, title: String, subtitle: String, onClick: Function0<Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1369777404)
            // number is not queried, so its slot comes only from changed; unless the caller marks
            // it unchanged, the body reruns on every recomposition.
            val dirty = changed or (if (composer.changed(title)) 32 else 16) or (if (composer.changed(subtitle)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
            if (composer.shouldRun(dirty and 1, (dirty and 0x493) != 1170)) {
                val fillWidth = Sizes.FILL_WIDTH
                val rowModifier = UiKit.paddingEach(Updates.clickable(Blocks.styled(fillWidth, StyleDefaults.ROW), false, null, null, onClick, 15), 16.0f, 10.0f, 12.0f, 10.0f)
                val centerVertical = Align.CENTER_VERTICAL
                val rowPolicy = RowPolicies.rowPolicy(Layouts.START_ROW, centerVertical, composer, 48)
                val keyHash = composer.compoundKey.hashCode()
                val locals = composer.localMap()
                val materialized = ComposeText.materialize(composer, rowModifier)
                composer.startNode()
                val inserting = composer.inserting
                val factory = LayoutNode.FACTORY
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.Companion.SetMeasurePolicy
                Updates.set(setPolicy, composer, rowPolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updates.set(setLocals, composer, locals)
                val setKey = ComposeUiNode.Companion.SetCompositeKeyHash
                Updates.set(setKey, composer, keyHash)
                Updates.markKey(composer)
                val setModifier = ComposeUiNode.Companion.SetModifier
                Updates.set(setModifier, composer, materialized)
                // The step number appears in the semi-bold title style, with 14 units of space
                // before the text column.
                val numberText = number.toString()
                val typographyLocal = TypographyLocal.LOCAL
                val titleStyle = composer.read(typographyLocal).titleLarge
                val semiBold = FontWeights.SEMI_BOLD
                val base = BaseModifier.INSTANCE
                TextViews.text(numberText, UiKit.paddingPartial(base, 0.0f, 0.0f, 14.0f, 0.0f, 11), 0L, null, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572912, 0, 131004)
                val columnModifier = UiKit.paddingPartial(WeightModifier(1.0f, true), 0.0f, 0.0f, 12.0f, 0.0f, 11)
                val columnPolicy = ColumnPolicies.columnPolicy(Layouts.TOP_COLUMN, Align.START, composer, 0)
                val columnKey = composer.compoundKey.hashCode()
                val columnLocals = composer.localMap()
                val columnMaterialized = ComposeText.materialize(composer, columnModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updates.set(setPolicy, composer, columnPolicy)
                Updates.set(setLocals, composer, columnLocals)
                MiscUtils.setKeyHash(columnKey, composer, setKey, composer)
                Updates.set(setModifier, composer, columnMaterialized)
                val body = composer.read(typographyLocal).body
                // title's slot is shifted down three bits and subtitle's down six, so each lands
                // in slot one of its text call.
                TextViews.text(title, null, 0L, null, 0L, FontWeights.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, body, composer, ((dirty shr 3) and 0xe) or 0x180000, 0,
                    131006)
                Spacers.spacer(composer, Sizes.height(base, 2.0f))
                val caption = composer.read(typographyLocal).caption
                val colorLocal = ColorLocal.LOCAL
                TextViews.text(subtitle, null, composer.read(colorLocal).secondaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, (dirty shr 6) and 0xe,
                    0, 131066)
                composer.endGroup(true)
                IconViews.icon(NavIcons.chevron(), null, null, ColorValues.withAlpha(0.6f, composer.read(colorLocal).secondaryText), composer, 48, 4)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = StepRestart(number, title, subtitle, onClick, changed)
            }
        }

        @JvmStatic
        fun readOnly(flow: MutableStateFlow<Any?>): StateFlow<Any?> {
            // No sharing job is attached, unlike in shareAsState.
            return ReadOnlyState(flow, null)
        }

        /** Waits for an event whose changes all pass the press check and returns its first change. */
        @JvmStatic
        suspend fun awaitAllPressed(scope: EventScope): Any? {
            outer@ while (true) {
                // Only events seen in the Main pass count, and only those whose type shares a bit
                // with 0x42; all others are ignored and the wait goes on.
                val event = scope.awaitEvent(PointerEventPass.Main)
                val type = event.type
                val changes = event.changes
                if ((type and 0x42) != 0) {
                    val size = (changes as Collection<*>).size
                    // A single change that is not pressed rejects the whole event and the wait
                    // continues. An accepted event returns its first change, so it must carry at
                    // least one.
                    for (i in 0 until size) {
                        if (!PointerChecks.isPressed(changes[i])) {
                            continue@outer
                        }
                    }
                    return changes[0]
                }
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseEntitlement(entitlement: JSONObject, identifier: String, subscription: JSONObject, requestDate: Date, verification: Verification): EntitlementRecord {
            // Optional dates come from different objects: the expiry from the entitlement, and the
            // unsubscribe and billing-issue dates from the subscription. Each may be null.
            val expiresDate = JsonHelpers.optDate("expires_date", entitlement)
            val unsubscribeDate = JsonHelpers.optDate("unsubscribe_detected_at", subscription)
            val billingIssueDate = JsonHelpers.optDate("billing_issues_detected_at", subscription)
            val periodName = subscription.optString("period_type")
            // Any period value other than the four known names, including a missing key, maps to
            // NORMAL.
            val periodType: PeriodType = if (periodName != null) {
                when (periodName) {
                    "normal" -> PeriodType.NORMAL
                    "prepaid" -> PeriodType.PREPAID
                    "intro" -> PeriodType.INTRO
                    "trial" -> PeriodType.TRIAL
                    else -> PeriodType.NORMAL
                }
            } else {
                PeriodType.NORMAL
            }
            // store, purchase_date, original_purchase_date, product_identifier and is_sandbox are
            // read with get methods, which throw JSONException when the key is absent.
            val storeName = subscription.getString("store")
            val store = StoreParser.fromString(storeName)
            // Activity is judged against the request date passed in. An entitlement that is
            // neither active nor in its grace period only logs a warning and is still returned.
            val activeState = DateChecks.activeState(expiresDate, requestDate)
            val isActive = activeState.isActive
            if (!isActive && !activeState.inGracePeriod) {
                val level = LogLevel.WARN
                if (LogConfig.minLevel.compareTo(level) <= 0) {
                    Log.w(MiscUtils.levelTag(level, StringBuilder("[Purchases] - ")),
                        String.format("Entitlement %s is no longer active (expired %s) and it's outside grace period window (last updated %s)",
                            identifier, expiresDate, requestDate))
                }
            }
            val isPromotional = store == Store.PROMOTIONAL
            val isLifetime = expiresDate == null
            val isUnsubscribed = unsubscribeDate != null
            val hasBillingIssue = billingIssueDate != null
            val isPrepaid = periodType == PeriodType.PREPAID
            // Renewal is expected only when none of five conditions holds: promotional store, no
            // expiry (lifetime), unsubscribe detected, billing issue detected, or prepaid period.
            // Example: a trial with an expiry and no other flags gives true; the same trial with
            // an unsubscribe date gives false.
            val willRenew = !isPromotional && !isLifetime && !isUnsubscribed && !hasBillingIssue && !isPrepaid
            val latestPurchaseDate = DateParsing.parse(entitlement.getString("purchase_date"))
            val originalPurchaseDate = DateParsing.parse(subscription.getString("original_purchase_date"))
            val productId = entitlement.getString("product_identifier")
            val productPlanId = JsonHelpers.optStringOrNull("product_plan_identifier", entitlement)
            val isSandbox = subscription.getBoolean("is_sandbox")
            val ownershipName = subscription.optString("ownership_type")
            // Ownership names match exactly and case-sensitively; anything else, or a missing key,
            // maps to UNKNOWN.
            val ownership: OwnershipType = if (ownershipName != null) {
                when (ownershipName) {
                    "PURCHASED" -> OwnershipType.PURCHASED
                    "ASSIGNED" -> OwnershipType.ASSIGNED
                    "FAMILY_SHARED" -> OwnershipType.FAMILY_SHARED
                    else -> OwnershipType.UNKNOWN
                }
            } else {
                OwnershipType.UNKNOWN
            }
            // The raw entitlement object is kept on the record along with the verification result.
            return EntitlementRecord(identifier, isActive, willRenew, periodType, latestPurchaseDate, originalPurchaseDate, expiresDate, store, productId, productPlanId, isSandbox, unsubscribeDate, billingIssueDate, ownership, entitlement, verification)
        }
    }
}
