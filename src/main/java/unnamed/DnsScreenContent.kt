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
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel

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
    val navigator = remember { t92(com.tordetra.dnsspeedtest.ads.AdManager.getInstance()) }
    val vpnConnected = remember { isVpnActive(context) }
    val onSettings: Function0<Any?> = {
        context.startActivity(
            Intent().setClassName(context, "com.tordetra.dnsspeedtest.ui.settings.SettingsActivity")
        )
    }
    val onAdd: Function0<Any?> = {
        context.startActivity(
            Intent().setClassName(context, "com.tordetra.dnsspeedtest.ui.settings.EditServerListActivity")
        )
    }
    val onSelect: Function1<Any?, Any?> = { name -> homeState.serverListName.value = name as String? }
    val topBar = q57.L(-1, TopBarTitle(homeState), currentComposer)
    DnsScreen(homeState, navigator, vpnConnected, onSettings, onAdd, onSelect, topBar, currentComposer, 0)
}

/** A VPN transport is active on the current network (the DNS results then go through the VPN). */
private fun isVpnActive(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager ?: return false
    val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
    return caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN)
}

/** Opens an address (a provider's website) with AppDispatchLambda's link opener (kind 8); its messages show in the screen's message host. */
private fun openLink(context: Context, host: jn5, url: Any?): Any? =
    AppDispatchLambda(context, { message: Any? -> jn5.a(host, runBlocking { getString(message as StringResource) }, null, 14) }, 8).invoke(url)

/** The top bar's title: the selected server list's name. */
class TopBarTitle(private val homeState: pi4) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        runComposable(p1, p2) {
            val name = homeState.serverListName.collectAsState().value ?: ""
            Text(name)
        }
        return Unit
    }
}

/** DnsScreen's body (q57.L 300847050): the whole screen, ToggleRow, with its dialogs. */
class DnsScreenContent(
    @JvmField val themeTokens: jn5,
    @JvmField val topBar: ComposableLambda,
    @JvmField val dns: ImmutableList<Any?>?,
    @JvmField val errorLabel: String,
    @JvmField val scope: iz0,
    @JvmField val viewModel: DnsViewModel,
    @JvmField val homeState: pi4,
    @JvmField val loadingLabel: String,
    @JvmField val isLandscape: Boolean,
    @JvmField val onSettings: Function0<Any?>,
    @JvmField val onAdd: Function0<Any?>,
    @JvmField val vpnConnected: Boolean,
    @JvmField val navigator: t92,
    @JvmField val listState: LazyGridState,
    @JvmField val progress: Function0<Any?>,
    @JvmField val onSelect: Function1<Any?, Any?>,
    @JvmField val showStats: MutableState<Any?>,
    @JvmField val showResetDialog: MutableState<Any?>,
    @JvmField val firstCompletionDialogShown: MutableState<Any?>,
    @JvmField val isLoading: State<Any?>,
    @JvmField val hasAnyDnsResults: MutableState<Any?>,
    @JvmField val startTime: State<Any?>,
    @JvmField val latencies: State<Any?>,
    @JvmField val failures: State<Any?>,
    @JvmField val hasReceivedDns: State<Any?>,
    @JvmField val runExecutor: State<Any?>,
    @JvmField val error: State<Any?>,
    @JvmField val dnsServerName: State<Any?>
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
    // The result display settings (Utils.kt keys, PreferencesStore): sorting_mode (the statistic the
    // results are ranked by), show_ranking, show_jitter and chart_type.
    val settings = AppearanceSettings.store()
    val statistic = (settings.chartStyle.state.collectAsState().value as String?) ?: "median"
    val rankingShown = settings.smoothScroll.state.collectAsState().value as Boolean
    val jitterShown = settings.debugMode.state.collectAsState().value as Boolean
    val chartType = settings.barStyle.state.collectAsState().value as String?
    var listChooserOpen by remember { mutableStateOf(false) }
    val runTest: Function0<Any?> = {
        sendSetup(s.dns, s.themeTokens, s.errorLabel, s.scope, s.viewModel, s.firstCompletionDialogShown, s.homeState, s.loadingLabel)
    }
    val stopTest: Function0<Any?> = { AppDispatchCallable(7, s.viewModel).invoke(); Unit }
    val toggle: Function1<Any?, Any?> = { provider -> s.viewModel.toggleProvider(provider as DnsProvider) }
    val latencies = (s.latencies.value as Map<Int, List<Float>>?) ?: emptyMap()
    val providers = (s.dns ?: emptyList<Any?>()).filterIsInstance<DnsProvider>()
    // The first commit's ranking (ProviderComparator over the chosen statistic, as the view model
    // and the export order them): the measured providers, fastest first; failures only are left out.
    val ranked = providers.filter { latencies[it.id].let { v -> v != null && LatencyStats.computeStatistic(statistic, v) >= 0f } }
        .sortedWith(ProviderComparator(latencies, statistic, 0))
        .map { it to latencies.getValue(it.id) }
    val share: Function0<Any?> = {
        val text = ranked.joinToString("\n") {
            "${it.first.name}: ${LatencyStats.computeStatistic(statistic, it.second)} ms"
        }
        context.startActivity(
            Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
        )
    }
    val about: Function0<Any?> = {
        context.startActivity(Intent().setClassName(context, "com.tordetra.dnsspeedtest.ui.settings.AboutActivity"))
    }
    // The body's list (DnsProviderList): the last test's query records by provider id (its detailsById),
    // its latencies by provider id (resultsById) and the ids it skipped (markedIds).
    // The list reads each provider's entry as an ImmutableList; the view model's flows hold plain lists.
    val records = ((s.failures.value as Map<Any?, List<*>>?) ?: emptyMap()).mapValues { it.value.toImmutableList() }.toImmutableMap()
    val results = latencies.mapValues { it.value.toImmutableList() }.toImmutableMap() as ImmutableMap<Any?, Any?>
    val skipped = ((s.error.value as Set<Any?>?) ?: emptySet()).toImmutableSet()
    // Reset (showResetDialog's OK): the last test's results go, the way sendSetup clears them before a
    // run (result and progress jobs cancelled, the shown-results flag off), and the panel closes.
    val reset: () -> Unit = {
        val controller = s.viewModel.l
        controller.r?.cancel(null)
        controller.s?.cancel(null)
        controller.o.value = false
        controller.updateResults(emptyList(), emptyMap(), emptyMap(), emptySet())
        controller.interception.value = null
        s.hasAnyDnsResults.value = false
        s.showStats.value = false
    }
    val panel = ResultsPanel(
        shown = s.showStats.value as Boolean && s.hasAnyDnsResults.value as Boolean && !testRunning,
        statistic = statistic,
        chartType = chartType,
        rankingShown = rankingShown,
        jitterShown = jitterShown,
        ranked = ranked,
        onReset = if (!testRunning && s.hasAnyDnsResults.value as Boolean) ({ s.showResetDialog.value = true }) else null
    )
    CompositionLocalProvider(LocalResultsPanel provides panel) { Box(Modifier.fillMaxSize()) { Column {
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
            !testRunning, s.dns, OwnerLambda(s.viewModel, remember { mutableStateOf<Any?>(null) }, 0),
            { edited -> s.viewModel.updateProvider(edited as DnsProvider); Unit },
            toggle, s.homeState, s.navigator, records, results, skipped, testRunning, runTest, stopTest, s.listState, { listChooserOpen = true; Unit },
            s.themeTokens, rankingShown, { AppearanceSettings.put(SHOW_RANKING_KEY, !rankingShown); Unit }, jitterShown,
            { url -> openLink(context, s.themeTokens, url) }, currentComposer, 0
        )
    }
        // The screen's messages (jn5: sendSetup's, the list's dialogs', the server-list chooser's).
        SnackbarHost(s.themeTokens.hostState, Modifier.align(Alignment.BottomCenter))
    } }
    if (listChooserOpen) {
        // The server lists to choose from: choosing one switches it on or off (the last list on stays
        // on, with the server manager's message; the view model stores it, and the screen shows the
        // providers of the lists on) and hands its name to onSelect.
        val listsState = s.viewModel.sortedFlow.collectAsState()
        val lists = listsState.value as List<*>
        val oneRequired = org.jetbrains.compose.resources.stringResource(resourceOf("list_one_required").value)
        val choose: (Any?) -> Unit = { list ->
            listChooserOpen = false
            SettingsCallback(s.themeTokens, oneRequired, s.viewModel, listsState, 7).invoke(list)
            s.onSelect((list as ListPrefix).name)
        }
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
                            // The row is the list's switch (AppDispatchLambda 26 hands the list to choose).
                            modifier = Modifier.toggleable(list.enabled, onValueChange = AppDispatchLambda(choose, list, 26) as (Boolean) -> Unit)
                        )
                    }
                }
            }
        )
    }
    if (s.showResetDialog.value as Boolean) {
        AlertDialog(
            onDismissRequest = { s.showResetDialog.value = false },
            confirmButton = { TextButton({ s.showResetDialog.value = false; reset() }) { Text("OK") } },
            dismissButton = { TextButton({ s.showResetDialog.value = false }) { Text("Cancel") } },
            title = { Text("Reset") }
        )
    }
    // After a test started here (sendSetup sets firstCompletionDialogShown) has finished and its probe
    // found the DNS answers intercepted (DnsStateHolder.interception, ProbeTask), the interception
    // notice (AnalyticsHolder.noticeSection) shows once, unless "do not show this again"
    // (interceptionHintHidden) is on. Its two solutions are the two settings that make a test skip the
    // probe: uncached tests and the ping test.
    val interception = s.viewModel.l.interception.collectAsState().value
    val hintHidden = settings.compactMode.state.collectAsState().value as Boolean
    if (s.firstCompletionDialogShown.value as Boolean && !testRunning && interception == InterceptionStatus.INTERCEPTED && !hintHidden) {
        val close = {
            s.firstCompletionDialogShown.value = false
            s.viewModel.l.interception.value = null
        }
        androidx.compose.material3.ModalBottomSheet(onDismissRequest = close) {
            AnalyticsHolder.noticeSection(
                hintHidden,
                { hidden -> AppearanceSettings.put(INTERCEPTION_HINT_HIDDEN_KEY, hidden) },
                { AppearanceSettings.put(UNCACHED_TESTS_KEY, true); close() },
                { AppearanceSettings.put(PING_KEY, true); close() },
                currentComposer,
                0
            )
        }
    }
}

/** The results panel DnsScreenBody hands to ToggleColumn's Scaffold content and top bar. */
private class ResultsPanel(
    /** showStats, with results of a finished test. */
    val shown: Boolean,
    val statistic: String,
    val chartType: String?,
    val rankingShown: Boolean,
    val jitterShown: Boolean,
    /** The measured providers in rank order with their latencies (ms). */
    val ranked: List<Pair<DnsProvider, List<Float>>>,
    /** Opens the reset dialog; null while there is nothing to reset. */
    val onReset: (() -> Unit)?
)

private val LocalResultsPanel = compositionLocalOf<ResultsPanel?> { null }

/**
 * The chart of the last test (Vico): each measured provider's value of the chosen statistic, in rank
 * order, as columns ("bar", the default) or as a line ("line") after chart_type; with show_jitter a
 * second series holds each provider's jitter. The x labels are the names, numbered with show_ranking.
 */
@Composable
private fun ResultsChart(panel: ResultsPanel, modifier: Modifier) {
    val values = panel.ranked.map { LatencyStats.computeStatistic(panel.statistic, it.second) }
    val jitter = panel.ranked.map { LatencyStats.measureSpread(it.second) }
    val labels = panel.ranked.mapIndexed { index, (provider, _) ->
        if (panel.rankingShown) "${index + 1}. ${provider.name}" else provider.name
    }
    val line = panel.chartType == "line"
    val model = remember(values, jitter, line, panel.jitterShown) {
        if (line) {
            CartesianChartModel(LineCartesianLayerModel.build { series(values); if (panel.jitterShown) series(jitter) })
        } else {
            CartesianChartModel(ColumnCartesianLayerModel.build { series(values); if (panel.jitterShown) series(jitter) })
        }
    }
    val formatter = remember(labels) {
        object : CartesianValueFormatter {
            override fun format(context: CartesianMeasuringContext, value: Double, verticalAxisPosition: Axis.Position.Vertical?): CharSequence =
                labels.getOrNull(value.toInt()) ?: value.toInt().toString()
        }
    }
    val layer = if (line) rememberLineCartesianLayer() else rememberColumnCartesianLayer()
    Column(modifier) {
        Text(
            "${LatencyStats.formatStatistic(panel.statistic)} (ms)",
            style = androidx.compose.material3.MaterialTheme.typography.labelMedium,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        CartesianChartHost(
            rememberCartesianChart(
                layer,
                startAxis = VerticalAxis.rememberStart(),
                bottomAxis = HorizontalAxis.rememberBottom(valueFormatter = formatter)
            ),
            model,
            Modifier.fillMaxWidth().height(200.dp).padding(horizontal = 8.dp)
        )
    }
}

/** ColoredRow's Surface content: leading button, clickable title, info, share and menu buttons. */
class ActionBarContent(
    private val menuVisible: Boolean, private val leadingVisible: Boolean, private val shareVisible: Boolean,
    private val title: ComposableLambda, private val onLeadingClick: Function0<Any?>, private val onInfoClick: Function0<Any?>,
    private val onMenuClick: Function0<Any?>, private val onTitleClick: Function0<Any?>, private val onShareClick: Function0<Any?>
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
class TopBarActions(private val testRunning: Boolean, private val onStop: Function0<Any?>, private val onStart: Function0<Any?>) :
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

/** ToggleColumn's Scaffold top bar: navigation, title, actions and the overflow menu (with the results' export dialog). */
class ScaffoldTopBar(
    private val actions: ComposableLambda, private val onNavigate: Function0<Any?>, private val onMenuOpen: Function0<Any?>,
    private val onMenuSettings: Function0<Any?>, private val onMenuAbout: Function0<Any?>, private val onMenuShare: Function0<Any?>,
    private val rankingShown: Boolean, private val landscape: Boolean, private val menuEnabled: Boolean,
    private val hasDomains: Boolean
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        runComposable(p1, p2) {
            var menuOpen by remember { mutableStateOf(false) }
            var exportOpen by remember { mutableStateOf(false) }
            TopAppBar(
                title = {},
                navigationIcon = { IconButton({ onNavigate() }) { ButtonActionLambda(18.toByte()).invoke(currentComposer, 0) } },
                actions = {
                    actions.invoke(this, currentComposer, 0)
                    // The results' export: CommonHelpers.renderContent.
                    IconButton({ exportOpen = true }) { ButtonActionLambda(17.toByte()).invoke(currentComposer, 0) }
                    IconButton({ onMenuOpen(); menuOpen = true }, enabled = menuEnabled) { Text("\u22ee") }
                    DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                        DropdownMenuItem(text = { Text("Settings") }, onClick = { menuOpen = false; onMenuSettings() })
                        DropdownMenuItem(text = { Text("Share") }, onClick = { menuOpen = false; onMenuShare() })
                        DropdownMenuItem(text = { Text("About") }, onClick = { menuOpen = false; onMenuAbout() })
                        // Reset of the last test's results (DnsScreen's showResetDialog).
                        val onReset = LocalResultsPanel.current?.onReset
                        DropdownMenuItem(text = { Text("Reset") }, enabled = onReset != null, onClick = { menuOpen = false; onReset?.invoke() })
                    }
                }
            )
            if (exportOpen) ResultsExportDialog { exportOpen = false }
        }
        return Unit
    }
}

/** ToggleColumn's Scaffold content: the server toggles, ranking switch, the body and the run button. */
class ScaffoldContent(
    private val onRunTest: Function0<Any?>, private val running: Boolean, private val landscape: Boolean,
    private val servers: ImmutableList<Any?>?, private val onDomainsClick: Function0<Any?>, private val rankingShown: Boolean,
    private val onRankingToggle: Function0<Any?>, private val jitterShown: Boolean, private val body: ComposableLambda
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
                    // The results chart of the last test while the statistics show (DnsScreen's showStats).
                    val panel = LocalResultsPanel.current
                    if (panel != null && panel.shown && panel.ranked.isNotEmpty()) {
                        ResultsChart(panel, Modifier.fillMaxWidth().padding(vertical = 8.dp))
                        HorizontalDivider()
                    }
                    Box(Modifier.weight(1f)) { body.invoke(servers, currentComposer, 0) }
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
 * ToggleRow's body (kind 1, a content lambda of the providers ScaffoldContent hands it): the provider
 * list, DnsProviderList (DnsProviderList.kt), with the values ToggleRow captured in its parameter order.
 */
class ScreenSectionLambdas(
    private val onServerSelect: Function1<Any?, Any?>, private val onServerLongPress: Function1<Any?, Any?>, private val onServerRemove: Function1<Any?, Any?>,
    private val homeState: pi4, private val navigator: t92, private val results: ImmutableMap<Any?, Any?>, private val testDomains: ImmutableMap<Any?, Any?>,
    private val chartState: ImmutableSet<Any?>, private val testRunning: Boolean, private val onPrimaryAction: Function0<Any?>,
    private val onSecondaryAction: Function0<Any?>, private val listState: LazyGridState, private val snackbarHost: jn5,
    private val onResultSelect: Function1<Any?, Any?>, private val kind: Byte
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind.toInt() != 1) throw IllegalArgumentException("ScreenSectionLambdas kind $kind")
        val providers = (p1 as ImmutableList<Any?>?) ?: kotlinx.collections.immutable.persistentListOf()
        // The lambda's own changed bits describe the lambda, not DnsProviderList's parameters: only the
        // force bit goes on, so every argument is compared.
        DnsProviderLists.DnsProviderList(
            providers, onServerSelect, onServerLongPress, onServerRemove, homeState, navigator, results, testDomains,
            chartState, testRunning, onPrimaryAction, onSecondaryAction, Modifier, listState, snackbarHost,
            onResultSelect, p2 as Composer, (p3 as Int) and 1
        )
        return Unit
    }
}
