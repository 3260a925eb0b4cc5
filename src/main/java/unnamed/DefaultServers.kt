package unnamed

import com.tordetra.dnsspeedtest.database.RemoteConfigManager
import com.tordetra.dnsspeedtest.domain.repository.DnsProviderConfig

/**
 * The built-in servers of each server list (ServerLists): the app's default providers
 * (RemoteConfigManager's built-in list), each with the address pair of that list as its primary and
 * secondary; providers without an address for a list are left out of it.
 */
object DefaultServers {
    /**
     * RemoteConfigManager.getDefaultProviders() is private, and its constructor reaches Firebase;
     * the list is read from an instance made without running the constructor (the method uses no
     * field).
     */
    private val providers: List<DnsProviderConfig> by lazy {
        val unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = unsafeField.get(null)
        val manager = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, RemoteConfigManager::class.java)
        val method = RemoteConfigManager::class.java.getDeclaredMethod("getDefaultProviders").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        method.invoke(manager) as List<DnsProviderConfig>
    }

    @JvmStatic
    fun forList(index: Int): List<DnsProviderConfig> = providers.mapNotNull { p ->
        val (primary, secondary) = when (index) {
            0 -> p.primaryDns to p.secondaryDns
            1 -> p.primaryAdblockDns to p.secondaryAdblockDns
            2 -> p.primaryFamilyDns to p.secondaryFamilyDns
            3 -> p.primaryMalwareDns to p.secondaryMalwareDns
            else -> return@mapNotNull null
        }
        if (primary.isNullOrEmpty()) null
        else DnsProviderConfig(p.name, primary, p.type, secondary ?: "", p.url, "", "", "", "", "", "")
    }
}
