/*
 * The view model loads DNS provider definitions at creation and on manual reloads, and exposes
 * them to the UI as state flows. Provider rows from the DAO are merged with the order held in the
 * remote config store. The merged list is then sorted, together with the server list and the
 * selected entry, into uiStateFlow. Lookups and queries read the latest values of these flows and
 * pass them to the repository, so they see whatever was emitted last. Writes such as toggling,
 * updating and selecting run on the IO dispatcher in viewModelScope and reach the UI only through
 * these flows.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class DnsViewModel(
    val config: AppConfig2,
    private val dataSource: RemoteConfigSource,
    private val appState: PreferencesStore,
    private val loader: ProviderLoader,
    benchmark: ProviderBenchmark,
    private val mapper: ServerListImporter,
    private val repository: DnsRepository
) : ViewModel() {
    /**
     * Volatile so that reads through initialized on other threads see the latest write; in this
     * class only that setter writes it.
     */
    @Volatile
    private var loadingLocked = false
    private var activeJob: Job? = null
    private var isLoaded = false

    // The start-up code (AdInitSuspendLambda) reads the load state under these names.
    var initialized: Boolean
        get() = loadingLocked
        set(value) { loadingLocked = value }
    var refreshJob: Job?
        get() = activeJob
        set(value) { activeJob = value }
    val initLock: Mutex get() = loadMutex

    /**
     * There are two flags so that loadProviders can clear only the one it set; while either is
     * true, any further load is skipped.
     */
    private val manualLoadingFlag = MutableStateFlow(false)
    val manualLoadingState: StateFlow<Boolean> = manualLoadingFlag.asStateFlow()
    private val initialLoadingFlag = MutableStateFlow(false)
    val initialLoadingState: StateFlow<Boolean> = initialLoadingFlag.asStateFlow()

    // The state holder reports its busy state through the manual reload flag
    private val stateHolder = DnsStateHolder(viewModelScope, appState, benchmark, manualLoadingFlag)

    /** The test state the main screen reads and drives (DnsScreen, sendSetup). */
    val testState: DnsStateHolder get() = stateHolder

    val providersFlow = stateHolder.providers
    val customDnsFlow = stateHolder.customDns
    val resolversFlow = stateHolder.resolvers
    val serversFlow = stateHolder.servers
    val filtersFlow = stateHolder.filters
    val selectedFlow = stateHolder.selected

    /**
     * This stays null until the DAO first emits, so an unloaded table can be told apart from an
     * empty one; callers substitute an empty list for null.
     */
    val dnsProvidersFlow: StateFlow<ImmutableList<DnsProvider>?> =
        config.dao.getAllDnsProviders()
            .map { it.toImmutableList() }
            .stateIn(viewModelScope, defaultSharingStarted(), null)

    val sortedFlow =
        dataSource.store.observe()
            .map { it.toList() }
            .stateIn(viewModelScope, defaultSharingStarted(), persistentListOf())

    /**
     * Both upstream StateFlows always hold a value, so combine emits at once; mergeProviders first
     * receives a null provider list and an empty order.
     */
    val combinedFlow: StateFlow<ImmutableList<DnsProvider>?> =
        combine(dnsProvidersFlow, sortedFlow) { providers, order -> mergeProviders(providers, order) }
            .stateIn(viewModelScope, defaultSharingStarted(), null)

    val uiStateFlow =
        combine(combinedFlow, serversFlow, appState.dnsSelected) { providers, servers, selected ->
            sortProviders(providers, servers, selected)
        }.stateIn(viewModelScope, defaultSharingStarted(), persistentListOf())

    /**
     * Declared before the init block, so it is set before the launched coroutines can reach
     * initLock; loadProviders itself guards with synchronized instead.
     */
    private val loadMutex: Mutex = Mutex()

    init {
        Logger2.log("DnsViewModel created, waiting for initialization")
        // The two launches are independent, so resolver warm-up may run before or during the
        // initial provider load.
        viewModelScope.launch(Dispatchers.IO) { loadProviders(true, emptySet()) }
        viewModelScope.launch(Dispatchers.IO) { warmUpDnsResolvers() }
    }

    /**
     * The framework cancels viewModelScope's own children anyway; these cancels also cover the
     * holder's three jobs and the refresh job.
     */
    override fun onCleared() {
        activeJob?.cancel(null)
        stateHolder.job?.cancel(null)
        stateHolder.jobB?.cancel(null)
        stateHolder.jobC?.cancel(null)
        Logger2.log("DnsViewModel cleared, all jobs cancelled")
    }

    fun toggleProvider(provider: DnsProvider) {
        viewModelScope.launch(Dispatchers.IO) { dataSource.toggle(provider) }
    }

    fun updateProvider(provider: DnsProvider) {
        viewModelScope.launch(Dispatchers.IO) {
            config.dao.update(provider)
        }
    }

    /**
     * Unlike the query methods, this passes the raw DAO list and the stored order rather than the
     * merged combinedFlow.
     */
    suspend fun lookupDns(host: String?) =
        repository.lookup(dnsProvidersFlow.value ?: persistentListOf(), sortedFlow.value, host)

    suspend fun queryDns(host: String?) =
        repository.query(
            combinedFlow.value ?: persistentListOf(),
            resolversFlow.value,
            serversFlow.value,
            appState.dnsSelected.value,
            host
        )

    suspend fun queryDnsWithType(host: String?, type: String?) =
        repository.queryWithType(
            combinedFlow.value ?: persistentListOf(),
            resolversFlow.value,
            serversFlow.value,
            host,
            appState.dnsSelected.value,
            type
        )

    suspend fun queryDnsOverride(host: String?, type: String?) =
        repository.queryOverride(
            combinedFlow.value ?: persistentListOf(),
            resolversFlow.value,
            serversFlow.value,
            host,
            appState.dnsSelected.value,
            type
        )

    /**
     * A fetch failure returns early out of getOrElse, unchanged; only a successful list reaches
     * the importer, and the importer's Result is returned.
     */
    suspend fun fetchAndStore(host: String): Result<Int> {
        val result = repository.fetch(host)
        val list = result.getOrElse { return Result.failure(it) }
        return mapper.importProviders(list)
    }

    fun updateFilters(filters: Set<String>, extra: Set<String>) {
        viewModelScope.launch { stateHolder.applyFilters(filters, extra) }
    }

    /**
     * The busy check and the flag set happen together under synchronized(this), so two concurrent
     * callers cannot both start; for example, a manual reload during the initial load just logs
     * and returns. The slow load runs outside the lock.
     */
    suspend fun loadProviders(initial: Boolean, names: Set<Int>?) {
        synchronized(this) {
            if (manualLoadingFlag.value || initialLoadingFlag.value) {
                Logger2.log("Already loading providers, skipping")
                return
            }
            if (initial) {
                initialLoadingFlag.value = true
                Logger2.log("Starting initial provider load")
            } else {
                manualLoadingFlag.value = true
                Logger2.log("Starting manual provider reload")
            }
        }

        // On success the refresh is launched in viewModelScope rather than awaited, so this call
        // can finish and clear its flag before the refresh completes.
        try {
            val result = loader.load(names)
            result
                .onSuccess { Logger2.log("Successfully loaded $it providers") }
                .onSuccess { viewModelScope.launch { stateHolder.refresh() } }
                .onFailure { Logger2.logError(it, "Failed to load providers from Remote Config") }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates; other exceptions are
            // logged and swallowed.
            throw e
        } catch (e: Exception) {
            Logger2.logError(e, "Unexpected error during provider loading")
        } finally {
            // This runs even on cancellation, and it clears only the flag this call set.
            if (initial) initialLoadingFlag.value = false else manualLoadingFlag.value = false
            Logger2.log("Provider load completed")
        }
    }

    /**
     * Prefers the enabled value stored in the DAO; if the list is still null or the id is absent,
     * it falls back to the passed provider's own flag.
     */
    fun isProviderEnabled(provider: DnsProvider): Boolean {
        val match = dnsProvidersFlow.value?.firstOrNull { it.id == provider.id }
        return match?.enabled ?: provider.enabled
    }

    /** Stores a server list's changed flag (SelectAction): the screen then shows the providers of the lists on. */
    fun selectList(list: ListPrefix) {
        viewModelScope.launch(Dispatchers.IO) { dataSource.updateList(list) }
    }

    fun selectProvider(provider: DnsProvider) {
        viewModelScope.launch(Dispatchers.IO) { stateHolder.select(provider) }
    }
}
