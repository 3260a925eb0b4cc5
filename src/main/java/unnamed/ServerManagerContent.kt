@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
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
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource

/**
 * ServerManagerActivity's content: the server lists with their providers. A list or a provider is
 * switched on and off in place; custom providers are added (name, protocol, addresses, list),
 * edited and deleted; a provider file is imported from a URL or a file (DnsViewModel.fetchAndStore,
 * ServerListImporter) and all providers are exported to a file (DnsViewModel.lookupDns, the
 * DnsProvidersExportData JSON of ProviderExportBuilder).
 */
class ServerManagerContent(@JvmField val activity: Activity, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        runComposable(p1, p2) { AppTheme { ServerManagerScreen(activity) } }
        return Unit
    }
}

/** The provider protocols (DnsProvider.type) a custom provider can use. */
object ProviderProtocols {
    @JvmField val TYPES: List<String> = listOf("UDP", "DOH", "DOT", "DOQ")
}

@Composable
private fun ServerManagerScreen(activity: Activity) {
    val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<DnsViewModel>(factory = DnsViewModelFactory())
    val database = remember { serverDatabase() }
    val providerDao = database.dnsProviderDao()
    val providers by viewModel.dnsProvidersFlow.collectAsState()
    val listsState = viewModel.sortedFlow.collectAsState()
    val lists by listsState
    val messages = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // null: no dialog; a provider with id 0: a new one; else the provider being edited.
    var editing by remember { mutableStateOf<DnsProvider?>(null) }
    var importing by remember { mutableStateOf(false) }

    // The import (ProviderImportCoroutine): the success message closes the dialog; an error shows in it.
    val importError = remember { mutableStateOf<String?>(null) }
    val noRemoval = remember { mutableStateOf(false) }
    val noSelection = remember { mutableStateOf<DnsProvider?>(null) }
    val importFailed = stringResource(settingsText("import_failed"))
    val importedText = stringResource(settingsText("successfully_imported_dns_servers"))
    val resultFileText = stringResource(settingsText("import_file_is_test_result"))
    val importFrom: (String) -> Unit = { target ->
        scope.launch {
            ProviderImportCoroutine(viewModel, importFailed, importError, noRemoval, noSelection,
                { text -> scope.launch { messages.showSnackbar(text) } }, importedText, { importing = false }, resultFileText)(target)
        }
    }
    // A picked file is read (AppActionLambda 17), then imported like a download: from a copy in the cache.
    val openFile = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        AppActionLambda({ picked: Any? ->
            if (picked == null) {
                scope.showMessage(messages, "no_file_selected")
            } else {
                val copy = File(activity.cacheDir, "import.json")
                copy.writeText((picked as FileContent).text)
                importFrom(copy.toURI().toString())
            }
        }, activity.application, { error: Any? -> importError.value = error as String }, 17).invoke(uri)
    }
    val savedText = stringResource(settingsText("file_saved_successfully"))
    val failedText = stringResource(settingsText("failed_to_save_file"))
    val saveFile = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri: Uri? ->
        if (uri != null) {
            scope.launch {
                val json = viewModel.lookupDns(BuildInfo.versionName())
                json.onFailure { scope.showMessage(messages, "export_failed") }
                json.onSuccess { text ->
                    // A copy in the cache goes to the picked file (AppActionLambda 18); its outcome is a message (SettingsCallback 9).
                    withContext(Dispatchers.IO) {
                        val copy = File(activity.cacheDir, "export.json").apply { writeText(text) }
                        AppActionLambda(activity.application, mutableStateOf<Any?>(copy), SettingsCallback(jn5(messages, scope), savedText, {}, failedText, 9), 18).invoke(uri)
                    }
                }
            }
        }
    }

    val allLists = lists
    val oneRequired = stringResource(settingsText("list_one_required"))
    val allProviders = providers.orEmpty()
    SettingsFrame(stringResource(settingsText("server_management")), activity, messages) {
        item {
            FlowRow(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                TextButton(onClick = {
                    editing = DnsProvider(name = "", primaryDns = "", type = ProviderProtocols.TYPES.first(), listId = allLists.firstOrNull()?.id ?: 0)
                }) { Text(stringResource(settingsText("add_dns_provider"))) }
                TextButton(onClick = { importing = true }) { Text(stringResource(settingsText("import_servers"))) }
                TextButton(onClick = { saveFile.launch("dns_servers.json") }) { Text(stringResource(settingsText("export_servers"))) }
                TextButton(onClick = {
                    activity.startActivity(Intent().setClassName(activity, "com.tordetra.dnsspeedtest.ui.settings.EditServerListActivity"))
                }) { Text(stringResource(settingsText("edit_server_list"))) }
            }
        }
        allLists.forEach { list ->
            item(key = "list-${list.id}") {
                HorizontalDivider()
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(list.name, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    Switch(checked = list.enabled, onCheckedChange = AppDispatchLambda(SettingsCallback(jn5(messages, scope), oneRequired, viewModel, listsState, 7), list, 26) as (Boolean) -> Unit)
                }
            }
            items(allProviders.filter { it.listId == list.id }, key = { "provider-${it.id}" }) { provider ->
                ProviderRow(
                    provider,
                    onToggle = viewModel::toggleProvider,
                    onEdit = { editing = provider },
                    onDelete = { scope.launch(Dispatchers.IO) { providerDao.delete(provider) } }
                )
            }
        }
        // Providers whose list is gone still show, so they can be edited or deleted.
        val orphans = allProviders.filter { p -> allLists.none { it.id == p.listId } }
        if (orphans.isNotEmpty()) {
            item { HorizontalDivider() }
            items(orphans, key = { "provider-${it.id}" }) { provider ->
                ProviderRow(
                    provider,
                    onToggle = viewModel::toggleProvider,
                    onEdit = { editing = provider },
                    onDelete = { scope.launch(Dispatchers.IO) { providerDao.delete(provider) } }
                )
            }
        }
    }

    editing?.let { current ->
        ProviderDialog(current, allLists, onDismiss = { editing = null }) { result ->
            editing = null
            scope.launch {
                withContext(Dispatchers.IO) {
                    if (result.id == 0) providerDao.insert(result) else providerDao.update(result)
                }
                showMessage(messages, if (result.id == 0) "dns_provider_added" else "dns_provider_updated")
            }
        }
    }

    if (importing) {
        ImportDialog(
            error = importError.value,
            onDismiss = { importing = false },
            onUrl = { url -> importFrom(url) },
            onFile = { openFile.launch(arrayOf("application/json", "text/plain", "*/*")) }
        )
    }
}

@Composable
private fun ProviderRow(provider: DnsProvider, onToggle: (DnsProvider) -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(start = 24.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(provider.name, style = MaterialTheme.typography.bodyLarge)
            Text("${provider.type}  ${provider.primaryDns}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        TextButton(onClick = onEdit) { Text(stringResource(settingsText("edit"))) }
        IconButton(onClick = onDelete) { Icon(AnalyticsHolder.closeIcon(), contentDescription = "Delete ${provider.name}") }
        Switch(checked = provider.enabled, onCheckedChange = AppDispatchLambda(onToggle, provider, 27) as (Boolean) -> Unit)
    }
}

/** Adds (id 0) or edits a provider: name, protocol, primary and secondary address, list. */
@Composable
private fun ProviderDialog(initial: DnsProvider, lists: List<ListPrefix>, onDismiss: () -> Unit, onSave: (DnsProvider) -> Unit) {
    var name by remember { mutableStateOf(initial.name) }
    var type by remember { mutableStateOf(initial.type) }
    var primary by remember { mutableStateOf(initial.primaryDns) }
    var secondary by remember { mutableStateOf(initial.secondaryDns) }
    var listId by remember { mutableStateOf(initial.listId) }
    val isNew = initial.id == 0
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(settingsText(if (isNew) "add_dns_provider" else "edit_dns_provider"))) },
        text = {
            Column {
                OutlinedTextField(name, { name = it }, label = { Text(stringResource(settingsText("name"))) }, singleLine = true)
                Text(stringResource(settingsText("type")), Modifier.padding(top = 8.dp))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    ProviderProtocols.TYPES.forEach { t -> FilterChip(selected = type == t, onClick = { type = t }, label = { Text(t) }) }
                }
                OutlinedTextField(primary, { primary = it }, label = { Text(stringResource(settingsText("label_server"))) }, singleLine = true)
                OutlinedTextField(secondary, { secondary = it }, label = { Text(stringResource(settingsText("optional"))) }, singleLine = true)
                if (lists.isNotEmpty()) {
                    Text(stringResource(settingsText("list_label")), Modifier.padding(top = 8.dp))
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        lists.forEach { l -> FilterChip(selected = listId == l.id, onClick = { listId = l.id }, label = { Text(l.name) }) }
                    }
                }
            }
        },
        confirmButton = {
            // A provider needs a name and a primary address.
            TextButton(
                enabled = name.isNotBlank() && primary.isNotBlank(),
                onClick = {
                    // A list that isn't known (the lists hadn't loaded when the dialog opened) becomes the first list.
                    val list = if (lists.any { it.id == listId }) listId else lists.firstOrNull()?.id ?: listId
                    onSave(initial.copy(name = name.trim(), type = type, primaryDns = primary.trim(), secondaryDns = secondary.trim(), listId = list))
                }
            ) { Text(stringResource(settingsText(if (isNew) "add" else "edit"))) }
        }
    )
}

/** Imports a provider file from a URL or from a file the user picks; error: the last import's failure. */
@Composable
private fun ImportDialog(error: String?, onDismiss: () -> Unit, onUrl: (String) -> Unit, onFile: () -> Unit) {
    var url by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(settingsText("import_servers"))) },
        text = {
            Column {
                Text(stringResource(settingsText("imported_servers_will_be_added_to_your_current_list")))
                OutlinedTextField(url, { url = it }, label = { Text("URL") }, singleLine = true)
                if (error != null) Text(error, color = MaterialTheme.colorScheme.error)
            }
        },
        confirmButton = {
            TextButton(enabled = url.isNotBlank(), onClick = { onUrl(url.trim()) }) { Text(stringResource(settingsText("import_servers"))) }
        },
        dismissButton = {
            TextButton(onClick = onFile) { Text(stringResource(settingsText("file"))) }
        }
    )
}
