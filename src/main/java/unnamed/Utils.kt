/*
 * Holds top-level helpers and Compose screen functions for a DNS server latency test screen.
 * Preference keys, shared state values and cached lambda instances are created once at load. Pure
 * helpers cover duration formatting, SQLite column lookup, Base64 resource arrays, a binary search
 * over newline-separated byte rules and serial descriptor builders. The screen functions take a
 * Composer and follow one pattern: build a dirty mask from the parameters, emit content or call
 * composer.T to skip, then store a lambda from composer.s() that calls the function again with the
 * same arguments. DnsScreen remembers its state and hands it to DnsScreenContent, ToggleRow
 * forwards its flags to ToggleColumn, and blockIcon fills blockIconCache on its first call.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.text.Spanned
import android.util.Base64
import android.util.TypedValue
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.text.input.VisualTransformation
import androidx.sqlite.SQLiteStatement
import io.ktor.client.statement.HttpResponse
import java.util.concurrent.CancellationException
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okio.ByteString

var settingsIconCache: ImageVector? = null
/**
 * Empty until the first blockIcon call; every later call returns the instance stored here.
 */
var blockIconCache: ImageVector? = null

val stateSaver = z65(SharedLambdas(9.toByte()), SaverLambdas(20.toByte()))
/**
 * Each instance is built once at load from a fixed integer key, the tracking flag false and a
 * lambda object picked by its selector byte.
 */
val composableLambda1 = composableLambdaInstance(-1452016994, false, SharedLambdas(26.toByte()))
val composableLambda2 = composableLambdaInstance(1534007985, false, SharedLambdas(27.toByte()))
val composableLambda3 = composableLambdaInstance(762656751, false, SharedLambdas(28.toByte()))
val composableLambda4 = composableLambdaInstance(-1765741711, false, SharedLambdas(29.toByte()))
val composableLambda5 = composableLambdaInstance(-651516169, false, ScreenContentLambdas(0.toByte()))
val composableLambda6 = composableLambdaInstance(-996431914, false, ScreenContentLambdas(1.toByte()))

/**
 * Each key is built once at load by passing its literal name to ai4. ai4 receives the literal, not
 * the constant's name, and the literals mix snake_case and camelCase, so renaming a constant
 * leaves its stored name unchanged.
 */
val APP_THEME_KEY = ai4("app_theme")
val DYNAMIC_COLOR_KEY = ai4("dynamic_color")
val PRIMARY_COLOR_KEY = ai4("primary_color")
val PURCHASE_KEY = ai4("purchase")
val TEST_COUNT_PER_SERVER_KEY = ai4("test_count_per_server")
val TIMEOUT_DURATION_KEY = ai4("timeout_duration_v2")
val MAX_CONSECUTIVE_TIMEOUTS_KEY = ai4("max_consecutive_timeouts_v2")
val PARALLEL_QUERIES_KEY = ai4("parallel_queries")
val TEST_DOMAINS_KEY = ai4("test_domains")
val QUERY_TYPE_KEY = ai4("query_type")
val PING_KEY = ai4("Ping")
val UNCACHED_TESTS_KEY = ai4("uncachedTests")
val CACHE_CHECK_ENABLED_KEY = ai4("cacheCheckEnabled")
val INTERCEPTION_HINT_HIDDEN_KEY = ai4("interceptionHintHidden")
val CURRENT_DNS_KEY = ai4("currentDns")
val PROVIDERS_INITIALIZED_KEY = ai4("providers_initialized")
val RATING_COMPLETED_KEY = ai4("rating_completed")
val SORTING_MODE_KEY = ai4("sorting_mode")
val SHOW_RANKING_KEY = ai4("show_ranking")
val SHOW_JITTER_KEY = ai4("show_jitter")
val CHART_TYPE_KEY = ai4("chart_type")
val USAGE_STATS_CONSENT_KEY = ai4("usage_stats_consent")
val CRASH_REPORTS_KEY = ai4("crash_reports")
val LAST_TELEMETRY_CONSENT_KEY = ai4("last_telemetry_consent")

/**
 * Both values use the same selector byte 3 and differ only in the name string given to g7.
 */
val NONE_STATE = g7("NONE", 3.toByte())
val PENDING_STATE = g7("PENDING", 3.toByte())

val defaultConfigHolder = fz6(7.toByte())
val emptyConfigHolder = fz6(0.toByte())

/**
 * Passes the key and an EditLambdas instance with selector 3 to store.a, and suspends until that
 * call returns.
 */
suspend fun editEntry(store: lg4, key: String) {
    store.a(key, EditLambdas(3.toByte()))
}

/**
 * The cut-offs sit at 999_500 of the smaller unit, so a value that would round up to 1000 moves to
 * the next unit instead. Example: 999_499 gives (999_499 + 500) / 1_000 = 999 µs, while 999_500
 * goes to the ms branch and gives (999_500 + 500_000) / 1_000_000 = 1 ms.
 */
fun formatDuration(nanos: Long): String {
    // Rounds half away from zero into seconds, milliseconds or microseconds
    val formatted = when {
        // Negative values subtract half a unit and then divide, and Kotlin division truncates
        // toward zero. Example: -1_500 ns gives (-1_500 - 500) / 1_000 = -2 µs.
        nanos <= -999_500_000L -> "${(nanos - 500_000_000L) / 1_000_000_000L} s "
        nanos <= -999_500L -> "${(nanos - 500_000L) / 1_000_000L} ms"
        // Zero lands here: (0 - 500) / 1_000 truncates to 0, giving "0 µs".
        nanos <= 0L -> "${(nanos - 500L) / 1_000L} \u00b5s"
        // Positive values add half a unit before the truncating division. Example: 1_499 ns gives
        // 1_999 / 1_000 = 1 µs, and 1_500 gives 2 µs.
        nanos < 999_500L -> "${(nanos + 500L) / 1_000L} \u00b5s"
        nanos < 999_500_000L -> "${(nanos + 500_000L) / 1_000_000L} ms"
        else -> "${(nanos + 500_000_000L) / 1_000_000_000L} s "
    }
    // Every unit ends in two characters ("s " has a trailing space), so padding to width 6
    // right-aligns the numbers. "1 ms" becomes "  1 ms". A longer string is returned as is, not
    // cut.
    return formatted.padStart(6)
}

/**
 * Builds the "Filled.Block" vector on the first call and caches it in blockIconCache. Later calls
 * return that cached object without rebuilding the path.
 */
fun blockIcon(): ImageVector {
    val cached = blockIconCache
    if (cached != null) {
        return cached
    }
    // The four 24.0f arguments give the size numbers that every coordinate below is written
    // against.
    val builder = fn2("Filled.Block", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = vo5(Color.b)
    // The drawing is three subpaths, each started by path.y with absolute coordinates and finished
    // by close: the outer outline, then the part around (4, 12), then the part around (12, 20).
    val path = cq6(14.toByte())
    path.y(12.0f, 2.0f)
    path.n(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
    path.F(4.48f, 10.0f, 10.0f, 10.0f)
    path.F(10.0f, -4.48f, 10.0f, -10.0f)
    path.E(17.52f, 2.0f, 12.0f, 2.0f)
    path.close()
    path.y(4.0f, 12.0f)
    path.o(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f)
    path.o(1.85f, 0.0f, 3.55f, 0.63f, 4.9f, 1.69f)
    path.w(5.69f, 16.9f)
    path.n(4.63f, 15.55f, 4.0f, 13.85f, 4.0f, 12.0f)
    path.close()
    path.y(12.0f, 20.0f)
    path.o(-1.85f, 0.0f, -3.55f, -0.63f, -4.9f, -1.69f)
    path.w(18.31f, 7.1f)
    path.n(19.37f, 8.45f, 20.0f, 10.15f, 20.0f, 12.0f)
    path.o(0.0f, 4.42f, -3.58f, 8.0f, -8.0f, 8.0f)
    path.close()
    // Passes the path list, cast to ArrayList, to fn2.b with the fill built from Color.b. The path
    // must be complete before this call.
    fn2.b(builder, path.b as ArrayList<*>, fill, 1.0f, 2, 1.0f, 14336)
    val icon = builder.c()
    // Stored before returning, so the next call takes the early return above.
    blockIconCache = icon
    return icon
}

/**
 * Resources.getColor with the context theme resolves theme-dependent color resources and throws
 * Resources.NotFoundException for an unknown id. The int result then goes through vu2.f to become
 * the Long that is returned.
 */
fun Context.colorLong(colorResId: Int): Long =
    vu2.f(resources.getColor(colorResId, theme))

/**
 * Returns the index as soon as getColumnIndex finds the name. A negative result means the column
 * is missing; every column name is then gathered for the error message.
 */
fun SQLiteStatement.columnIndexOrThrow(name: String): Int {
    val index = androidx.room.util.getColumnIndex(this, name)
    if (index >= 0) return index
    val columnCount = getColumnCount()
    val columns = ArrayList<String>(columnCount)
    for (i in 0 until columnCount) {
        columns.add(getColumnName(i))
    }
    // The names go through ll0.D0 and are placed inside brackets. Example: looking up "id" in a
    // row whose columns are a and b throws with "Column 'id' does not exist. Available columns:
    // [...]", listing a and b.
    val available = ll0.D0(columns, null, null, null, 0, null, 63)
    throw IllegalArgumentException("Column '$name' does not exist. Available columns: [$available]")
}

/**
 * nextSpanTransition returns the first offset after start where a span of that kind begins or
 * ends, or the limit if there is none. Starting at -1 lets a span that begins at offset 0 count.
 * Empty text gives 0 == length, so the result is false.
 */
fun Spanned.hasSpan(kind: Class<*>): Boolean {
    return this.nextSpanTransition(-1, this.length, kind) != this.length
}

/**
 * Reads the Job element of the context. A context with no job reports true, not false.
 */
inline val iz0.isScopeActive: Boolean
    get() = coroutineContext.get(Job.Key.p)?.b() ?: true

/**
 * The Long from j(qt0.u).a() holds two 32-bit values. The result is true only when the upper half
 * is greater than the lower half. Example: upper 2000 and lower 1000 gives true; equal halves give
 * false.
 */
fun Composer.isLandscape(): Boolean {
    val size = j(qt0.u).a()
    return (size shr 32).toInt() > (size and 0xffffffffL).toInt()
}

/**
 * Case 1 builds the same cz5 wrapper as wrapTask. initialValue is read once, before the switch.
 */
fun makeHolder(mode: Int, initializer: Function0<Any?>): Lazy<Any?>? {
    val initialValue = b65.T
    // mode goes through y97.u and the switch table. Anything outside 1-3 calls VisualTransformation.h() and yields
    // null. Cases 2 and 3 store the initializer in a and start b at b65.T.
    return when (z53.`$EnumSwitchMapping$0`[y97.u(mode)]) {
        1 -> cz5(initializer)
        2 -> {
            val holder = z55()
            holder.a = initializer
            holder.b = initialValue
            holder
        }
        3 -> {
            val holder = yj6()
            holder.a = initializer
            holder.b = initialValue
            holder
        }
        else -> {
            VisualTransformation.h()
            null
        }
    }
}

/**
 * Wraps the receiver in cz5 with no choice of mode, the same as makeHolder's case 1.
 */
fun Function0<Any?>.wrapTask(): Lazy<Any?> = cz5(this)

/**
 * Logs at FINE level. The message is right-padded to 22 characters so the colon lines up for
 * messages up to that length; longer messages are not cut.
 */
fun Logger.logLine(step: Task, scope: TaskQueue, msg: String) {
    fine("${scope.b} ${msg.padEnd(22)}: ${step.a}")
}

/**
 * Records the event only while ReleaseFlags.a holds false. The cast throws if the value is not a
 * Boolean.
 */
fun logAppOpenIfNeeded() {
    if (!(ReleaseFlags.a.value as Boolean)) {
        Analytics.a("AppOpen_Android")
    }
}

/**
 * Checks the head node's d bits first, so a chain whose d lacks every bit of type returns null
 * without walking. Otherwise it follows the f links. A node whose c has bit 2 ends the search with
 * null, and this test runs before the type test. Example: type 4 with c values 1 then 4 returns
 * the second node; with c values 1, 2, 4 it returns null.
 */
fun DelegatableNode.findModifierNode(type: Int): Modifier.Node? {
    val node = this as Modifier.Node
    val result: Modifier.Node?
    val first = node.a.f
    if (first == null || (first.d and type) == 0) return null
    var f = first
    while (true) {
        if (f == null) {
            result = null
            break
        }
        val kind = f.c
        if ((kind and 2) != 0) {
            result = null
            break
        }
        if ((kind and type) != 0) {
            result = f
            break
        }
        f = f.f
    }
    return result
}

/**
 * Builds the ButtonColors from fields a and b of j(wm0.a); the composer is also passed to k80.a.
 */
fun Composer.currentColorScheme(): ButtonColors = k80.a(
    j(wm0.a).a,
    j(wm0.a).b,
    this,
)

/**
 * Shifts the first character's code left by 7 bits and adds the next one. Example: 'A' (65) and
 * 'B' (66) give 65 * 128 + 66 = 8386. index + 1 must be inside s, or indexing throws
 * StringIndexOutOfBoundsException.
 */
fun decodeCharPair(index: Int, s: String): Int {
    val high = s[index].code
    val next = s[index + 1].code
    return (high shl 7) + next
}

/**
 * Accepts two layouts, chosen only by item 0. If it is a reference, each item names its own string
 * array, and each becomes one inner list. Otherwise resId itself is the string array, giving a
 * single inner list. Example: two references to arrays of three strings give 2 lists of 3 byte
 * arrays.
 */
fun loadBase64Arrays(resources: Resources, resId: Int): List<List<ByteArray>> {
    // A resource id of 0 returns an empty list without opening a TypedArray.
    if (resId == 0) return emptyList()
    val typedArray = resources.obtainTypedArray(resId)
    val result = mutableListOf<List<ByteArray>>()
    try {
        // The early return still passes through the finally block, so the array is recycled on
        // this path too.
        if (typedArray.length() == 0) return emptyList()
        if (typedArray.getType(0) == TypedValue.TYPE_REFERENCE) {
            for (i in 0 until typedArray.length()) {
                val itemResId = typedArray.getResourceId(i, 0)
                // getResourceId falls back to 0 for items that are not references, and those items
                // are skipped.
                if (itemResId != 0) {
                    val encodedArray = resources.getStringArray(itemResId)
                    val decodedArray = mutableListOf<ByteArray>()
                    encodedArray.forEach { encodedString ->
                        val decodedBytes = Base64.decode(encodedString, Base64.DEFAULT)
                        decodedArray.add(decodedBytes)
                    }
                    result.add(decodedArray)
                }
            }
        } else {
            val encodedArray = resources.getStringArray(resId)
            val decodedArray = mutableListOf<ByteArray>()
            encodedArray.forEach { encodedString ->
                val decodedBytes = Base64.decode(encodedString, Base64.DEFAULT)
                decodedArray.add(decodedBytes)
            }
            result.add(decodedArray)
        }
    } finally {
        typedArray.recycle()
    }
    return result
}

/**
 * Errors other than cancellation are logged with the caller's context text and not rethrown, so a
 * failed scroll never fails the caller.
 */
suspend fun scrollToTop(listState: LazyGridState, context: String) {
    // CancellationException also extends Exception, so it is caught first and rethrown rather
    // than logged.
    try {
        listState.c(MutatePriority.Default, u53(listState, 0, 0, null))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger2.e("Failed to scroll to top after $context: ${e.message}")
    }
}

/**
 * The state below is kept across recompositions through composer.N, which returns the ws0.a
 * sentinel until composer.j0 has stored a value for that slot. Slots are matched by the order in
 * which they are read, so adding, removing or making a read conditional shifts every later slot.
 */
fun DnsScreen(
    homeState: pi4,
    navigator: t92,
    vpnConnected: Boolean,
    onSettings: Function0<Any?>,
    onAdd: Function0<Any?>,
    onSelect: Function1<Any?, Any?>,
    topBar: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    composer.a0(-610827780)
    // Each parameter adds one of two bit values, chosen by its composer check. homeState adds 4 or
    // 2 and navigator adds 32 or 16, each parameter in its own three-bit group.
    val dirty = changed or (if (composer.f(homeState)) 4 else 2) or (if (composer.f(navigator)) 32 else 16) or
        (if (composer.g(vpnConnected)) 256 else 128) or (if (composer.h(onSettings)) 2048 else 1024) or
        (if (composer.h(onAdd)) 16384 else 8192) or (if (composer.h(onSelect)) 131072 else 65536) or
        (if (composer.h(topBar)) 1048576 else 524288)
    // The body runs when composer.Q returns true; its second argument is true when the masked
    // dirty bits differ from the fixed pattern. Otherwise composer.T is called instead of emitting
    // content.
    if (composer.Q(dirty and 1, (dirty and 0x92493) != 599186)) {
        val isLandscape = composer.isLandscape()
        val empty = ws0.a
        var scopeSlot = composer.N()
        if (scopeSlot === empty) {
            // The coroutine scope is created once, from EmptyCoroutineContext, and kept in its
            // slot, so launches from the content share it across recompositions.
            scopeSlot = kw5.u(EmptyCoroutineContext.a, composer)
            composer.j0(scopeSlot)
        }
        val scope = scopeSlot as iz0
        val themeTokens = kn5.a(composer)
        var resetSlot = composer.N()
        if (resetSlot === empty) {
            resetSlot = r40.v0(false)
            composer.j0(resetSlot)
        }
        val showResetDialog = resetSlot as MutableState<Any?>
        var dialogSlot = composer.N()
        if (dialogSlot === empty) {
            dialogSlot = r40.v0(false)
            composer.j0(dialogSlot)
        }
        val firstCompletionDialogShown = dialogSlot as MutableState<Any?>
        val activity = composer.j(xe3.a)
        // Without an activity from xe3.a, g60.b gets the message and the call returns before any
        // content is emitted.
        if (activity == null) {
            g60.b("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val extras = eq6.d(activity)
        val viewModel = zp6.d(yv4.a(DnsViewModel::class.java), activity, extras, composer) as DnsViewModel
        val dnsInit = viewModel.i
        val dnsLatencies = viewModel.p
        var resultsSlot = composer.N()
        if (resultsSlot === empty) {
            // Seeded once from whether the latency map is non-empty at first composition. Because
            // the slot is remembered, later map changes do not reseed it; TestStateEffect receives
            // it to update it.
            resultsSlot = r40.v0((dnsLatencies.a.value as Map<*, *>).isNotEmpty())
            composer.j0(resultsSlot)
        }
        val hasAnyDnsResults = resultsSlot as MutableState<Any?>
        var statsSlot = composer.N()
        if (statsSlot === empty) {
            // Starts true if dnsInit already holds true or any latency result exists, so stats
            // stay visible on re-entry.
            statsSlot = r40.v0(dnsInit.a.value || (dnsLatencies.a.value as Map<*, *>).isNotEmpty())
            composer.j0(statsSlot)
        }
        val showStats = statsSlot as MutableState<Any?>
        // Each view-model flow is turned into a State through kk8.m, so reading .value later in
        // this function or in DnsScreenContent follows updates.
        val runExecutor = kk8.m(dnsInit, composer)
        val isLoading = kk8.m(viewModel.m, composer)
        val error = kk8.m(viewModel.k, composer)
        val reset = kk8.m(viewModel.n, composer)
        val resetChanged = composer.f(reset)
        var compatSlot = composer.N()
        // Rebuilt whenever the reset state changes, so the lambda never holds a stale reference.
        if (resetChanged || compatSlot === empty) {
            compatSlot = StateLambdas(reset, 21.toByte())
            composer.j0(compatSlot)
        }
        val compatState = compatSlot as Function0<Any?>
        val startTime = kk8.m(viewModel.o, composer)
        val latencies = kk8.m(dnsLatencies, composer)
        val oshislave = kk8.m(viewModel.q, composer)
        val hasReceivedDns = kk8.m(viewModel.r, composer)
        val dnsPrefValue: State<Any?> = kk8.m(viewModel.v, composer)
        val oshibka = nu7.O(eu5.r0.value, composer)
        val loading = nu7.O(au5.R.value, composer)
        val viewModelChanged = composer.f(viewModel)
        var initSlot = composer.N()
        // Rebuilt when the viewModel instance changes. kw5.f receives it with Unit as the third
        // argument.
        if (viewModelChanged || initSlot === empty) {
            initSlot = ViewModelEffect(viewModel, null, 5.toByte())
            composer.j0(initSlot)
        }
        kw5.f(initSlot as Function2<Any?, Any?, Any?>, composer, Unit)
        val dns = dnsPrefValue.value as ImmutableList<Any?>?
        val listState = x53.a(composer)
        val dnsServerName = kk8.m(homeState.r, composer)
        val testRunning = runExecutor.value as Boolean
        // Rebuilt when runExecutor, viewModel or listState changes. kw5.f gets testRunning as the
        // third argument, so a change in run state reaches it.
        val runChanged = composer.f(runExecutor) or composer.f(viewModel) or composer.f(listState)
        var runSlot = composer.N()
        if (runChanged || runSlot === empty) {
            runSlot = TestStateEffect(viewModel, listState, runExecutor, showStats, hasAnyDnsResults, null, 4.toByte())
            composer.j0(runSlot)
        }
        kw5.f(runSlot as Function2<Any?, Any?, Any?>, composer, testRunning)
        var nameSlot = composer.N()
        if (nameSlot === empty) {
            // previousServerName keeps the name seen at first composition. ScrollEffect receives
            // both it and the live name state, so it can compare the two.
            nameSlot = r40.v0(dnsServerName.value as String?)
            composer.j0(nameSlot)
        }
        val previousServerName = nameSlot as MutableState<Any?>
        val serverName = dnsServerName.value as String?
        val nameChanged = composer.f(dnsServerName) or composer.f(listState)
        var scrollSlot = composer.N()
        if (nameChanged || scrollSlot === empty) {
            scrollSlot = ScrollEffect(listState, dnsServerName, previousServerName, null, 28.toByte())
            composer.j0(scrollSlot)
        }
        kw5.f(scrollSlot as Function2<Any?, Any?, Any?>, composer, serverName)
        // The flag argument keeps only homeState's bits of dirty (4 or 2 fall inside 0xe) and ORs
        // in 0x30.
        v40.P(
            homeState,
            q57.L(
                300847050,
                DnsScreenContent(
                    themeTokens, topBar, dns, oshibka, scope, viewModel, homeState, loading, isLandscape,
                    onSettings, onAdd, vpnConnected, navigator, listState, compatState, onSelect, showStats,
                    showResetDialog, firstCompletionDialogShown, isLoading, hasAnyDnsResults, startTime, latencies,
                    oshislave, hasReceivedDns, runExecutor, error, dnsServerName
                ),
                composer
            ),
            composer,
            (dirty and 0xe) or 0x30
        )
    } else {
        composer.T()
    }
    // composer.s() may be null. When it is not, the stored lambda calls this function again with
    // the original changed value.
    val recompose = composer.s()
    if (recompose != null) {
        recompose.d = DnsScreenRecompose(homeState, navigator, vpnConnected, onSettings, onAdd, onSelect, topBar, changed)
    }
}

fun sendSetup(
    providers: ImmutableList<Any?>?,
    themeTokens: jn5,
    message: String,
    scope: iz0,
    viewModel: DnsViewModel,
    firstCompletionDialogShown: MutableState<Any?>,
    homeState: pi4,
    context: String
) {
    // An empty provider list, or one where no DnsProvider has m set, falls through to the log and
    // the message shown through jn5.a.
    if (providers != null && !providers.isEmpty()) {
        // Each element is cast to DnsProvider, so any other element type throws here. A null list
        // falls through to the log just like an empty one.
        val hasEnabledServers = providers.any { (it as DnsProvider).m }
        if (hasEnabledServers) {
            // Setting the dialog flag and launching LaunchLambdas both happen before the
            // controller's jobs are touched.
            firstCompletionDialogShown.value = true
            rj7.I(scope, vt0.a, 0, LaunchLambdas(2, null, 1.toByte()), 2)
            val onFinished = TestCompletionLambdas(homeState, context, viewModel, null, 10.toByte())
            val controller = viewModel.l
            // q is read into previousJob before it is overwritten below, so the new TestRunTask
            // receives the job it replaces. r and s are each given a(null), and o is set through
            // k(null, false), before the new job is launched.
            val previousJob = controller.q
            val resultJob = controller.r
            resultJob?.a(null)
            val progressJob = controller.s
            progressJob?.a(null)
            (controller.o as MutableStateFlow<Any?>).k(null, false)
            // The returned job is stored back into controller.q, which the next call reads as
            // previousJob.
            controller.q = rj7.I(controller.a, null, 0, TestRunTask(previousJob, controller, onFinished, providers, null), 3)
            return
        }
    }

    Logger2.e("No servers enabled for DNS test")
    jn5.a(themeTokens, message, null, 14)
}

fun ColoredRow(
    onLeadingClick: Function0<Any?>,
    onMenuClick: Function0<Any?>,
    onShareClick: Function0<Any?>,
    onInfoClick: Function0<Any?>,
    leadingVisible: Boolean,
    menuVisible: Boolean,
    shareVisible: Boolean,
    onTitleClick: Function0<Any?>,
    title: ComposableLambda,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    composer.a0(1079416399)
    // The fixed 0x30000000 is ORed in without any check on title or modifier.
    val dirty = changed or (if (composer.h(onLeadingClick)) 4 else 2) or (if (composer.h(onMenuClick)) 32 else 16) or
        (if (composer.h(onShareClick)) 256 else 128) or (if (composer.h(onInfoClick)) 2048 else 1024) or
        (if (composer.g(leadingVisible)) 16384 else 8192) or (if (composer.g(menuVisible)) 131072 else 65536) or
        (if (composer.g(shareVisible)) 1048576 else 524288) or (if (composer.h(onTitleClick)) 8388608 else 4194304) or
        0x30000000
    val usedModifier: Modifier
    // In the run branch the content gets its own shape and color, and oo3.a is recorded as the
    // modifier for the recompose lambda. The skip branch records the modifier that was passed in.
    if (composer.Q(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        val shape = u25.c()
        by5.a(
            gm5.a, shape, composer.j(wm0.a).H, 0L, 0.0f, 0.0f, null,
            q57.L(
                -522128236,
                ActionBarContent(menuVisible, leadingVisible, shareVisible, title, onLeadingClick, onInfoClick, onMenuClick, onTitleClick, onShareClick),
                composer
            ),
            composer, 12582912, 120
        )
        usedModifier = oo3.a
    } else {
        composer.T()
        usedModifier = modifier
    }
    val recompose = composer.s()
    if (recompose != null) {
        recompose.d = ActionBarRecompose(
            onLeadingClick, onMenuClick, onShareClick, onInfoClick, leadingVisible, menuVisible, shareVisible,
            onTitleClick, title, usedModifier, changed
        )
    }
}

/**
 * java.util.concurrent.CancellationException has only a message constructor, so the cause is
 * attached afterwards with initCause. A null cause is allowed.
 */
fun newCancellation(message: String, cause: Throwable?): CancellationException {
    val result = CancellationException(message)
    result.initCause(cause)
    return result
}

fun BadgeRow(modifier: Modifier, onDraw: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    composer.a0(-932836462)
    // The modifier is checked only when bits 6 of changed are zero, meaning the caller left that
    // group open; onDraw is always checked.
    val dirty = (if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) or
        (if (composer.h(onDraw)) 32 else 16)
    if (composer.Q(dirty and 1, (dirty and 0x13) != 18)) {
        // onDraw is attached to the modifier through withClickable, and the result goes to vu2.m.
        vu2.m(composer, modifier.withClickable(onDraw))
    } else {
        composer.T()
    }
    val recompose = composer.s()
    if (recompose != null) {
        recompose.d = RecomposeLambdas(modifier, onDraw, changed)
    }
}

/**
 * Adds the element from uu2.e() only when the context lacks a Job, then wraps the context in sa0.
 */
fun CoroutineContext.sharedScope(): CoroutineScope =
    sa0(if (get(Job.Key.p) == null) plus(uu2.e()) else this)

fun TintedBox(
    selected: Boolean,
    onClick: Function0<Any?>,
    content: ComposableLambda,
    composer: Composer
) {
    // Fields a and b are read when selected, and p and q otherwise. Each read sits in its own Z …
    // p(false) group with a distinct key, so switching selected swaps groups. There is no dirty
    // mask or recompose registration here.
    val primaryColor: Long
    val secondaryColor: Long
    if (selected) {
        composer.Z(-182884173)
        val colors = wm0.a
        primaryColor = composer.j(colors).a
        composer.p(false)
        composer.Z(-182745231)
        secondaryColor = composer.j(colors).b
        composer.p(false)
    } else {
        composer.Z(-182829613)
        val colors = wm0.a
        primaryColor = composer.j(colors).p
        composer.p(false)
        composer.Z(-182688687)
        secondaryColor = composer.j(colors).q
        composer.p(false)
    }
    // The 18.0f rounded shape is used to clip and is built again for by5.a, so both stay in step
    // only while the two radii match.
    val shape = u25.a(18.0f)
    val clipped = r40.h0(oo3.a, shape)
    by5.a(
        kk8.l(q57.G(clipped, PointerIcon.h), false, null, null, onClick, 15),
        u25.a(18.0f),
        primaryColor,
        0L,
        0.0f,
        0.0f,
        null,
        q57.L(830574361, ChipContent(secondaryColor, content), composer),
        composer,
        12582912,
        120
    )
}

/**
 * A null receiver is replaced by it8.e before hr5 builds the flow.
 */
fun Any?.sharedState(): MutableStateFlow<Any?> = hr5(this ?: it8.e)

fun ToggleRow(
    onNavigate: Function0<Any?>,
    onRunTest: Function0<Any?>,
    running: Boolean,
    onMenuOpen: Function0<Any?>,
    onMenuSettings: Function0<Any?>,
    onMenuAbout: Function0<Any?>,
    onMenuShare: Function0<Any?>,
    landscape: Boolean,
    menuEnabled: Boolean,
    servers: ImmutableList<Any?>?,
    onServerSelect: Function1<Any?, Any?>,
    onServerLongPress: Function1<Any?, Any?>,
    onServerRemove: Function1<Any?, Any?>,
    homeState: pi4,
    navigator: t92,
    results: ImmutableMap<Any?, Any?>,
    testDomains: ImmutableMap<Any?, Any?>,
    chartState: ImmutableSet<Any?>,
    testRunning: Boolean,
    onPrimaryAction: Function0<Any?>,
    onSecondaryAction: Function0<Any?>,
    listState: LazyGridState,
    onDomainsClick: Function0<Any?>,
    snackbarHost: jn5,
    rankingShown: Boolean,
    onRankingToggle: Function0<Any?>,
    jitterShown: Boolean,
    onResultSelect: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    composer.a0(97067102)
    // The parameters spread over three masks: dirty for the first group, dirtyA and dirtyB for the
    // rest. The body runs when any of the three differs from its fixed pattern.
    val dirty1 = changed or (if (composer.h(onNavigate)) 4 else 2) or (if (composer.h(onRunTest)) 32 else 16) or
        (if (composer.g(running)) 256 else 128) or (if (composer.h(onMenuSettings)) 16384 else 8192)
    val dirty2 = dirty1 or (if (composer.h(onMenuShare)) 1048576 else 524288)
    val dirty3 = dirty2 or (if (composer.g(landscape)) 8388608 else 4194304)
    val dirty4 = dirty3 or (if (composer.g(menuEnabled)) 67108864 else 33554432)
    val dirty = dirty4 or (if (composer.f(servers)) 536870912 else 268435456)
    val dirtyA = (if (composer.h(onServerSelect)) 4 else 2) or (if (composer.h(onServerLongPress)) 32 else 16) or
        (if (composer.h(onServerRemove)) 256 else 128) or (if (composer.f(homeState)) 2048 else 1024) or
        (if (composer.f(navigator)) 16384 else 8192) or (if (composer.f(results)) 131072 else 65536) or
        (if (composer.f(testDomains)) 1048576 else 524288) or (if (composer.f(chartState)) 8388608 else 4194304) or
        (if (composer.g(testRunning)) 67108864 else 33554432) or (if (composer.h(onPrimaryAction)) 536870912 else 268435456)
    val dirtyB = (if (composer.h(onSecondaryAction)) 4 else 2) or (if (composer.f(listState)) 32 else 16) or
        (if (composer.h(onDomainsClick)) 256 else 128) or (if (composer.f(snackbarHost)) 2048 else 1024) or
        (if (composer.g(rankingShown)) 16384 else 8192) or (if (composer.h(onRankingToggle)) 131072 else 65536) or
        (if (composer.g(jitterShown)) 1048576 else 524288) or (if (composer.h(onResultSelect)) 8388608 else 4194304)
    if (composer.Q(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirtyA and 0x12492493) != 306783378 || (dirtyB and 0x492493) != 4793490
        )
    ) {
        composer.V()
        // When bit 1 of changed is set and composer.z() returns false, composer.T is called
        // between V and q.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.T()
        }
        composer.q()
        // Only emptiness of testDomains is passed down, as hasDomains.
        val hasDomains = !testDomains.isEmpty()
        val topBarActions = q57.L(-2133019373, TopBarActions(testRunning, onSecondaryAction, onPrimaryAction), composer)
        val body = q57.L(
            -773914432,
            ScreenSectionLambdas(
                onServerSelect, onServerLongPress, onServerRemove, homeState, navigator, results, testDomains,
                chartState, testRunning, onPrimaryAction, onSecondaryAction, listState, snackbarHost, onResultSelect,
                1.toByte()
            ),
            composer
        )
        // Maps dirtyB groups onto ToggleColumn's changed1 layout. onDomainsClick's 256/128 shifted
        // right 3 become 32/16, its slot under 0x70. Shifted right 6, rankingShown's 16384/8192
        // become 256/128, onRankingToggle's become 2048/1024 and jitterShown's become 16384/8192.
        // 0x1b0000 marks topBarActions and body as already set, while hasDomains' bits stay zero,
        // so ToggleColumn checks hasDomains itself.
        val shifted = dirtyB shr 6
        // Bit 0 of dirty is cleared before it becomes ToggleColumn's changed argument.
        ToggleColumn(
            onNavigate, onRunTest, running, onMenuOpen, onMenuSettings, onMenuAbout, onMenuShare, landscape,
            menuEnabled, servers, hasDomains, onDomainsClick, rankingShown, onRankingToggle, jitterShown,
            topBarActions, body, composer, dirty and 0x7ffffffe,
            ((dirtyB shr 3) and 0x70) or 0x1b0000 or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000)
        )
    } else {
        composer.T()
    }
    val recompose = composer.s()
    if (recompose != null) {
        recompose.d = ScreenRecomposeLambdas(
            onNavigate, onRunTest, running, onMenuOpen, onMenuSettings, onMenuAbout, onMenuShare, landscape,
            menuEnabled, servers, onServerSelect, onServerLongPress, onServerRemove, homeState, navigator, results,
            testDomains, chartState, testRunning, onPrimaryAction, onSecondaryAction, listState, onDomainsClick,
            snackbarHost, rankingShown, onRankingToggle, jitterShown, onResultSelect, changed, 1.toByte()
        )
    }
}

fun ToggleColumn(
    onNavigate: Function0<Any?>,
    onRunTest: Function0<Any?>,
    running: Boolean,
    onMenuOpen: Function0<Any?>,
    onMenuSettings: Function0<Any?>,
    onMenuAbout: Function0<Any?>,
    onMenuShare: Function0<Any?>,
    landscape: Boolean,
    menuEnabled: Boolean,
    servers: ImmutableList<Any?>?,
    hasDomains: Boolean,
    onDomainsClick: Function0<Any?>,
    rankingShown: Boolean,
    onRankingToggle: Function0<Any?>,
    jitterShown: Boolean,
    topBarActions: ComposableLambda,
    body: ComposableLambda,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    composer.a0(-1275643220)
    val base = changed or (if (composer.h(onNavigate)) 4 else 2) or (if (composer.h(onRunTest)) 32 else 16)
    val withRunning = base or (if (composer.g(running)) 256 else 128)
    val withSettings = withRunning or (if (composer.h(onMenuSettings)) 16384 else 8192)
    val dirty = withSettings or (if (composer.h(onMenuShare)) 1048576 else 524288) or
        (if (composer.g(landscape)) 8388608 else 4194304) or (if (composer.g(menuEnabled)) 67108864 else 33554432) or
        (if (composer.f(servers)) 536870912 else 268435456)
    // Each changed1 group is checked only when the caller left it zero. ToggleRow presets the
    // topBarActions and body groups, so those two checks are skipped on that path.
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.g(hasDomains)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.h(onDomainsClick)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.g(rankingShown)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.h(onRankingToggle)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.g(jitterShown)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.h(topBarActions)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.h(body)) 1048576 else 524288)
    }
    if (composer.Q(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x92493) != 599186)) {
        val colors = wm0.a
        // Color n is used both for the column modifier and for cm7.k below.
        val columnModifier = u27.o(gm5.c, composer.j(colors).n, q57.g)
        val measurePolicy = c50.c(b65.c, false)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val merged = nu7.F(composer, columnModifier)
        // The call order from c0 to p(true) is the same as in ThemedIconRow and ColorValue: the S
        // test picks composer.k or m0, then kk8.G runs with the uj2 keys in the same order.
        composer.c0()
        if (composer.S) {
            composer.k(f43.S)
        } else {
            composer.m0()
        }
        kk8.G(uj2.l, composer, measurePolicy)
        kk8.G(uj2.k, composer, locals)
        kk8.G(uj2.m, composer, keyHash)
        kk8.C(composer)
        kk8.G(uj2.j, composer, merged)
        val color = composer.j(colors).n
        val insets = l02(0)
        val windowInsets = tk6.c(composer).f
        // The window insets are applied to oo3.a through zn0.W. The top bar lambda gets the menu
        // callbacks and flags, and the content lambda gets the run button state and body.
        cm7.k(
            zn0.W(oo3.a, windowInsets),
            null,
            q57.L(
                -471076927,
                ScaffoldTopBar(topBarActions, onNavigate, onMenuOpen, onMenuSettings, onMenuAbout, onMenuShare, rankingShown, landscape, menuEnabled, hasDomains),
                composer
            ),
            null,
            null,
            0,
            color,
            0L,
            insets,
            q57.L(
                -156243913,
                ScaffoldContent(onRunTest, running, landscape, servers, onDomainsClick, rankingShown, onRankingToggle, jitterShown, body),
                composer
            ),
            composer,
            805306752,
            186
        )
        composer.p(true)
    } else {
        composer.T()
    }
    val recompose = composer.s()
    if (recompose != null) {
        recompose.d = ScaffoldRecomposeLambdas(
            onNavigate, onRunTest, running, onMenuOpen, onMenuSettings, onMenuAbout, onMenuShare, landscape,
            menuEnabled, servers, hasDomains, onDomainsClick, rankingShown, onRankingToggle, jitterShown,
            topBarActions, body, changed, changed1, 1.toByte()
        )
    }
}

fun ClickSection(
    onClick: Function0<Any?>,
    label: String,
    modifier: Modifier,
    selected: Boolean,
    composer: Composer,
    defaults: Int
) {
    // Bit 8 of defaults forces isSelected to true, whatever selected holds. The pointer icon and
    // the selected flag given to cy7.h both follow isSelected.
    var isSelected = selected
    if ((defaults and 8) != 0) {
        isSelected = true
    }
    cy7.h(
        onClick,
        q57.G(modifier, if (isSelected) PointerIcon.h else PointerIcon.f),
        isSelected,
        u25.a(18.0f),
        composer.currentColorScheme(),
        null,
        null,
        null,
        q57.L(-1202478319, LabelLambdas(label, 1.toByte()), composer),
        composer,
        805306368,
        480
    )
}

fun validateSerialName(name: String, kind: PrimitiveKind): SerialDescriptor? {
    // A blank name goes straight to the "Blank serial names are prohibited" message.
    val isBlank = zu5.t0(name)
    if (!isBlank) {
        for (entry in rk4.a.values) {
            val builtin = entry
            // Compares against every descriptor name in rk4.a. A match passes the error message to
            // oc.e and returns null, so a name already used there is never given to qk4.
            if (name == builtin.descriptor.a()) {
                oc.e(av5.U("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name $name there already exists ${yv4.a(builtin.javaClass).c()}.\n                Please refer to SerialDescriptor documentation for additional information.\n            "))
                return null
            }
        }
        return qk4(name, kind)
    }
    oc.e("Blank serial names are prohibited")
    return null
}

fun ThemedIconRow(
    onClick: Function0<Any?>,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.a0(2052660637)
    val base = changed or (if (composer.h(onClick)) 4 else 2)
    // Bit 2 of defaults marks the modifier as defaulted. Its dirty group is then set to 0x30
    // without a check, and oo3.a replaces it in the run branch.
    val modifierDefaulted = defaults and 2
    val dirty = if (modifierDefaulted != 0) {
        base or 0x30
    } else {
        base or (if (composer.f(modifier)) 32 else 16)
    }
    val usedModifier: Modifier
    if (composer.Q(dirty and 1, (dirty and 0x13) != 18)) {
        val empty = oo3.a
        usedModifier = if (modifierDefaulted != 0) empty else modifier
        val measurePolicy = c50.c(b65.d, false)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val merged = nu7.F(composer, usedModifier)
        composer.c0()
        if (composer.S) {
            composer.k(f43.S)
        } else {
            composer.m0()
        }
        kk8.G(uj2.l, composer, measurePolicy)
        kk8.G(uj2.k, composer, locals)
        kk8.G(uj2.m, composer, keyHash)
        kk8.C(composer)
        kk8.G(uj2.j, composer, merged)
        val colors = wm0.a
        val icon = composer.j(colors).a
        val iconContent = composer.j(colors).b
        // The icon's own modifier is built from oo3.a with 56.0f and tagged "refresh_test", not
        // from usedModifier. The flag keeps onClick's bits (dirty and 0xe).
        ck8.c(onClick, l57.Q(gm5.g(empty, 56.0f), "refresh_test"), null, icon, iconContent, null, composer, (dirty and 0xe) or 0xc00030)
        composer.p(true)
    } else {
        composer.T()
        usedModifier = modifier
    }
    val recompose = composer.s()
    if (recompose != null) {
        recompose.d = RecomposeLambdas(onClick, usedModifier, changed, defaults, 0.toByte())
    }
}

fun ColorValue(
    label: String,
    focused: Modifier,
    icon: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.a0(-1732178367)
    // The label is checked only when the caller left bits 6 of changed zero, and the modifier only
    // when it is not defaulted and bits 0x30 are zero.
    var dirty = if ((changed and 6) == 0) changed or (if (composer.f(label)) 4 else 2) else changed
    val modifierDefaulted = defaults and 2
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(focused)) 32 else 16)
    }
    val usedModifier: Modifier
    if (composer.Q(dirty and 1, (dirty and 0x93) != 146)) {
        val empty = oo3.a
        usedModifier = if (modifierDefaulted != 0) empty else focused
        val shape = u25.a(18.0f)
        val measurePolicy = c50.c(b65.g, false)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val merged = nu7.F(composer, usedModifier)
        composer.c0()
        if (composer.S) {
            composer.k(f43.S)
        } else {
            composer.m0()
        }
        kk8.G(uj2.l, composer, measurePolicy)
        kk8.G(uj2.k, composer, locals)
        kk8.G(uj2.m, composer, keyHash)
        kk8.C(composer)
        kk8.G(uj2.j, composer, merged)
        val positionProvider = im2.I(384, composer)
        // The tooltip content gets the same 18.0f shape and the label. The icon lambda is passed
        // to gb6.b as its last content argument.
        val tooltip = q57.L(1371752252, TooltipLambdas(shape, label, 1.toByte()), composer)
        val tooltipState = gb6.c(composer)
        gb6.b(positionProvider, tooltip, tooltipState, q57.G(empty, PointerIcon.h), false, icon, composer, 100663344, 240)
        composer.p(true)
    } else {
        composer.T()
        usedModifier = focused
    }
    val recompose = composer.s()
    if (recompose != null) {
        recompose.d = TooltipRecompose(label, usedModifier, icon, changed, defaults)
    }
}

fun Decoder.decodeJsonDecoder(): JsonDecoder? {
    val jg = this as? JsonDecoder
    if (jg != null) return jg
    // Returns null after p83.s when the decoder is not a JsonDecoder.
    p83.s(yv4.a(this.javaClass), "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ")
    return null
}

/**
 * Returns Unit in both branches. p83.s is reached only when the cast to JsonEncoder fails.
 */
fun Encoder.requireJsonEncoder() {
    val jg = this as? JsonEncoder
    if (jg != null) return
    p83.s(yv4.a(this.javaClass), "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ")
}

// Binary search over newline-separated rules; labels are compared joined with '.'
fun indexOfBytes(bytes: ByteString, labels: Array<ByteString>, labelIndex: Int): String? {
    // The search keeps low at a line start and high at a position to search before. bytes must
    // hold lines sorted by unsigned byte value, each ended by '\n' (byte 10), including the last;
    // the scan below reads until it finds one.
    var high = bytes.d()
    var low = 0
    while (low < high) {
        var mid = (low + high) / 2
        // Walks back from mid to the previous '\n', or to -1 at the start of the data, so
        // lineStart always begins a whole line.
        while (mid > -1 && bytes.h(mid) != 10.toByte()) {
            mid--
        }
        val lineStart = mid + 1
        // The forward scan starts one byte past lineStart, so each line is taken to hold at least
        // one byte.
        var lineBreakFoundLength = 1
        var lineEnd: Int
        while (true) {
            lineEnd = lineStart + lineBreakFoundLength
            if (bytes.h(lineEnd) == 10.toByte()) break
            lineBreakFoundLength++
        }
        val lineLength = lineEnd - lineStart

        var currentLabel = labelIndex
        var expectDot = false
        var byteInLabel = 0
        var byteInLine = 0
        var compareResult: Int
        while (true) {
            val labelByte: Int
            if (expectDot) {
                labelByte = 46
                expectDot = false
            } else {
                labelByte = labels[currentLabel].h(byteInLabel).toInt() and 0xff
            }
            // Bytes are compared unsigned (and 0xff), so values above 127 sort after ASCII.
            compareResult = labelByte - (bytes.h(lineStart + byteInLine).toInt() and 0xff)
            if (compareResult != 0) break
            byteInLine++
            byteInLabel++
            if (byteInLine == lineLength) break
            // The current label still has bytes left, so the loop goes on without inserting a dot.
            if (labels[currentLabel].d() != byteInLabel) continue
            // The last label is used up while the line still has bytes. The loop stops with
            // compareResult 0, and the length check below decides.
            if (currentLabel == labels.size - 1) break
            currentLabel++
            byteInLabel = -1
            expectDot = true
        }

        if (compareResult >= 0) {
            if (compareResult > 0) {
                low = lineEnd + 1
                continue
            }
            // Example: labels ["b", "co", "uk"] with labelIndex 1 make the key "co.uk". Against
            // the line "co", the line ends with "uk" still unread: labelRemaining is 2 and
            // lineRemaining is 0, so the key is longer and the search moves right. Equal
            // remainders can only both be 0, meaning the whole line matched, and it is returned
            // decoded with Charsets.a.
            val lineRemaining = lineLength - byteInLine
            var labelRemaining = labels[currentLabel].d() - byteInLabel
            for (k in currentLabel + 1 until labels.size) {
                labelRemaining += labels[k].d()
            }
            if (labelRemaining >= lineRemaining) {
                if (labelRemaining <= lineRemaining) {
                    // Bytes lineStart up to lineStart + lineLength are decoded; the trailing '\n'
                    // is not included.
                    return bytes.l(lineStart, lineLength + lineStart).k(Charsets.a)
                }
                low = lineEnd + 1
                continue
            }
        }
        // Reached when the key sorts before the line, or matches a prefix of it but is shorter.
        // The line and everything after it are dropped.
        high = mid
    }
    return null
}

/**
 * Uses the fixed kind jv5.p. builderAction gets the new yi0 builder, and the element count comes
 * from builder.c.size once the action returns.
 */
fun buildPrimitiveDescriptor(
    serialName: String,
    vararg structureKind: SerialDescriptor,
    builderAction: Function1<Any?, Any?>
): SerialDescriptor? {
    val isNullOrBlank = zu5.t0(serialName)
    if (!isNullOrBlank) {
        val builder = yi0(serialName)
        builderAction.invoke(builder)
        return ie5(serialName, jv5.p, builder.c.size, fo.l0(structureKind), builder)
    }
    oc.e("Blank serial names are prohibited")
    return null
}

fun serialDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builderAction: Function1<Any?, Any?>
): SerialDescriptor? {
    val isNullOrBlank = zu5.t0(serialName)
    if (!isNullOrBlank) {
        // Kind jv5.p is refused and redirected to buildClassSerialDescriptor; any other kind is
        // built with builderAction applied first.
        if (kind != jv5.p) {
            val builder = yi0(serialName)
            builderAction.invoke(builder)
            return ie5(serialName, kind, builder.c.size, fo.l0(typeParameters), builder)
        }
        oc.e("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        return null
    }
    oc.e("Blank serial names are prohibited")
    return null
}

/**
 * Same checks as serialDescriptor, but no builder action runs, so the element count is whatever
 * builder.c holds right after yi0 is created.
 */
fun emptySerialDescriptor(serialName: String, kind: SerialKind, vararg typeParameters: SerialDescriptor): SerialDescriptor? {
    val isNullOrBlank = zu5.t0(serialName)
    if (!isNullOrBlank) {
        if (kind != jv5.p) {
            val builder = yi0(serialName)
            return ie5(serialName, kind, builder.c.size, fo.l0(typeParameters), builder)
        }
        oc.e("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        return null
    }
    oc.e("Blank serial names are prohibited")
    return null
}

fun iz0.cancelScope(msg: CancellationException?) {
    // Without a Job.Key.p element, job.a is never reached; s11.h is called with the message instead.
    val job = coroutineContext.get(Job.Key.p)
    if (job != null) {
        job.a(msg)
        return
    }
    s11.h(this, "Scope cannot be cancelled because it does not have a job: ")
}

fun runWithContext(function: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
    // b85 is built from the continuation and its own context. qz7.P receives that object twice,
    // with true between them.
    val scope = b85(continuation, continuation.context)
    return qz7.P(scope, true, scope, function)
}

fun parseDnsLatency(response: HttpResponse): Long? {
    // A missing header, or a value that gv5.i0 cannot parse, returns null.
    val header = response.a().f("X-Dns-Network-Start-Nanos") ?: return null
    val startTimeNanos = gv5.i0(header) ?: return null
    // System.nanoTime values can only be compared within one running VM, so the header must carry
    // a nanoTime reading from this process.
    val durationNanos = System.nanoTime() - startTimeNanos
    // Integer division truncates and the floor is 1. Example: 2_400_000 ns gives 2 ms, 300_000 ns
    // gives 0 and then 1, and a negative difference also becomes 1.
    val durationMillis = durationNanos / 1_000_000L
    return durationMillis.coerceAtLeast(1L)
}

/**
 * Wraps the lambda in xl1 and chains it after the receiver with d; withChangeListener and
 * withEventListener below do the same with fm1 and gm1.
 */
fun Modifier.withClickable(onClick: Function1<Any?, Any?>): Modifier {
    return d(xl1(onClick))
}

fun Modifier.withChangeListener(listener: Function1<Any?, Any?>): Modifier {
    return d(fm1(listener))
}

fun Modifier.withEventListener(listener: Function1<Any?, Any?>): Modifier {
    return d(gm1(listener))
}
