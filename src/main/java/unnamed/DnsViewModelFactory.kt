package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tordetra.dnsspeedtest.database.AppDatabase
import com.tordetra.dnsspeedtest.database.RemoteConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow

/**
 * Builds the main view model (DnsViewModel) with its collaborators over
 * the app database (AppDatabaseFactory) and the settings (PreferencesStore). The settings live
 * in an application-wide scope, since they outlive the view model.
 */
class DnsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val database = AppDatabaseFactory.databaseLazy.value as AppDatabase
        val providerDao = database.dnsProviderDao()
        val listDao = database.serverListDao()
        val settings = settingsStore
        val source = RemoteConfigSource(RemoteConfigManager(), listDao, providerDao)
        val scope = ProviderScope(providerDao)
        val initialized = ProviderInitState(settings.accentKey.state as StateFlow<Boolean>)
        return DnsViewModel(
            AppConfig2(providerDao, initialized),
            source,
            settings,
            ProviderLoader(source, scope, ProviderStore(listDao)),
            ProviderBenchmark(settings),
            ServerListImporter(scope, source),
            DnsRepository()
        ) as T
    }

    companion object {
        /** The one settings store of the process. */
        val settingsStore: PreferencesStore by lazy {
            PreferencesStore(CoroutineScope(SupervisorJob() + Dispatchers.Default))
        }
    }
}
