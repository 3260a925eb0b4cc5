package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the DNS test shown by the main screen: the providers of the last run, its per-provider
 * records and latencies, the providers it skipped, the result filters and the selected provider.
 * While a test runs it reports busy through [busy] (the view model's manual reload flag), so no
 * provider reload starts meanwhile.
 */
class DnsStateHolder(
    @JvmField val dispatcher: CoroutineScope,
    @JvmField val settings: PreferencesStore,
    @JvmField val benchmark: ProviderBenchmark,
    @JvmField val busy: MutableStateFlow<Boolean>
) {
    /**
     * A test is running / a test has started and its results are being shown. running is [busy] itself
     * (the view model's manual reload flag), so no provider reload starts while a test runs.
     */
    @JvmField val running: MutableStateFlow<Boolean> = busy
    @JvmField val ready = MutableStateFlow(false)
    /** Progress of the running test, 0 to 1. */
    @JvmField val progress = MutableStateFlow(0f)
    /** STOPPED once the user stopped a test; null before. */
    @JvmField val status = MutableStateFlow<TestStatus?>(null)
    /** The last DNS interception check of a test (ProbeTask); null before any. */
    @JvmField val interception = MutableStateFlow<InterceptionStatus?>(null)

    private val testedProviders = MutableStateFlow<List<DnsProvider>>(emptyList())
    private val skippedIds = MutableStateFlow<Set<Int>>(emptySet())
    private val recordsById = MutableStateFlow<Map<Int, List<DnsRecord>>>(emptyMap())
    private val latenciesById = MutableStateFlow<Map<Int, List<Float>>>(emptyMap())
    private val filterState = MutableStateFlow<Set<String>>(emptySet())
    private val selectedProvider = MutableStateFlow<DnsProvider?>(null)

    /** The providers of the last test. */
    val providers: StateFlow<List<DnsProvider>> = testedProviders.asStateFlow()
    /** Ids of the providers the last test skipped. */
    val customDns: StateFlow<Set<Int>> = skippedIds.asStateFlow()
    /** The query records of the last test per provider id. */
    val resolvers: StateFlow<Map<Int, List<DnsRecord>>> = recordsById.asStateFlow()
    /** The measured latencies (ms) of the last test per provider id. */
    val servers: StateFlow<Map<Int, List<Float>>> = latenciesById.asStateFlow()
    val filters: StateFlow<Set<String>> = filterState.asStateFlow()
    val selected: StateFlow<DnsProvider?> = selectedProvider.asStateFlow()

    /** The run, result and progress jobs of the current test. */
    @JvmField var job: Job? = null
    @JvmField var jobB: Job? = null
    @JvmField var jobC: Job? = null
    @JvmField var refreshJob: Job? = null
    @JvmField var result: Job? = null

    /** Stores the outcome of a finished test. */
    fun updateResults(
        tested: List<DnsProvider>,
        latencies: Map<Int, List<Float>>,
        records: Map<Int, List<DnsRecord>>,
        skipped: Set<Int>
    ) {
        testedProviders.value = tested
        latenciesById.value = latencies
        recordsById.value = records
        skippedIds.value = skipped
    }

    /** The filters are the union of the chosen ones and the extra ones. */
    suspend fun applyFilters(filters: Set<String>, extra: Set<String>) {
        filterState.value = filters + extra
    }

    /** Called after the providers were (re)loaded; the provider flows update from the database themselves. */
    suspend fun refresh() {
        Logger2.log("Providers loaded and observers updated")
    }

    suspend fun select(provider: DnsProvider) {
        selectedProvider.value = provider
    }
}
