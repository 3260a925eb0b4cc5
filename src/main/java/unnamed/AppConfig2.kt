package unnamed

import com.tordetra.dnsspeedtest.database.DnsProviderDao
import kotlinx.coroutines.flow.StateFlow

/** The provider table and its "providers initialized" flag, as the view model reads them. */
class AppConfig2(val dao: DnsProviderDao, val providerState: ProviderInitState)

/** Whether the provider table has been filled once (preference providers_initialized). */
class ProviderInitState(
    val providersInitialized: StateFlow<Boolean>,
    private val save: suspend (Boolean) -> Unit = {},
) {
    /** Stores providers_initialized = true (the table holds providers the app has taken on). */
    suspend fun markInitialized() = save(true)
}
