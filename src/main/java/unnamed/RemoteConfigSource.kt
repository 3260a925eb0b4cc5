package unnamed

import com.tordetra.dnsspeedtest.database.DnsProviderDao
import com.tordetra.dnsspeedtest.database.RemoteConfigManager
import com.tordetra.dnsspeedtest.domain.repository.DnsProviderConfig

/**
 * The provider sources of the view model: the Remote Config provider list, and the server lists
 * (server_lists table) the providers are grouped in.
 */
class RemoteConfigSource(
    private val remoteConfig: RemoteConfigManager,
    val dao: ServerListDao,
    private val providers: DnsProviderDao
) {
    /** The server lists as the view model observes them. */
    val store: ServerListDao get() = dao

    /**
     * The Remote Config providers, each in the built-in list of its type. The choice of lists
     * (field) is applied by ProviderLoader.
     */
    suspend fun fetchProviders(field: Set<Int>?): Result<List<DnsProvider>> =
        remoteConfig.fetchDnsProviders().map { configs -> configs.map { it.toProvider() } }

    /** Switches a provider on or off. */
    suspend fun toggle(provider: DnsProvider) {
        providers.update(provider.copy(enabled = !provider.enabled))
    }

    suspend fun addList(name: String) {
        dao.insert(ListPrefix(name = name))
    }

    /** Stores a list's change; a list is switched off only while another one is on (ServerListEdits.unlessLastOn). */
    suspend fun updateList(list: ListPrefix) {
        if (list.enabled) dao.update(list) else ServerListEdits.unlessLastOn(dao, list) { dao.update(list) }
    }
}

private fun DnsProviderConfig.toProvider(): DnsProvider =
    DnsProvider(
        name = name,
        primaryDns = primaryDns,
        secondaryDns = secondaryDns,
        type = type,
        url = url,
        primaryMalwareDns = primaryMalwareDns,
        secondaryMalwareDns = secondaryMalwareDns,
        primaryFamilyDns = primaryFamilyDns,
        secondaryFamilyDns = secondaryFamilyDns,
        primaryAdblockDns = primaryAdblockDns,
        secondaryAdblockDns = secondaryAdblockDns,
        listId = DefaultProviderFlags.idOf(type)
    )
