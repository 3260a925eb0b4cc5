/*
 * Benchmarks one provider while holding a permit from the shared semaphore, which caps how many
 * providers run at once. Round 0 probes the provider's listed addresses. Each later round makes
 * one request with a null address, unless the provider's id is in the shared timed-out set. Each
 * request goes through benchmark.testProvider, which is told whether any earlier request for this
 * provider passed. After every round, skipped or not, ProviderBenchmark.reportProgress receives
 * the shared counters.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class RoundRetryCoroutine(
    private val semaphore: Semaphore,
    private val attemptCounters: LinkedHashMap<Int, AtomicInteger>,
    private val provider: DnsProvider,
    private val rounds: Int,
    private val timedOutProviders: AtomicReference<Set<Int>>,
    private val singleAddress: Boolean,
    private val addressesByProvider: LinkedHashMap<DnsProvider, Pair<List<String>, *>>,
    private val benchmark: ProviderBenchmark,
    private val state: BenchmarkState,
    private val results: LinkedHashMap<Any?, Any?>,
    private val completedCount: AtomicInteger,
    private val lastProgressTime: AtomicLong,
    private val totalCount: Int,
    private val request: ProviderRequest
) {
    suspend operator fun invoke() {
        semaphore.withPermit {
            // A provider with no entry gets a fresh counter that is not put into the map, so its
            // count is not shared.
            val attemptCounter = attemptCounters[provider.id] ?: AtomicInteger(0)
            var anySucceeded = false
            // Only the very first request of this provider runs without the short pause.
            var firstRequest = true
            // The range is inclusive, so rounds = 3 gives four iterations, 0 through 3.
            for (round in 0..rounds) {
                val isFirstRound = round == 0
                val addresses: List<String?>
                if (!isFirstRound) {
                    // Skipping applies only from round 1 on; round 0 always runs.
                    if (timedOutProviders.get().contains(provider.id)) {
                        AppLogger.log("Round " + round + ": Skipping " + provider.name + " due to excessive timeouts")
                        ProviderBenchmark.reportProgress(completedCount, lastProgressTime, 150L, totalCount, request, rounds, round)
                        continue
                    }
                    addresses = listOf(null)
                } else if (!singleAddress && ProbeType.fromValue(provider.probeType) != ProbeType.PING) {
                    // With no entry for the provider the list is empty, so round 0 makes no
                    // request and only reports progress.
                    addresses = addressesByProvider[provider]?.first ?: emptyList()
                } else {
                    // Ping probes and single-address mode test only the first address, so [a, b]
                    // becomes [a].
                    addresses = (addressesByProvider[provider]?.first ?: emptyList()).take(1)
                }
                for (address in addresses) {
                    if (!firstRequest) {
                        delay(50L)
                    }
                    firstRequest = false
                    val passed = benchmark.testProvider(
                        provider,
                        round,
                        state,
                        addressesByProvider,
                        results,
                        attemptCounter,
                        TimeoutTracker(timedOutProviders),
                        isFirstRound,
                        anySucceeded,
                        address
                    )
                    anySucceeded = anySucceeded || passed
                    // A failed address ends the current round.
                    if (!passed) {
                        break
                    }
                }
                ProviderBenchmark.reportProgress(completedCount, lastProgressTime, 150L, totalCount, request, rounds, round)
            }
        }
    }
}
