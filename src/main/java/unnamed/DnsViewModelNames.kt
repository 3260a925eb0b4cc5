package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted

// Names the DnsViewModel cluster (DnsViewModel, ProviderLoader, ServerListImporter,
// AdInitSuspendLambda) uses for its own types and for library ones.

/** Flows shared by the view model stay active while collected and 5 s after the last collector. */
fun defaultSharingStarted(): SharingStarted = SharingStarted.WhileSubscribed(5000)

/** The server list a provider belongs to: its listId, or the built-in list of its type when unset. */
fun DnsUtils.Companion.getSizeOrDefault(provider: DnsProvider): Int = ExportHelpers.getSizeOrDefault(provider)

/**
 * Drops the providers whose server list is switched off; a provider whose list is unknown stays.
 * Null (providers not loaded yet) stays null.
 */
fun mergeProviders(providers: ImmutableList<DnsProvider>?, lists: List<ListPrefix>): ImmutableList<DnsProvider>? {
    if (providers == null) return null
    val enabledById = lists.associate { it.id to it.enabled }
    return providers.filter { enabledById[ExportHelpers.getSizeOrDefault(it)] != false }.toImmutableList()
}

/**
 * Orders the providers for the list screen: measured providers first, by the chosen statistic
 * (lowest latency first), then the unmeasured ones in their stored order.
 */
fun sortProviders(
    providers: ImmutableList<DnsProvider>?,
    latencies: Map<Int, List<Float>>,
    statistic: String?
): ImmutableList<DnsProvider> {
    if (providers == null) return persistentListOf()
    val stat = statistic ?: "median"
    return providers.sortedWith(ProviderComparator(latencies, stat, 0)).toImmutableList()
}

/** Builds the DNS clients once in the background so the first test does not pay for it. */
suspend fun warmUpDnsResolvers() {
    try {
        AppUtils.getSystemDnsServers()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger2.warn("DNS resolver warm-up failed: %s", e.message)
    }
}
