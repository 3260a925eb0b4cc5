/*
 * Exposes provider lists, settings and loading flags as state flows built on viewModelScope, and
 * forwards DNS queries and provider edits to the injected services. Each query helper reads the
 * current values of the active provider, app settings, custom providers and selected key at the
 * moment it is called. Reloads go through loadProviders, which raises one of two loading flags
 * while it runs. Provider edits are launched as coroutines, so their results never reach the
 * caller. onCleared cancels loadJob and the state holder's jobs.
 */
package com.tordetra.dnsspeedtest.database

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.DnsQueryService
import unnamed.ProviderDefaults
import unnamed.ProviderLoader
import unnamed.ProviderRepository
import unnamed.ProviderSource
import unnamed.ProviderStateHolder
import unnamed.ProviderStore
import unnamed.SettingsRepository
import unnamed.fn5
import unnamed.fu0
import unnamed.jm2
import unnamed.qe4
import unnamed.tj5
import unnamed.ut2
import unnamed.vt3

class DnsViewModel(
    private val remoteConfig: ProviderSource,
    private val settings: SettingsRepository,
    private val providerLoader: ProviderLoader,
    private val providerStore: ProviderStore,
    defaults: ProviderDefaults,
    private val providerRepository: ProviderRepository,
    dnsTester: DnsQueryService
) : ViewModel() {

    // Provider loading
    private val manualLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = manualLoading.asStateFlow()

    private val initialLoading = MutableStateFlow(false)
    val isInitialLoading: StateFlow<Boolean> = initialLoading.asStateFlow()

    /**
     * The holder receives the manualLoading flow itself rather than its current value, so it
     * shares the flag that loadProviders sets and clears.
     */
    private val stateFactory = ProviderStateHolder(
        viewModelScope,
        settings,
        defaults,
        manualLoading
    )

    val allProviders = stateFactory.allProviders()
    val customProvidersOnly = stateFactory.customProvidersOnly()
    val appSettings = stateFactory.appSettings()

    val customProviders = stateFactory.customProviders()

    val testProviders = stateFactory.testProviders()


    private var loadJob: Job? = null
    private var started: Boolean = false
    private val dnsTester = dnsTester

    /**
     * Holds null until remoteConfig.observe() emits, and each reader below substitutes fn5.b for
     * that null.
     */
    private val activeProviderState = remoteConfig.observe()
        .map { it }
        .stateIn(viewModelScope, tj5.a(), null)

    /**
     * Re-emits whenever the custom providers or the selected key change, but its value comes only
     * from the active provider, with fn5.b as the fallback.
     */
    val activeProviderConfig: StateFlow<jm2> = kotlinx.coroutines.flow.combine(
        activeProviderState,
        customProviders,
        settings.selectedKey()
    ) { provider, _, _ ->
        provider ?: fn5.b
    }.stateIn(viewModelScope, tj5.a(), fn5.b)

    private val syncState: vt3 = ut2.e()

    init {
        qe4.b("DnsViewModel created, waiting for initialization")
    }

    override fun onCleared() {
        loadJob?.cancel()
        stateFactory.cancelJobs()
        qe4.b("DnsViewModel cleared, all jobs cancelled")
    }

    /**
     * The call returns before providerRepository.insert runs, so a failure in the insert is not
     * reported here.
     */
    fun runSpeedTest(provider: DnsProvider) {
        viewModelScope.launch(fu0.a()) {
            providerRepository.insert(provider)
        }
    }

    suspend fun testDnsLatency(domain: String) = dnsTester.measureLatency(
        activeProviderState.value ?: fn5.b,
        domain
    )

    /**
     * Every argument is a snapshot taken when the call starts, so a settings or provider change
     * made during the query does not affect it.
     */
    suspend fun runDnsQuery(domain: String) = dnsTester.query(
        activeProviderState.value ?: fn5.b,
        appSettings.value,
        customProviders.value,
        settings.selectedKey().value,
        domain
    )

    suspend fun runPairedQuery(domain: String, recordType: String) = dnsTester.pairedQuery(
        activeProviderState.value ?: fn5.b,
        appSettings.value,
        customProviders.value,
        domain,
        settings.selectedKey().value,
        recordType
    )

    suspend fun runFamilyQuery(domain: String, recordType: String) = dnsTester.familyQuery(
        activeProviderState.value ?: fn5.b,
        appSettings.value,
        customProviders.value,
        domain,
        settings.selectedKey().value,
        recordType
    )

    /**
     * Fetches DNS providers from the given URL and saves them.
     */
    suspend fun fetchAndSaveProviders(url: String): Result<Int> {
        // getOrElse returns the fetch failure early, so saveAll is reached only with a fetched
        // list, and its Result is returned unchanged.
        val providers = dnsTester.fetchProviders(url).getOrElse { return Result.failure(it) }
        return providerRepository.saveAll(providers)
    }

    /**
     * Force refresh providers from Remote Config
     */
    fun scheduleProviderRefresh() {
        viewModelScope.launch {
            // The reset runs before the load check, so it still happens even when loadProviders
            // then skips because a load is already running.
            providerStore.reset()
            loadProviders(isInitial = false)
        }
    }

    private suspend fun loadProviders(isInitial: Boolean) {
        // A call made while either flag is true returns without touching the flags, so only the
        // running load's finally block clears them.
        if (manualLoading.value || initialLoading.value) {
            qe4.b("Already loading providers, skipping")
            return
        }

        if (isInitial) {
            initialLoading.value = true
            qe4.b("Starting initial provider load")
        } else {
            manualLoading.value = true
            qe4.b("Starting manual provider reload")
        }

        try {
            // A failure can arrive as a failed Result, handled by onFailure, or as a thrown
            // Exception, caught below. In both cases notifyProvidersLoaded is skipped.
            val result = providerLoader.load()

            result.fold(
                onSuccess = { count ->
                    qe4.b("Successfully loaded $count providers")
                    notifyProvidersLoaded()
                },
                onFailure = { error ->
                    qe4.c(error, "Failed to load providers from Remote Config")
                }
            )
        } catch (e: Exception) {
            qe4.c(e, "Unexpected error during provider loading")
        } finally {
            // This clears the same flag that was set above, so it drops even after an exception or
            // cancellation.
            if (isInitial) {
                initialLoading.value = false
            } else {
                manualLoading.value = false
            }
            qe4.b("Provider load completed")
        }
    }

    fun notifyProvidersLoaded() {
        viewModelScope.launch {
            qe4.b("Providers loaded and observers updated")
        }
    }

    fun deleteProvider(provider: DnsProvider) {
        // Like runSpeedTest, this returns before the repository call runs. updateProvider follows
        // the same pattern.
        viewModelScope.launch(fu0.a()) {
            providerRepository.delete(provider)
        }
    }

    fun updateProvider(provider: DnsProvider) {
        viewModelScope.launch(fu0.a()) {
            providerRepository.update(provider)
        }
    }

    @Volatile
    private var initialized = false

}
