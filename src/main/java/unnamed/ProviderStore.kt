package unnamed

import com.tordetra.dnsspeedtest.database.DnsProviderDao
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first

/**
 * The built-in server lists: one per protocol of the providers that Remote Config delivers
 * (ids 1 to 4; lists the user adds or imports get the ids after them).
 */
object DefaultProviderFlags {
    val defaults: List<ListPrefix> = listOf(
        ListPrefix(1, "UDP", true),
        ListPrefix(2, "DOH", true),
        ListPrefix(3, "DOT", true),
        ListPrefix(4, "DOQ", true)
    )

    val idRange: IntRange = 1..4

    /** The built-in list of a provider type; an unknown type goes to the first list. */
    fun idOf(type: String): Int =
        defaults.firstOrNull { it.name.equals(type, ignoreCase = true) }?.id ?: defaults.first().id
}

/** The stored server lists (preload flags) that decide which loaded providers start enabled. */
class ProviderStore(val preloadFlags: ServerListDao) {
    /** Adds the built-in lists that the table does not hold yet; stored lists keep their flags. */
    suspend fun refresh() {
        val stored = preloadFlags.getAll().first().map { it.id }.toSet()
        DefaultProviderFlags.defaults.filter { it.id !in stored }.forEach { preloadFlags.insert(it) }
    }
}

/** Writes the provider table: full and per-list replacement, and imports. */
class ProviderScope(
    private val dao: DnsProviderDao,
    val dispatcher: CoroutineContext = Dispatchers.IO
) {
    suspend fun replaceAll(newProviders: List<DnsProvider>) {
        dao.deleteAll()
        dao.insertAll(newProviders)
    }

    /** Replaces only the providers of the lists in excludedFlags with excludedProviders. */
    suspend fun replaceOne(excludedProviders: List<DnsProvider>, excludedFlags: Set<Int>) {
        dao.getAllProvidersSync()
            .filter { ExportHelpers.getSizeOrDefault(it) in excludedFlags }
            .forEach { dao.delete(it) }
        dao.insertAll(excludedProviders)
    }

    suspend fun saveProviders(providers: List<DnsProvider>) {
        dao.insertAll(providers)
    }
}
