/*
 * Runs one latency refresh over the enabled DNS providers and returns early if holder.running is
 * already set. It waits for the optional source job, loads providers through block, and reads the
 * test parameters from holder.settings. It may start a probe job, then has holder.benchmark
 * measure latency and passes the result to a RefreshAggregator launched on holder.dispatcher. The
 * running, ready and progress flags are set on entry and cleared on every exit path. Cancellation
 * is rethrown, while other exceptions are logged and swallowed.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class DnsLatencyRefreshTask(
    private val source: Job?,
    private val holder: DnsStateHolder,
    private val block: InputEvent,
    private val scope: CoroutineScope,
) {
    suspend fun run() {
        // A null source skips the wait entirely.
        source?.let { ProviderSources.await(it) }
        if (holder.running.value) {
            Logger2.warn("DNS test already in progress, skipping new request")
            return
        }

        holder.running.value = true
        holder.ready.value = true
        holder.progress.value = 0f

        // A failure while loading providers clears the flags here before rethrowing, because this
        // step sits outside the try/finally below.
        val providers = try {
            block.invoke(scope) as List<DnsProvider>
        } catch (e: Throwable) {
            holder.running.value = false
            holder.ready.value = false
            throw e
        }
        val enabled = providers.filter { it.enabled }
        if (enabled.isEmpty()) {
            Logger2.warn("No enabled providers to refresh")
            holder.running.value = false
            holder.ready.value = false
            return
        }

        val settings = holder.settings
        // Each setting is cast to Number and truncated by toInt, so a stored 2.7 becomes 2.
        val msgCount = (settings.cornerRadius.state.value as Number).toInt()
        val timeout = (settings.timeoutMillis.state.value as Number).toInt()
        val delayMs = (settings.retryCount.state.value as Number).toInt()
        val parallel = (settings.pageSize.state.value as Number).toInt()
        val paths = settings.backupKey.state.value as List<*>

        val dispatcher = holder.dispatcher

        Logger2.info("Starting Round-Robin latency refresh for ${enabled.size} providers")
        Logger2.info("Test settings - count: $msgCount, timeout: ${timeout}ms, parallel: $parallel")

        // Protocols such as UDP, DOH, UDP collapse to the sorted list "DOH,UDP".
        val protocolsList = enabled.map { it.protocol }.distinct().sorted().joinToString(",")
        AnalyticsLogger.setCustomKey("test_protocols", protocolsList)
        AnalyticsLogger.setCustomKey("test_servers", enabled.size.toString())
        AnalyticsLogger.setCustomKey("test_settings", "count=$msgCount timeout=${timeout}ms parallel=$parallel")
        val msg = "test started: ${enabled.size} servers ($protocolsList)"
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(msg)
        MathUtils.launchJob(dispatcher, DefaultDispatcher2.dispatcher, 0, RefreshStartTask(2, null), 2)

        // The probe job only runs when a UDP provider is enabled and both settings (uncached tests,
        // Ping) are off
        val hasUdpProvider = enabled.any { ProtocolType.fromName(it.protocol) == ProtocolType.UDP }
        val hasTcpProvider = settings.showLabels.state.value as Boolean
        val hasHttpsProvider = settings.showBadges.state.value as Boolean
        var job = if (hasUdpProvider && !hasTcpProvider && !hasHttpsProvider) {
            MathUtils.startJob(2, DefaultDispatcher2.dispatcher, dispatcher, ProbeTask(holder, timeout, null, 1))
        } else null

        // The field is null whenever the probe was not started.
        holder.refreshJob = job

        try {
            val timeoutTask = TimeoutTask(job, null, 2)
            Timeouts.runWithTimeout(3000L, timeoutTask)

            val result = holder.benchmark.measureLatency(
                enabled, paths, msgCount, timeout, delayMs, parallel,
                ProviderRequest(7, holder)
            )

            // The result is stored before the aggregator is launched, and the aggregator also
            // receives the same result directly.
            holder.updateResult(result)
            val finishedCrashlytics = FirebaseCrashlytics.getInstance()
            finishedCrashlytics.log("test finished")

            val aggregator = RefreshAggregator(
                stateHolder = holder,
                providers = enabled,
                fresh = result,
                msgCount = msgCount,
                monitorJob = job,
                proto = null,
            )
            // The aggregator's job is kept in holder.result.
            holder.result = MathUtils.launchJob(holder.dispatcher, DefaultDispatcher2.dispatcher, 0, aggregator, 2)

        } catch (e: CancellationException) {
            Logger2.info("DNS test was cancelled")
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("test cancelled")
            // Rethrowing lets coroutine cancellation propagate; otherwise the Exception branch
            // below would swallow it.
            throw e
        } catch (e: Exception) {
            // Other failures are not rethrown, so run returns normally after logging.
            Logger2.error(e, "Error during latency refresh")
            val msg = "test failed: ${e::class.simpleName}"
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log(msg)
        } finally {
            // This runs on success, failure and cancellation alike, so the next call is never
            // blocked by a stale running flag.
            holder.running.value = false
            holder.ready.value = false
            holder.progress.value = 0f
            Logger2.info("DNS latency refresh completed")
            val mainDispatcher = AppUtils.plusContext(ContextElements.base, DefaultDispatcher2.dispatcher)
            MathUtils.runWith(mainDispatcher, DelayTask(2, null))
        }
    }
}
