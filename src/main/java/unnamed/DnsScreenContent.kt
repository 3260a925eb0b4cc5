@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.MutableStateFlow

// The main screen's content (the q57.L bodies of DnsScreen, ColoredRow, ToggleRow and ToggleColumn in
// Utils.kt) and the activity's content MainActivity2. The decompiled bodies were lost; these are plain
// Compose code doing what the captured values say, built on Utils.kt's own composables.

private fun Any?.asComposable(): Function2<Composer, Int, Unit> = this as Function2<Composer, Int, Unit>

/** The launcher's content: DnsScreen with the home state, the ad holder, and the navigation callbacks. */
class MainActivity2 : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        runComposable(p1, p2) { MainScreen() }
        return Unit
    }
}

@Composable
private fun MainScreen() {
    val context = LocalContext.current
    val homeState = androidx.lifecycle.viewmodel.compose.viewModel<pi4>()
    val navigator = remember { t92(null) }
    val vpnConnected = remember { isVpnActive(context) }
    val onSettings: y62 = {
        context.startActivity(
            Intent().setClassName(context, "com.tordetra.dnsspeedtest.ui.settings.SettingsActivity")
        )
    }
    val onAdd: y62 = {
        context.startActivity(
            Intent().setClassName(context, "com.tordetra.dnsspeedtest.ui.settings.EditServerListActivity")
        )
    }
    val onSelect: a72 = { name -> homeState.serverListName.value = name as String? }
    val topBar = q57.L(-1, TopBarTitle(homeState), currentComposer)
    DnsScreen(homeState, navigator, vpnConnected, onSettings, onAdd, onSelect, topBar, currentComposer, 0)
}

/** A VPN transport is active on the current network (the DNS results then go through the VPN). */
private fun isVpnActive(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager ?: return false
    val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
    return caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN)
}

/** The top bar's title: the selected server list's name. */
class TopBarTitle(private val homeState: pi4) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        runComposable(p1, p2) {
            val name = homeState.r.collectAsState().value ?: ""
            Text(name)
        }
        return Unit
    }
}

/** DnsScreen's body (q57.L 300847050): the whole screen, ToggleRow, with its dialogs. */
class DnsScreenContent(
    @JvmField val themeTokens: jn5,
    @JvmField val topBar: pr0,
    @JvmField val dns: xn2?,
    @JvmField val errorLabel: String,
    @JvmField val scope: iz0,
    @JvmField val viewModel: DnsViewModel,
    @JvmField val homeState: pi4,
    @JvmField val loadingLabel: String,
    @JvmField val isLandscape: Boolean,
    @JvmField val onSettings: y62,
    @JvmField val onAdd: y62,
    @JvmField val vpnConnected: Boolean,
    @JvmField val navigator: t92,
    @JvmField val listState: v53,
    @JvmField val progress: y62,
    @JvmField val onSelect: a72,
    @JvmField val showStats: ft3,
    @JvmField val showResetDialog: ft3,
    @JvmField val firstCompletionDialogShown: ft3,
    @JvmField val isLoading: yq5,
    @JvmField val hasAnyDnsResults: ft3,
    @JvmField val startTime: yq5,
    @JvmField val latencies: yq5,
    @JvmField val failures: yq5,
    @JvmField val hasReceivedDns: yq5,
    @JvmField val runExecutor: yq5,
    @JvmField val error: yq5,
    @JvmField val dnsServerName: yq5
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        runComposable(p1, p2) { DnsScreenBody(this) }
        return Unit
    }
}

@Composable
private fun DnsScreenBody(s: DnsScreenContent) {
    val context = LocalContext.current
    val testRunning = s.runExecutor.value as Boolean
    var rankingShown by remember { mutableStateOf(true) }
    var listChooserOpen by remember { mutableStateOf(false) }
    val runTest: y62 = {
        sendSetup(s.dns, s.themeTokens, s.errorLabel, s.scope, s.viewModel, s.firstCompletionDialogShown, s.homeState, s.loadingLabel)
    }
    val stopTest: y62 = { s.viewModel.l.q?.cancel(null) }
    val toggle: a72 = { provider -> s.viewModel.toggleProvider(provider as DnsProvider) }
    var detailsOf by remember { mutableStateOf<DnsProvider?>(null) }
    val select: a72 = { provider -> detailsOf = provider as DnsProvider; s.viewModel.selectProvider(provider) }
    val latencies = (s.latencies.value as Map<Int, List<Float>>?) ?: emptyMap()
    val providers = (s.dns ?: emptyList<Any?>()).filterIsInstance<DnsProvider>()
    val share: y62 = {
        val text = providers.filter { latencies[it.id] != null }.joinToString("\n") {
            "${it.name}: ${LatencyStats.computeStatistic("median", latencies[it.id]!!)} ms"
        }
        context.startActivity(
            Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
        )
    }
    val about: y62 = {
        context.startActivity(Intent().setClassName(context, "com.tordetra.dnsspeedtest.ui.settings.AboutActivity"))
    }
    // The body's list: every provider in the shown order with its latencies of the last test (null
    // when it was not measured), the records of the last test by provider id, and the skipped ids.
    val results = providers.associateWith { latencies[it.id] }.toImmutableMap() as tc4
    val records = ((s.failures.value as Map<Any?, Any?>?) ?: emptyMap()).toImmutableMap()
    val skipped = ((s.error.value as Set<Any?>?) ?: emptySet()).toImmutableSet()
    Column {
        if (testRunning) {
            LinearProgressIndicator(progress = { (s.progress() as Number).toFloat() }, modifier = Modifier.fillMaxWidth())
        }
        if (s.isLoading.value as Boolean) {
            Text(s.loadingLabel, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
        if (s.vpnConnected) {
            Text("VPN", modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
        ToggleRow(
            s.onAdd, runTest, testRunning, {}, s.onSettings, about, share, s.isLandscape,
            !testRunning, s.dns, select, toggle, toggle, s.homeState, s.navigator, results,
            records, skipped, testRunning, runTest, stopTest, s.listState, { listChooserOpen = true; Unit },
            s.themeTokens, rankingShown, { rankingShown = !rankingShown; Unit }, s.showStats.value as Boolean,
            s.onSelect, currentComposer, 0
        )
    }
    if (listChooserOpen) {
        // The server lists to choose from: choosing one switches it on or off (the last list on stays
        // on; the view model stores it, and the screen shows the providers of the lists on) and hands
        // its name to onSelect.
        val lists = s.viewModel.sortedFlow.collectAsState().value as List<*>
        AlertDialog(
            onDismissRequest = { listChooserOpen = false },
            confirmButton = {},
            title = { s.topBar.asComposable()(currentComposer, 0) },
            text = {
                LazyColumn {
                    items(lists.filterIsInstance<ListPrefix>()) { list ->
                        ListItem(
                            headlineContent = { Text(list.name) },
                            trailingContent = { androidx.compose.material3.Checkbox(checked = list.enabled, onCheckedChange = null) },
                            modifier = Modifier.clickable {
                                listChooserOpen = false
                                if (!list.enabled || lists.count { (it as ListPrefix).enabled } > 1) {
                                    s.viewModel.selectList(list.copy(enabled = !list.enabled))
                                }
                                s.onSelect(list.name)
                            }
                        )
                    }
                }
            }
        )
    }
    detailsOf?.let { provider ->
        // The selected provider's details: its addresses, each with a copy button (AnalyticsHolder.detailsCard).
        AlertDialog(
            onDismissRequest = { detailsOf = null },
            confirmButton = {},
            title = { Text(provider.name) },
            text = { AnalyticsHolder.detailsCard(provider, s.themeTokens.hostState, true, currentComposer, 0, 0) }
        )
    }
    if (s.showResetDialog.value as Boolean) {
        AlertDialog(
            onDismissRequest = { s.showResetDialog.value = false },
            confirmButton = { TextButton({ s.showResetDialog.value = false; stopTest() }) { Text("OK") } },
            dismissButton = { TextButton({ s.showResetDialog.value = false }) { Text("Cancel") } },
            text = { Text(s.errorLabel) }
        )
    }
}

/** ColoredRow's Surface content: leading button, clickable title, info, share and menu buttons. */
class ActionBarContent(
    private val menuVisible: Boolean, private val leadingVisible: Boolean, private val shareVisible: Boolean,
    private val title: pr0, private val onLeadingClick: y62, private val onInfoClick: y62,
    private val onMenuClick: y62, private val onTitleClick: y62, private val onShareClick: y62
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        runComposable(p1, p2) {
            Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                if (leadingVisible) IconButton({ onLeadingClick() }) { Text("\u2190") }
                Box(Modifier.weight(1f).clickable { onTitleClick() }) { title.asComposable()(currentComposer, 0) }
                IconButton({ onInfoClick() }) { Text("\u24d8") }
                if (shareVisible) IconButton({ onShareClick() }) { Text("\u21ea") }
                if (menuVisible) IconButton({ onMenuClick() }) { Text("\u22ee") }
            }
        }
        return Unit
    }
}

/** ToggleRow's top-bar actions (RowScope): stop while a test runs, otherwise start. */
class TopBarActions(private val testRunning: Boolean, private val onStop: y62, private val onStart: y62) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        runComposable(p2, p3) {
            if (testRunning) {
                IconButton({ onStop() }) { androidx.compose.material3.Icon(blockIcon(), null) }
            } else {
                IconButton({ onStart() }) { Text("\u25b6") }
            }
        }
        return Unit
    }
}

/** ToggleColumn's Scaffold top bar: navigation, title, actions and the overflow menu. */
class ScaffoldTopBar(
    private val actions: pr0, private val onNavigate: y62, private val onMenuOpen: y62,
    private val onMenuSettings: y62, private val onMenuAbout: y62, private val onMenuShare: y62,
    private val rankingShown: Boolean, private val landscape: Boolean, private val menuEnabled: Boolean,
    private val hasDomains: Boolean
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        runComposable(p1, p2) {
            var menuOpen by remember { mutableStateOf(false) }
            TopAppBar(
                title = {},
                navigationIcon = { IconButton({ onNavigate() }) { Text("+") } },
                actions = {
                    (actions as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0)
                    IconButton({ onMenuOpen(); menuOpen = true }, enabled = menuEnabled) { Text("\u22ee") }
                    DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                        DropdownMenuItem(text = { Text("Settings") }, onClick = { menuOpen = false; onMenuSettings() })
                        DropdownMenuItem(text = { Text("Share") }, onClick = { menuOpen = false; onMenuShare() })
                        DropdownMenuItem(text = { Text("About") }, onClick = { menuOpen = false; onMenuAbout() })
                    }
                }
            )
        }
        return Unit
    }
}

/** ToggleColumn's Scaffold content: the server toggles, ranking switch, the body and the run button. */
class ScaffoldContent(
    private val onRunTest: y62, private val running: Boolean, private val landscape: Boolean,
    private val servers: xn2?, private val onDomainsClick: y62, private val rankingShown: Boolean,
    private val onRankingToggle: y62, private val jitterShown: Boolean, private val body: pr0
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues
        runComposable(p2, p3) {
            Box(Modifier.fillMaxSize().padding(padding)) {
                Column(Modifier.fillMaxSize()) {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        TextButton({ onDomainsClick() }) { Text("Server lists") }
                        Spacer(Modifier.weight(1f))
                        Text("Ranking")
                        Switch(checked = rankingShown, onCheckedChange = { onRankingToggle() })
                    }
                    HorizontalDivider()
                    Box(Modifier.weight(1f)) { body.asComposable()(currentComposer, 0) }
                }
                if (!running) {
                    Box(Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
                        ThemedIconRow(onRunTest, Modifier, currentComposer, 0, 0)
                    }
                }
            }
        }
        return Unit
    }
}

/**
 * ToggleRow's body (kind 1): the providers with their median latency, an enable switch and the skipped
 * mark; a click selects the provider, a long click on the result row hands it to onResultSelect; the
 * message host sits at the bottom.
 */
class ScreenSectionLambdas(
    private val onServerSelect: a72, private val onServerLongPress: a72, private val onServerRemove: a72,
    private val homeState: pi4, private val navigator: t92, private val results: tc4, private val testDomains: tc4,
    private val chartState: bo2, private val testRunning: Boolean, private val onPrimaryAction: y62,
    private val onSecondaryAction: y62, private val listState: v53, private val snackbarHost: jn5,
    private val onResultSelect: a72, private val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        runComposable(p1, p2) {
            Box(Modifier.fillMaxSize()) {
                LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                    items(results.entries.toList()) { entry ->
                        val provider = entry.key as DnsProvider
                        val values = entry.value as List<Float>?
                        val latency = values?.let { LatencyStats.computeStatistic("median", it) }
                        ListItem(
                            headlineContent = { Text(provider.name) },
                            supportingContent = {
                                Text(if (provider.id in chartState) "${provider.primaryDns} (skipped)" else provider.primaryDns)
                            },
                            trailingContent = {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    if (latency != null) {
                                        Text(if (latency < 0f) "-" else "%.1f ms".format(latency))
                                    }
                                    Switch(
                                        checked = provider.enabled,
                                        enabled = !testRunning,
                                        onCheckedChange = { onServerRemove(provider) }
                                    )
                                }
                            },
                            modifier = Modifier.combinedClickable(
                                onClick = { onServerSelect(provider) },
                                onLongClick = { onResultSelect(provider) }
                            )
                        )
                    }
                }
                SnackbarHost(snackbarHost.hostState, Modifier.align(Alignment.BottomCenter))
            }
        }
        return Unit
    }
}
