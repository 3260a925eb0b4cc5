@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.tordetra.dnsspeedtest.ads.AdManager
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.stringResource

// The app's pieces of the main screen's provider grid (DnsProviderList.kt): the grid's content ew2 (a
// card per provider with its results, and the banner in the "ad" slot) and the two restart lambdas.

/** The restart lambda of DnsProviderList: calls it again with the caller's values. */
class cw2(
    private val providers: ImmutableList<Any?>, private val onProviderAction: Function1<Any?, Any?>, private val onProviderConfirm: Function1<Any?, Any?>,
    private val onProviderOption: Function1<Any?, Any?>, private val viewModel: pi4, private val adHolder: t92,
    private val detailsById: ImmutableMap<Any?, Any?>, private val resultsById: ImmutableMap<Any?, Any?>, private val markedIds: ImmutableSet<Any?>,
    private val enabled: Boolean, private val onPrimaryAction: Function0<Any?>, private val onSecondaryAction: Function0<Any?>,
    private val modifier: Modifier?, private val listState: LazyGridState, private val config: jn5, private val onEvent: Function1<Any?, Any?>,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        DnsProviderLists.DnsProviderList(
            providers, onProviderAction, onProviderConfirm, onProviderOption, viewModel, adHolder, detailsById,
            resultsById, markedIds, enabled, onPrimaryAction, onSecondaryAction, modifier, listState, config, onEvent,
            p1 as Composer, changed or 1
        )
        return Unit
    }
}

/** The restart lambda of DnsProviderListContent: calls it again with the caller's values. */
class dw2(
    private val providers: ImmutableList<Any?>, private val onProviderAction: Function1<Any?, Any?>, private val onProviderConfirm: Function1<Any?, Any?>,
    private val onProviderOption: Function1<Any?, Any?>, private val onSelectionAction: Function0<Any?>, private val adHolder: t92,
    private val adsRemoved: Boolean, private val headerText: String?, private val isExpanded: Boolean,
    private val isCompact: Boolean, private val footerText: String?, private val detailsById: ImmutableMap<Any?, Any?>,
    private val resultsById: ImmutableMap<Any?, Any?>, private val markedIds: ImmutableSet<Any?>, private val enabled: Boolean,
    private val onPrimaryAction: Function0<Any?>, private val onSecondaryAction: Function0<Any?>, private val onListAction: Function0<Any?>,
    private val modifier: Modifier?, private val listState: LazyGridState, private val config: jn5, private val onEvent: Function1<Any?, Any?>,
    private val changed: Int, private val changed1: Int, private val changed2: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        DnsProviderLists.DnsProviderListContent(
            providers, onProviderAction, onProviderConfirm, onProviderOption, onSelectionAction, adHolder,
            adsRemoved, headerText, isExpanded, isCompact, footerText, detailsById, resultsById, markedIds,
            enabled, onPrimaryAction, onSecondaryAction, onListAction, modifier, listState, config, onEvent,
            p1 as Composer, changed or 1, changed1, changed2
        )
        return Unit
    }
}

/**
 * The provider grid's content (LazyGridScope): the items DnsProviderListContent laid out, each provider's
 * card with the results of the last test (latencies and query records by provider id) and the banner in
 * the "ad" slot. A card's click selects its provider and opens the details dialog.
 *
 * headerText is the home state's statistic (sorting_mode), isExpanded and isCompact its show_ranking and
 * show_jitter, footerText its chart type; enabled is the list's flag (ToggleRow's testRunning, while the
 * home state is not loading): a card still waiting for its result shows a progress bar then. footerText,
 * listFlag, onPrimaryAction, onSecondaryAction and onListAction are captured as the first commit captures
 * them; what its grid did with them is lost, and no card here uses them.
 */
class ew2(
    private val enabled: Boolean, private val items: List<fw2>, private val listFlag: MutableState<Any?>,
    private val onPrimaryAction: Function0<Any?>, private val onSecondaryAction: Function0<Any?>, private val onListAction: Function0<Any?>,
    private val adHolder: t92, private val providers: ImmutableList<Any?>, private val resultsById: ImmutableMap<Any?, Any?>,
    private val headerText: String?, private val isExpanded: Boolean, private val isCompact: Boolean,
    private val detailsById: ImmutableMap<Any?, Any?>, private val footerText: String?, private val selectedProvider: MutableState<Any?>,
    private val showDetailsDialog: MutableState<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyGridScope
        val statistic = headerText ?: "median"
        // Each provider's value under the statistic; failures only (-1) and unmeasured providers get no rank.
        val values = providers.filterIsInstance<DnsProvider>().associate { provider ->
            provider.id to (resultsById[provider.id] as List<Float>?)?.let { LatencyStats.computeStatistic(statistic, it) }
        }
        scope.items(
            count = items.size,
            key = { items[it].key },
            contentType = { items[it].contentType }
        ) { index ->
            val item = items[index]
            if (item.index < 0) {
                BannerSlot(adHolder)
            } else {
                val provider = providers.getOrNull(item.index) as DnsProvider?
                if (provider != null) {
                    val value = values[provider.id]
                    val rank = if (value != null && value > 0f) 1 + values.values.count { it != null && it > 0f && it < value } else null
                    ProviderCard(
                        provider = provider,
                        latencies = resultsById[provider.id] as List<Float>?,
                        records = detailsById[provider.id] as List<DnsRecord>?,
                        value = value,
                        rank = if (isExpanded) rank else null,
                        showJitter = isCompact,
                        waiting = enabled,
                        selected = showDetailsDialog.value as Boolean && selectedProvider.value == provider,
                        onClick = {
                            selectedProvider.value = provider
                            showDetailsDialog.value = true
                        }
                    )
                }
            }
        }
        return Unit
    }
}

/**
 * A provider's card: its name, address and protocol, and the last test's result under the statistic
 * (its rank when ranking is shown, the jitter when it is shown, the failed queries with their first
 * message); a switched-off provider is dimmed.
 */
@Composable
private fun ProviderCard(
    provider: DnsProvider, latencies: List<Float>?, records: List<DnsRecord>?, value: Float?, rank: Int?,
    showJitter: Boolean, waiting: Boolean, selected: Boolean, onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().alpha(if (provider.enabled) 1f else 0.5f),
        border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null
    ) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (rank != null) {
                    Text("#$rank", style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.padding(end = 8.dp))
                }
                Text(provider.name, style = MaterialTheme.typography.titleMedium, maxLines = 1,
                    overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
                when {
                    value == null -> {}
                    value < 0f -> Text(stringResource(ListStrings.failed.value), color = MaterialTheme.colorScheme.error)
                    value > 0f -> Text("%.1f ms".format(value), style = MaterialTheme.typography.titleMedium)
                }
            }
            Text("${provider.primaryDns} \u00b7 ${provider.type}", style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (latencies == null) {
                if (waiting && provider.enabled) {
                    LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 4.dp))
                }
            } else {
                if (showJitter && value != null && value > 0f) {
                    Text("${stringResource(ListStrings.jitter.value)}: %.1f ms".format(LatencyStats.measureSpread(latencies)),
                        style = MaterialTheme.typography.bodySmall)
                }
                val failed = records.orEmpty().filter { it.w }
                if (failed.isNotEmpty()) {
                    val message = failed.firstNotNullOfOrNull { it.message?.takeIf(String::isNotBlank) }
                        ?: stringResource(ListStrings.noResponse.value)
                    Text("${stringResource(ListStrings.failed.value)} ${failed.size}/${records.orEmpty().size}: $message",
                        style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error,
                        maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

/** The "ad" slot: the AdManager's current banner (its view through the ads stand-in); empty without one. */
@Composable
private fun BannerSlot(adHolder: t92) {
    val manager = adHolder.b as? AdManager ?: return
    val ad = (manager.bannerAdFlow as StateFlow<Any?>).collectAsState().value as AdBase? ?: return
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        key(ad) {
            AndroidView(factory = AppDispatchLambda(manager, ad, 1) as (android.content.Context) -> android.view.View, modifier = Modifier.wrapContentHeight())
        }
    }
}

/** The card texts (Compose resources of the app's strings). */
private object ListStrings {
    val failed = resourceOf("failed")
    val jitter = resourceOf("jitter")
    val noResponse = resourceOf("timeout_or_no_response_received")
}
