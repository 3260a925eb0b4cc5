/*
 * Imports an exported provider set: it creates list names not yet stored, sets the enabled flag of
 * those new lists from the export, then gives each provider a list id and saves them all. List
 * names are compared ignoring case. The list table is read again after additions so the new ids
 * are visible. Any error other than cancellation is logged and returned as a failed Result.
 */
package unnamed

import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.first

class ServerListImporter(
    private val repository: ProviderScope,
    private val settings: RemoteConfigSource
) {
    // Adds the lists that are not known yet, syncs their enabled flag from the export,
    // then stores the providers with the ids of their lists.
    suspend fun importProviders(serverListExport: ProviderImportResult): Result<Int> {
        return try {
            var currentLists = settings.dao.getAll().first()
            // Null names are skipped and case variants collapse to the first one, so "Work" and
            // "work" create only one list.
            val providerNames = serverListExport.listNames.filterNotNull().distinctBy { it.lowercase(Locale.ROOT) }
            val changedLists = providerNames
                .filter { name ->
                    currentLists.none { it.name.equals(name, ignoreCase = true) }
                }

            changedLists.forEach { name ->
                settings.addList(name)
            }

            if (changedLists.isNotEmpty()) {
                currentLists = settings.dao.getAll().first()

                changedLists.forEach { providerName ->
                    val listPrefix = currentLists.lastOrNull { it.name == providerName }
                    val exportedList = serverListExport.serverLists.firstOrNull { it.name.equals(providerName, ignoreCase = true) }
                    // A new list that has no entry in the export is treated as enabled.
                    val enableRoute = exportedList?.enabled ?: true
                    if (listPrefix != null && listPrefix.enabled != enableRoute) {
                        val updatedItem = listPrefix.copy(enabled = enableRoute)
                        settings.updateList(updatedItem)
                    }
                }
            }

            // The fallback id is that of the list with id 5 if it exists, otherwise the last
            // list's id, and 0 when there are no lists; with lists 2 and 7 it is 7.
            val activeLists = currentLists.filter { it.id == 5 }
            val fallbackLetter = activeLists.firstOrNull()?.id
                ?: currentLists.lastOrNull()?.id
                ?: 0


            val providersWithListIds = serverListExport.providers.mapIndexed { index, provider ->
                val findList = serverListExport.listNames[index]
                val matchingList = findList?.let { name ->
                    currentLists.firstOrNull { it.name.equals(name, ignoreCase = true) }
                }
                val s = matchingList?.id ?: fallbackLetter
                provider.copy(listId = s)
            }

            repository.saveProviders(providersWithListIds)
            Logger2.info("Successfully imported ${providersWithListIds.size} providers")
            Result.success(providersWithListIds.size)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.error(e, "Unexpected error during import")
            Result.failure(e)
        }
    }
}
