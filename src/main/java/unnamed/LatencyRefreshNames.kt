package unnamed

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.awaitAll as awaitAllDeferred

// Names the DNS test's run path uses (DnsLatencyRefreshTask.kt, RoundRetryCoroutine.kt,
// ParallelProvidersSync.kt) for library calls and the run's own small pieces.

// ---- coroutines ----

object ProviderSources {
    /** job.cancelAndJoin(): the replaced test stops before the new one looks at the running flag. */
    @JvmStatic
    suspend fun await(job: Job) = job.cancelAndJoin()
}

/** The block that yields the providers of a test (run in the test's scope). */
typealias InputEvent = suspend (CoroutineScope) -> Any?

/** The coroutine builders the run calls statically (one holder, CoroutineBuilders). */
typealias MathUtils = CoroutineBuilders

/** scope.launch(context) { block() } with launch's $default mask first. */
fun CoroutineBuilders.startJob(mask: Int, context: CoroutineContext, scope: CoroutineScope, block: suspend CoroutineScope.() -> Any?): Job =
    scope.launch(context) { block() }

/** withContext(context, block). */
suspend fun CoroutineBuilders.runWith(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
    withContext(context, block)

object Timeouts {
    /** withTimeoutOrNull(timeMillis, block): null when the time ran out. */
    @JvmStatic
    suspend fun runWithTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? =
        withTimeoutOrNull(timeMillis, block)
}

object ContextElements {
    /** The context of the run's clean-up step: NonCancellable, so it also runs after a cancellation. */
    @JvmField
    val base: CoroutineContext = NonCancellable
}

/** The context parallel provider tasks run on (Dispatchers.IO). */
typealias QueryDispatchers = BackgroundDispatchers

val BackgroundDispatchers.shared: CoroutineContext get() = worker

/** scope.async(context, block). */
fun <T> CoroutineScope.readFailed(context: CoroutineContext, block: suspend CoroutineScope.() -> T): Deferred<T> =
    async(context, block = block)

/** kotlinx.coroutines' awaitAll. */
suspend fun <T> Collection<Deferred<T>>.awaitAll(): List<T> = awaitAllDeferred()

// ---- logging ----

/**
 * Crashlytics as the run reaches it (FirebaseCrashlytics.getInstance().log/setCustomKey). This build
 * declares no Crashlytics component registrar (library manifests are not merged; a Crashlytics
 * component also needs the Crashlytics build step's build id), so getInstance() of the library fails
 * here: the run then logs its lines to the app log instead of failing.
 */
object FirebaseCrashlytics {
    @JvmStatic
    fun getInstance(): CrashLog = CrashLog(
        try {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
        } catch (e: RuntimeException) {
            null
        }
    )
}

/** Crashlytics' log and custom keys, or the app log when Crashlytics is not there. */
class CrashLog(private val crashlytics: com.google.firebase.crashlytics.FirebaseCrashlytics?) {
    fun log(message: String) {
        if (crashlytics != null) crashlytics.log(message) else Logger2.debug(message)
    }

    fun setCustomKey(key: String, value: String) {
        if (crashlytics != null) crashlytics.setCustomKey(key, value) else Logger2.debug("%s = %s", key, value)
    }
}

object AnalyticsLogger {
    /** A Crashlytics custom key. */
    @JvmStatic
    fun setCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }
}

typealias AppLogger = Logger2

// ---- providers ----

/** The protocol family of a provider type name ("UDP", "DOH-GET", ...). */
typealias ProtocolType = DnsProtocolKind

/** RoundRetryCoroutine's name for the same: the provider's kind of query (PING for a TCP ping). */
typealias ProbeType = DnsProtocolKind

fun DnsProtocolKind.Companion.fromName(name: String): DnsProtocolKind? = fromPrefix(name)

fun DnsProtocolKind.Companion.fromValue(value: String): DnsProtocolKind? = fromPrefix(value)

/** The run's names for the provider's type. */
val DnsProvider.protocol: String get() = type
val DnsProvider.probeType: String get() = type

// ---- the benchmark under its callers' names ----

/** measureLatency = runProviders; the test domains are the settings' strings. */
suspend fun ProviderBenchmark.measureLatency(
    providers: List<DnsProvider>, domains: List<*>, probeCount: Int, timeoutMs: Int,
    maxConsecutiveTimeouts: Int, concurrency: Int, ctx: ProviderRequest,
): BenchmarkResult =
    runProviders(ArrayList(providers), domains.map { it.toString() }, probeCount, timeoutMs, maxConsecutiveTimeouts, concurrency, ctx)

/** testProvider = runRound, with RoundRetryCoroutine's map types. */
@Suppress("UNCHECKED_CAST")
suspend fun ProviderBenchmark.testProvider(
    provider: DnsProvider, round: Int, state: RunConfig,
    addressesByProvider: Map<DnsProvider, Pair<List<String>, *>>, results: Map<Any?, Any?>,
    consecutiveTimeouts: AtomicInteger, onSkipped: (Int) -> Unit, isFirstRound: Boolean,
    retry: Boolean, address: String?,
): Boolean = runRound(
    provider, round, state, addressesByProvider as Map<DnsProvider, Pair<List<String>, ArrayList<Long>>>,
    results as Map<Int, MutableList<QueryRecord>>, consecutiveTimeouts, onSkipped, isFirstRound, retry, address,
)

/** The companion's AtomicInteger.reportProgress called statically, reporting to a progress callback. */
fun ProviderBenchmark.Companion.reportProgress(
    counter: AtomicInteger, last: AtomicLong, step: Long, total: Int, request: ProviderRequest, roundTotal: Int, round: Int,
) {
    with(ProviderBenchmark) { counter.reportProgress(last, step, total, { event -> request(event) }, roundTotal, round) }
}

/** One provider's rounds (RoundRetryCoroutine) with ParallelProvidersSync's argument types. */
@Suppress("UNCHECKED_CAST")
suspend fun queryOneProviderWithRetryPolicy(
    semaphore: Semaphore, attemptCounters: LinkedHashMap<Any?, Any?>, provider: DnsProvider, rounds: Int,
    timedOut: AtomicReference<*>, singleAddress: Boolean, addressesByProvider: LinkedHashMap<Any?, Any?>,
    benchmark: ProviderBenchmark, state: RunConfig, results: LinkedHashMap<Any?, Any?>, completed: AtomicInteger,
    lastProgress: AtomicLong, total: Int, request: ProviderRequest,
) = RoundRetryCoroutine(
    semaphore, attemptCounters as LinkedHashMap<Int, AtomicInteger>, provider, rounds, timedOut as AtomicReference<Set<Int>>,
    singleAddress, addressesByProvider as LinkedHashMap<DnsProvider, Pair<List<String>, *>>, benchmark, state, results,
    completed, lastProgress, total, request,
)()

// ---- the run's steps ----

/** Stores a benchmark's numbers on the holder; the tested providers follow with RefreshAggregator. */
fun DnsStateHolder.updateResult(result: BenchmarkResult) {
    updateResults(providers.value, result.latencies, result.records, result.skipped)
}

/**
 * The steps a test runs at its start (launched) and at its end (kind 2 of an R8-merged class that
 * captures nothing). The body is not in the sources; it logs the step.
 */
class RefreshStartTask(private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind != 2) throw IllegalArgumentException("RefreshStartTask kind $kind")
        Logger2.debug("DNS test step")
        return Unit
    }
}

typealias DelayTask = RefreshStartTask

/**
 * Waits for the job a test started before measuring (kind 2: the interception probe, so the probe's
 * queries do not overlap the measurement). No job: nothing to wait for.
 */
class TimeoutTask(private val job: Job?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind != 2) throw IllegalArgumentException("TimeoutTask kind $kind")
        job?.join()
        return Unit
    }
}

/**
 * The probe a test runs beside the measurement (kind 1): when the cache check is on (the setting
 * cacheCheckEnabled and the app config's cacheCheckEnabled), CommonUtils.detectInterception with the
 * test's timeout; the outcome goes to the holder's interception state.
 */
class ProbeTask(
    private val holder: DnsStateHolder, private val timeout: Int, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind != 1) throw IllegalArgumentException("ProbeTask kind $kind")
        val settingOn = holder.settings.enableAnimations.state.value as Boolean
        val configOn = AppConfigHolder.cachedAppConfig?.cacheCheckEnabled ?: true
        if (!settingOn || !configOn) return Unit
        val status = CommonUtils.detectInterception(timeout)
        Logger2.info("DNS interception check: %s", status)
        holder.interception.value = status
        return Unit
    }
}

/**
 * After a test: the tested providers and their numbers go to the holder; once the probe is done, the
 * anonymous stats (median ms of each provider that answered, by server) are sent when the user
 * consented to usage stats and the app config allows stats.
 */
class RefreshAggregator(
    private val stateHolder: DnsStateHolder,
    private val providers: List<DnsProvider>,
    private val fresh: BenchmarkResult,
    private val msgCount: Int,
    private val monitorJob: Job?,
    proto: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        stateHolder.updateResults(providers, fresh.latencies, fresh.records, fresh.skipped)
        monitorJob?.join()
        val consent = stateHolder.settings.useAmoled.state.value as Boolean
        val statsOn = AppConfigHolder.cachedAppConfig?.statsEnabled ?: true
        if (!consent || !statsOn) return Unit
        val latencies = LinkedHashMap<String, Int>()
        for (provider in providers) {
            val values = fresh.latencies[provider.id].orEmpty()
            if (values.none { it >= 0f }) continue
            val median = LatencyStats.computeStatistic("median", values)
            latencies[provider.primaryDns] = median.toInt()
        }
        if (latencies.isEmpty()) return Unit
        val resolver = getSystemDnsServers().firstOrNull() ?: "unknown"
        try {
            val sent = CommonUtils2.sendDnsStats(resolver, latencies)
            Logger2.info("DNS stats sent: %s", sent)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.warn("DNS stats upload failed: %s", e.message)
        }
        return Unit
    }
}
