package unnamed

import com.tordetra.dnsspeedtest.export.ServerListExport

/**
 * A parsed provider file: the providers, the list name each one names (parallel to providers,
 * null when absent) and the exported server lists.
 */
class ProviderImportResult(
    @JvmField val providers: List<DnsProvider>,
    @JvmField val listNames: List<String?>,
    @JvmField val serverLists: List<ServerListExport>
)
