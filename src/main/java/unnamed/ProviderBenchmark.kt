/*
 * Benchmarks a pool of DNS providers by sending timed queries for shuffled domains and collecting
 * per-provider timings and query records. runProviders reads its settings from the preference
 * flags and builds the shared state: a completed-test counter, a last-report timestamp,
 * per-provider consecutive-timeout counters, the skipped-provider set, per-provider domain orders
 * and result lists. It hands that state to one semaphore-limited task per provider. Each task
 * drives runRound, which queries one domain, appends the timing and record for measured rounds,
 * and reports providers whose timeouts reach the threshold. reportProgress throttles progress
 * callbacks, and withUniqueTag varies the queried name.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore

class ProviderBenchmark(preferences: PreferencesStore) {
    val warmupFlag = FlagProbe(preferences, 2)
    val skipFlag = FlagProbe(preferences, 3)
    val roundCount = FlagProbe(preferences, 4)
    val dispatcher: RoundDispatcher = DefaultDispatcher

    suspend fun runProviders(
        pool: ArrayList<DnsProvider>,
        domains: List<String>,
        probeCount: Int,
        queryDelayMs: Int,
        autoFallbackConsecutiveTimeouts: Int,
        concurrency: Int,
        ctx: ProviderRequest,
    ): BenchmarkResult {
        // The probe values are cast to Boolean, Boolean and Number, so a stored value of another
        // type makes the cast fail before any query runs.
        val skipFirstRound = this.warmupFlag() as Boolean
        val runExpired = this.skipFlag() as Boolean
        val totalRounds = (this.roundCount() as Number).toInt()

        // one warmup round plus the measured rounds
        val totalTests = pool.size * (probeCount + 1)

        val cfg = RunConfig(probeCount, queryDelayMs, skipFirstRound, totalRounds, runExpired, autoFallbackConsecutiveTimeouts)

        val roundNumber = AtomicInteger(0)
        val lastDomain = AtomicLong(0)
        // One counter per provider id, starting at 0, counts that provider's unbroken run of
        // timed-out measured rounds.
        val providerConsecutiveTimeouts = pool.associate { it.id to AtomicInteger(0) }
        val skippedProviders = AtomicReference<Set<Int>>(emptySet())

        // Each provider gets its own shuffle of the full domain list, so providers visit domains
        // in different orders. The paired list gathers one timing per measured round, with -1 for
        // a failed one.
        val domainShuffles = mutableMapOf<DnsProvider, Pair<List<String>, ArrayList<Long>>>()
        pool.forEach { provider ->
            val remaining = domains.toMutableList()
            remaining.shuffle()
            domainShuffles[provider] = Pair(remaining, arrayListOf())
        }

        // One record list per provider id, filled only by measured rounds.
        val results = mutableMapOf<Int, ArrayList<QueryRecord>>().apply {
            pool.forEach { put(it.id, arrayListOf()) }
        }

        // Zero or negative concurrency is raised to 1, so a value of 0 runs providers one at a
        // time. The semaphore caps how many provider tasks query at once.
        val concurrentLimit = if (concurrency < 1) 1 else concurrency
        val semaphore = Semaphore(concurrentLimit)
        // coroutineScope returns only after every child task finishes. The map casts inside
        // succeed because mutableMapOf and associate build LinkedHashMap instances.
        coroutineScope {
            // One task per provider (ParallelProvidersSync -> RoundRetryCoroutine) runs its warm-up and
            // measured rounds under one permit of the semaphore.
            @Suppress("UNCHECKED_CAST")
            ParallelProvidersSync(
                pool, semaphore, providerConsecutiveTimeouts as LinkedHashMap<Any?, Any?>, probeCount, skippedProviders,
                skipFirstRound, domainShuffles as LinkedHashMap<Any?, Any?>, this@ProviderBenchmark, cfg,
                results as LinkedHashMap<Any?, Any?>, roundNumber, lastDomain, totalTests, ctx,
            ).run(this)
        }

        // Progress is set from the counter once all tasks end, so the final value appears even if
        // the last throttled report was skipped. It stays below 1 when fewer tests were counted
        // than totalTests.
        ctx.state.progress.value = roundNumber.get().toFloat() / totalTests

        val skippedIndexes = skippedProviders.get()
        if (skippedIndexes.isNotEmpty()) {
            val skippedProviderNames = pool.filter { it.id in skippedIndexes }
            val formattedSkipping = skippedProviderNames.joinToString { it.name }
            Logger2.warn("Testing completed with ${skippedIndexes.size} providers skipped: $formattedSkipping")
        }

        // Timings are keyed by provider id and turned into floats, keeping -1 entries for failed
        // rounds. Every provider appears here, even with an empty list.
        val resultsForMapping = domainShuffles.mapKeys { it.key.id }.mapValues { (_, pair) ->
            pair.second.map { it.toFloat() }
        }

        // Unlike the timings map, providers whose record list stayed empty are left out.
        val domainsForMapping = results.filterValues { it.isNotEmpty() }.mapValues { (_, testedDomains) ->
            testedDomains.toList()
        }

        return BenchmarkResult(resultsForMapping, domainsForMapping, skippedIndexes)
    }

    suspend fun runRound(
        provider: DnsProvider, roundNumber: Int, cfgRun: RunConfig,
        domainShuffles: Map<DnsProvider, Pair<List<String>, ArrayList<Long>>>,
        results: Map<Int, MutableList<QueryRecord>>,
        providerConsecutiveTimeouts: AtomicInteger,
        onSkipped: (Int) -> Unit,
        isWarmup: Boolean,
        withInitialRetryRound: Boolean, forcedDomain: String?
    ): Boolean {
        val probeCount = cfgRun.probeCount
        val cycleIdx = cfgRun.round
        val queryDelayMs = cfgRun.queryDelayMs
        val jitter = cfgRun.warmupFirstDiscarded
        val runForceAll = cfgRun.runForceAll
        val autoFallbackConsecutiveTimeouts = cfgRun.autoFallbackConsecutiveTimeouts

        // A provider missing from the shuffle map, or one with no domains, yields false without
        // recording anything.
        val domainPair = domainShuffles[provider] ?: return false
        val domainsHistory = domainPair.first
        val domainsTested = domainPair.second
        if (domainsHistory.isEmpty()) return false

        // Rounds cycle through the shuffled list: with 3 domains, round 4 picks index 1. A
        // forcedDomain overrides this.
        val domain = forcedDomain ?: domainsHistory[roundNumber % domainsHistory.size]
        val roundStr = if (isWarmup) "Warmup" else "Round $roundNumber"

        return try {
            var queryResult = dispatcher.query(provider.address, domain.withUniqueTag(runForceAll), provider.endpoint, jitter, cycleIdx, queryDelayMs)

            var retries = 0
            val maxDnsTries = 2

            // Only measured rounds with withInitialRetryRound retry a timeout, up to 2 more
            // queries, each with a fresh tag. The last attempt's result is kept whatever its time.
            while (!isWarmup && withInitialRetryRound && queryResult.time == -1L && retries < maxDnsTries) {
                Logger2.debug("$roundStr: Retry ${provider.name} - attempt ${retries + 1}/$maxDnsTries")
                queryResult = dispatcher.query(provider.address, domain.withUniqueTag(runForceAll), provider.endpoint, jitter, cycleIdx, queryDelayMs)
                retries++
            }

            // Captured before the rewrite below, so the debug log shows the name that was actually
            // queried.
            val resolvedDomain = queryResult.record.domain
            if (runForceAll) {
                // record the untagged domain rather than the prefixed one that was queried
                queryResult = QueryResult(queryResult.time, queryResult.record.copy(domain = domain))
            }
            // A timeout whose record message equals the provider address gets the localized
            // timeout text as its error message.
            if (queryResult.time == -1L && provider.address == queryResult.record.message) {
                queryResult = QueryResult(
                    queryResult.time,
                    queryResult.record.copy(errorMessage = runBlocking { resolveString(ErrorStrings.timeout) }),
                )
            }

            val result = queryResult.record
            val queryTime = queryResult.time
            val discardThis = isWarmup
            val timedOut: Boolean

            // With a threshold of 3, the third consecutive timeout calls onSkipped. Every later
            // timeout calls it again, since nothing resets the counter on that path.
            if (queryTime == -1L) {
                if (!discardThis) {
                    val timeouts = providerConsecutiveTimeouts.addAndGet(1)
                    Logger2.warn("$roundStr: ${provider.name} timeout. Consecutive timeouts: $timeouts")
                    if (timeouts >= autoFallbackConsecutiveTimeouts) {
                        onSkipped(provider.id)
                        Logger2.warn("$roundStr: Marking ${provider.name} to be skipped: $autoFallbackConsecutiveTimeouts consecutive timeouts")
                    }
                }
                timedOut = true
            } else {
                // Any answered query resets the streak, even one whose result is unsuccessful.
                if (!discardThis) {
                    providerConsecutiveTimeouts.set(0)
                }
                timedOut = false
            }
            if (!discardThis) {
                // An answered but unsuccessful query is stored as -1, the same as a timeout.
                domainsTested.add(if (result.success) queryTime else -1L)
                val details = result.details + mapOf(
                    runBlocking { resolveString(DetailStrings.round) } to "$roundNumber/$probeCount",
                    runBlocking { resolveString(DetailStrings.queryDelay) } to "${queryDelayMs}ms",
                )
                results.getValue(provider.id).add(result.copy(details = details))
            }
            Logger2.debug("$roundStr: ${provider.name} -> $queryTime ms (domain: $resolvedDomain)${if (discardThis) " [discarded]" else ""}")
            // Warmup rounds store nothing but still report whether their query timed out.
            !timedOut
        } catch (e: Exception) {
            // Cancellation is rethrown so the provider task stops instead of recording an error
            // round.
            if (e is CancellationException) {
                throw e
            }
            Logger2.error(e, "$roundStr: Error testing ${provider.name}")

            // An exception records a failed round but leaves the consecutive-timeout counter
            // untouched, so exceptions alone never trigger onSkipped.
            if (!isWarmup) {
                domainsTested.add(-1L)
                val message = e.message ?: e::class.simpleName
                val details = mapOf(
                    runBlocking { resolveString(DetailStrings.round) } to "$roundNumber/$probeCount",
                    runBlocking { resolveString(DetailStrings.queryDelay) } to "${queryDelayMs}ms",
                )
                results.getValue(provider.id).add(
                    QueryRecord(provider.address, domain, provider.endpoint, -1L, false, message, details = details)
                )
            }
            false
        }
    }

    companion object {
        @JvmStatic
        fun AtomicInteger.reportProgress(
            lastDomain: AtomicLong, step: Long, totalTests: Int,
            onProgress: (ProgressEvent) -> Unit, roundTotal: Int, round: Int
        ) {
            // Each call counts one finished test and emits at most one event per step
            // milliseconds, using lastDomain as the last emit time. The final test always emits.
            // Example: with step 200, a last emit at 1000 and now 1150, completed 5 of 18 returns
            // silently, while completed 18 emits 1.0.
            val completed = addAndGet(1)
            val now = DateUtils.now().toEpochMilliseconds()
            val last = lastDomain.get()
            if (now - last < step && completed != totalTests) return

            lastDomain.set(now)
            onProgress(ProgressEvent(completed.toFloat() / totalTests, round, roundTotal))
        }

        // Prefixes the domain with a random 11-character label when enabled.
        @JvmStatic
        fun String.withUniqueTag(enabled: Boolean): String =
            if (enabled) {
                // Each character is drawn from 26 letters and 10 digits. The leading u makes the
                // label 12 characters, and each call yields a different name.
                val noise = (1..11).map {
                    "abcdefghijklmnopqrstuvwxyz0123456789"[Random.nextInt(36)]
                }.joinToString("")
                "u$noise.${this@withUniqueTag}"
            } else {
                this@withUniqueTag
            }
    }

}
