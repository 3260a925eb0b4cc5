@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.jetbrains.compose.resources.stringResource

/**
 * EditServerListActivity's content: the server lists (server_lists rows). A list is created,
 * renamed (SettingsCallback kind 8) or deleted (never the last one that is on, "list_one_required"); the chosen list shows every
 * provider with a check box that says whether the provider belongs to it.
 */
class EditServerListContent(@JvmField val activity: Activity, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        runComposable(p1, p2) { AppTheme { EditServerListScreen(activity) } }
        return Unit
    }
}

/** The list editor's changes to the server_lists and dns_providers tables. */
object ServerListEdits {
    private val deleting = kotlinx.coroutines.sync.Mutex()

    /**
     * Runs a change that takes a list away or switches it off, unless it is the last list that is on (as
     * stored, one change after the other, deletes and switches alike): then false.
     */
    @JvmStatic
    suspend fun unlessLastOn(dao: ServerListDao, list: ListPrefix, change: suspend () -> Unit): Boolean = deleting.withLock {
        val stored = dao.getAll().first()
        if (stored.firstOrNull { it.id == list.id }?.enabled == true && stored.count { it.enabled } <= 1) return@withLock false
        change()
        true
    }

    /** Deletes a list with the providers in it, unless it is the last list that is on: then false. */
    @JvmStatic
    suspend fun deleteList(database: com.tordetra.dnsspeedtest.database.AppDatabase, list: ListPrefix): Boolean = unlessLastOn(database.serverListDao(), list) {
        val providers = database.dnsProviderDao()
        providers.getAllProvidersSync().filter { it.listId == list.id }.forEach { providers.delete(it) }
        database.serverListDao().delete(list)
    }

    /**
     * Puts a provider into a list, or takes it out: a provider taken out of a list goes back to the
     * built-in list of its protocol (a provider is always in one list).
     */
    @JvmStatic
    fun moved(provider: DnsProvider, list: ListPrefix, member: Boolean): DnsProvider =
        provider.copy(listId = if (member) list.id else DefaultProviderFlags.idOf(provider.type))
}

@Composable
private fun EditServerListScreen(activity: Activity) {
    val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<DnsViewModel>(factory = DnsViewModelFactory())
    val database = remember { serverDatabase() }
    val listsState = database.serverListDao().getAll().collectAsState(emptyList())
    val lists by listsState
    val providers by database.dnsProviderDao().getAllDnsProviders().collectAsState(emptyList())
    val messages = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    var selectedId by remember { mutableStateOf<Int?>(null) }
    // The list being renamed, or a new one (id 0); null: no dialog.
    val namingState = remember { mutableStateOf<ListPrefix?>(null) }
    var naming by namingState
    val selected = lists.firstOrNull { it.id == selectedId }

    SettingsFrame(stringResource(settingsText("edit_server_list")), activity, messages) {
        item {
            TextButton(onClick = { naming = ListPrefix(name = "") }, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(stringResource(settingsText("new_list")))
            }
        }
        items(lists, key = { "list-${it.id}" }) { list ->
            Row(
                Modifier.fillMaxWidth().clickable { selectedId = list.id }.padding(start = 16.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    list.name,
                    Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyLarge,
                    color = if (list.id == selectedId) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                )
                TextButton(onClick = { naming = list }) { Text(stringResource(settingsText("edit_list"))) }
                IconButton(onClick = {
                    scope.launch(Dispatchers.IO) {
                        if (ServerListEdits.deleteList(database, list)) {
                            if (selectedId == list.id) selectedId = null
                        } else {
                            showMessage(messages, "list_one_required")
                        }
                    }
                }) { Icon(AnalyticsHolder.closeIcon(), contentDescription = "Delete ${list.name}") }
            }
        }
        if (selected != null) {
            item {
                HorizontalDivider()
                SectionHeading(selected.name)
            }
            items(providers, key = { "provider-${it.id}" }) { provider ->
                val member = provider.listId == selected.id
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(provider.name)
                        Text("${provider.type}  ${provider.primaryDns}", style = MaterialTheme.typography.bodySmall)
                    }
                    Checkbox(
                        checked = member,
                        // Taking a provider out of its own protocol's built-in list has nowhere to put it.
                        enabled = !(member && DefaultProviderFlags.idOf(provider.type) == selected.id),
                        onCheckedChange = { on ->
                            scope.launch(Dispatchers.IO) { database.dnsProviderDao().update(ServerListEdits.moved(provider, selected, on)) }
                        }
                    )
                }
            }
        }
    }

    naming?.let { list ->
        var name by remember(list) { mutableStateOf(list.name) }
        AlertDialog(
            onDismissRequest = { naming = null },
            title = { Text(stringResource(settingsText(if (list.id == 0) "new_list" else "edit_list"))) },
            text = { OutlinedTextField(name, { name = it }, label = { Text(stringResource(settingsText("list_name"))) }, singleLine = true) },
            confirmButton = {
                TextButton(enabled = name.isNotBlank(), onClick = {
                    if (list.id == 0) {
                        naming = null
                        scope.launch(Dispatchers.IO) { database.serverListDao().insert(ListPrefix(name = name.trim())) }
                    } else {
                        SettingsCallback(viewModel, list, listsState, namingState, 8).invoke(name)
                    }
                }) { Text(stringResource(settingsText(if (list.id == 0) "add" else "edit"))) }
            }
        )
    }
}
