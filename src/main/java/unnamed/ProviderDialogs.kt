@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.tordetra.dnsspeedtest.R
import java.util.Locale
import org.jetbrains.compose.resources.stringResource

// The main screen provider list's three dialogs (CoreUtils.DnsProviderListContent: l57.g details,
// uu2.d "confirm", which edits the provider, u27.j info) and the small lambda classes that open, close and act from them.
// The first commit keeps the details dialog's own body under a descriptive name:
// SharedHelpers.serverDetailsSheet / serverDetails (same 14 parameters in the same order: entry,
// scores, selectedKey, onDismiss, onPrimary, onClose, stats, onSecondary, onAction, onSelect,
// enabled, showChip, label, isPending). SharedHelpers.kt is out of the build (a merged file of
// unrelated code), so ProviderDetails below follows its layout in plain Compose. The info dialog is
// CommonHelpers.renderLabeledText (same parameters), which is in the build.

// ---- the state changes and actions (merged lambda classes) ----

/**
 * A change of two dialog states (CoreUtils' remembered MutableStates). Kinds 2, 3 and 4 close the
 * confirm, info or details dialog (a) and clear the selected provider (b); kinds 0 and 1 leave the
 * details dialog (a) for the info (kind 0) or confirm (kind 1) dialog (b), keeping the selection.
 */
class wv2(@JvmField val a: ft3, @JvmField val b: ft3, @JvmField val kind: Byte) : Task {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0, 1 -> {
                a.value = false
                b.value = true
            }
            2, 3, 4 -> {
                a.value = false
                b.value = null
            }
            else -> throw IllegalArgumentException("wv2 kind $kind")
        }
        return Unit
    }
}

/**
 * The details dialog's closing action (serverDetails' onClose): hands the provider to
 * onProviderAction, runs the list's selection action (onSelectionAction), then closes the dialog
 * and clears the selection. The text (Res.string au5.R) is captured as the first commit does;
 * nothing left shows what the lost body did with it, so it is not used.
 */
class xv2(
    @JvmField val onProviderAction: a72,
    @JvmField val provider: ih1,
    @JvmField val text: String,
    @JvmField val onSelectionAction: y62,
    @JvmField val showDetailsDialog: ft3,
    @JvmField val selectedProvider: ft3
) : Task {
    override fun invoke(): Any? {
        onProviderAction(provider)
        onSelectionAction()
        showDetailsDialog.value = false
        selectedProvider.value = null
        return Unit
    }
}

/**
 * Kind 2: the details dialog's option (serverDetails' onAction, the provider's on/off row): hands the
 * provider to onProviderOption, then closes the dialog and clears the selection (the dialog's
 * provider is a copy taken when it opened).
 */
class ue(
    @JvmField val onProviderOption: a72,
    @JvmField val provider: ih1,
    @JvmField val showDetailsDialog: ft3,
    @JvmField val selectedProvider: ft3,
    @JvmField val kind: Byte
) : Task {
    override fun invoke(): Any? {
        require(kind == 2.toByte()) { "ue kind $kind" }
        onProviderOption(provider)
        showDetailsDialog.value = false
        selectedProvider.value = null
        return Unit
    }
}

/** Kind 1: the confirm (edit) dialog's confirmation: hands the edited provider to onProviderConfirm, closes, clears the selection. */
class u00(
    @JvmField val onProviderConfirm: a72,
    @JvmField val showConfirmDialog: ft3,
    @JvmField val selectedProvider: ft3,
    @JvmField val kind: Byte
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        require(kind == 1.toByte()) { "u00 kind $kind" }
        onProviderConfirm(p1)
        showConfirmDialog.value = false
        selectedProvider.value = null
        return Unit
    }
}

// ---- the dialogs under the shrinker's names ----

/**
 * The provider's details dialog (SharedHelpers.serverDetailsSheet): [results] are the latencies of
 * the last test (ms, -1 failed), [statistic] the statistic the score is computed with,
 * [hasDetails] enables the per-query info, [isMarked] marks a provider the last test skipped,
 * [label] goes under the score, [anyFailed] replaces the score with the failed-queries card.
 */
fun l57.g(
    provider: ih1,
    results: xn2,
    statistic: String?,
    onDismiss: y62,
    onOpenConfirm: y62,
    onClose: y62,
    host: jn5,
    onOpenInfo: y62,
    onOption: y62,
    onOpenLink: a72,
    hasDetails: Boolean,
    isMarked: Boolean,
    label: String?,
    anyFailed: Boolean,
    composer: q82,
    changed: Int,
    changed1: Int
) = composeWith(composer) {
    ProviderDetailsDialog(
        provider, results, statistic, onDismiss, onOpenConfirm, onClose, host, onOpenInfo, onOption, onOpenLink,
        hasDetails, isMarked, label, anyFailed
    )
}

/**
 * The "confirm" dialog: the provider's edit dialog. onConfirm gets a value from it (a Function1; u00
 * takes the provider from its argument, not from the selection), and the screen's snackbar host
 * reports the update. Bit 16 of defaults: no modifier.
 */
fun uu2.d(
    provider: ih1,
    onDismiss: y62,
    onConfirm: a72,
    host: jn5,
    modifier: ro3?,
    composer: q82,
    changed: Int,
    defaults: Int
) = composeWith(composer) {
    ProviderEditDialog(provider, onDismiss, onConfirm, host, if ((defaults and 16) != 0 || modifier == null) Modifier else modifier)
}

/** The info dialog: the provider's query records of the last test (CommonHelpers.renderLabeledText). */
fun u27.j(name: String, details: xn2, isMarked: Boolean, onDismiss: y62, composer: q82, changed: Int) =
    CommonHelpers.renderLabeledText(
        name, details as List<DnsRecord>, isMarked, onDismiss as? Task ?: Task { onDismiss() }, composer, changed
    )

// ---- bodies ----

/** serverDetails' protocol line: the known protocols spelled out (Locale.ROOT match), others as they are. */
internal fun protocolDescription(type: String): String = when (type.uppercase(Locale.ROOT)) {
    "DOH" -> "DOH - DNS over HTTPS"
    "DOQ" -> "DNS over QUIC"
    "DOT" -> "DNS over TLS"
    "UDP" -> "UDP - User Datagram Protocol"
    "PING" -> "Ping"
    else -> type
}

/** The statistics that have a label among the app's strings. */
private val STATISTIC_KEYS = setOf("median", "p50", "p90", "p99")

@Composable
private fun SectionHeader(text: String) {
    Text(
        text,
        Modifier.padding(top = 12.dp, bottom = 4.dp),
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.colorScheme.primary
    )
}

@Composable
private fun ActionRow(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    Text(
        text,
        Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }.padding(horizontal = 16.dp, vertical = 14.dp),
        style = MaterialTheme.typography.bodyLarge,
        color = if (enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
    )
}

@Composable
private fun ProviderDetailsDialog(
    provider: DnsProvider,
    results: xn2,
    statistic: String?,
    onDismiss: y62,
    onOpenConfirm: y62,
    onClose: y62,
    host: jn5,
    onOpenInfo: y62,
    onOption: y62,
    onOpenLink: a72,
    hasDetails: Boolean,
    isMarked: Boolean,
    label: String?,
    anyFailed: Boolean
) {
    val latencies = results.filterIsInstance<Float>()
    val statisticKey = statistic ?: "median"
    // serverDetails remembers scoreFor(selectedKey, scores): the chosen statistic of the latencies.
    val score = LatencyStats.computeStatistic(statisticKey, latencies)
    Dialog(onDismissRequest = { onDismiss() }) {
        Surface(shape = RoundedCornerShape(28.dp), color = MaterialTheme.colorScheme.surfaceContainerHigh) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(20.dp)) {
                Text(
                    provider.name,
                    Modifier.padding(start = 4.dp, bottom = 8.dp),
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // The failed-queries card takes precedence over the skipped chip.
                if (anyFailed) {
                    Card(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
                        Column(Modifier.padding(12.dp)) {
                            Text(stringResource(MoreStrings.idleText.value), style = MaterialTheme.typography.bodyMedium)
                            if (latencies.isNotEmpty()) {
                                val done = latencies.count { it >= 0f && it != Float.MAX_VALUE }
                                Text(
                                    stringResource(MoreStrings.summaryFormat.value, done, latencies.size),
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        }
                    }
                } else if (isMarked) {
                    Surface(
                        Modifier.fillMaxWidth().padding(bottom = 16.dp),
                        shape = RoundedCornerShape(12.dp),
                        color = MaterialTheme.colorScheme.errorContainer
                    ) {
                        Text(
                            stringResource(resourceOf("max_consecutive_timeouts").value),
                            Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                            style = MaterialTheme.typography.labelLarge,
                            color = MaterialTheme.colorScheme.onErrorContainer
                        )
                    }
                }
                // The addresses, each with its copy button (the snackbar says "copied").
                SectionHeader(stringResource(resourceOf("info").value))
                AnalyticsHolder.copyRow(
                    androidx.compose.ui.res.stringResource(R.string.ip_primary), provider.primaryDns, host.hostState,
                    PrimaryIcons.primaryIcon(), currentComposer, 0, 0
                )
                if (provider.secondaryDns.isNotBlank()) {
                    AnalyticsHolder.copyRow(
                        androidx.compose.ui.res.stringResource(R.string.ip_secondary), provider.secondaryDns, host.hostState,
                        PrimaryIcons.primaryIcon(), currentComposer, 0, 0
                    )
                }
                // The filtering variants (detailsCard drops the blank ones; no card when all are blank).
                if (listOf(provider.primaryMain, provider.primaryAlt, provider.secondaryMain, provider.secondaryAlt,
                        provider.tertiaryMain, provider.tertiaryAlt).any { it.isNotBlank() }
                ) {
                    Spacer(Modifier.height(8.dp))
                    AnalyticsHolder.detailsCard(provider, host.hostState, true, currentComposer, 0, 0)
                }
                // The score only for a positive value and while no query failed.
                if (score > 0f && !anyFailed) {
                    SectionHeader(
                        if (statisticKey in STATISTIC_KEYS) stringResource(resourceOf(statisticKey).value) else statisticKey
                    )
                    Text("%.1f ms".format(score), style = MaterialTheme.typography.headlineSmall)
                    if (label != null) {
                        Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
                SectionHeader(stringResource(resourceOf("type").value))
                Text(protocolDescription(provider.type), style = MaterialTheme.typography.bodyLarge)
                Spacer(Modifier.height(12.dp))
                // serverDetails' actionRow(entry, onAction): the provider's on/off switch.
                Row(
                    Modifier.fillMaxWidth().clickable { onOption() }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(provider.primaryDns, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    Switch(checked = provider.enabled, onCheckedChange = { onOption() })
                }
                Spacer(Modifier.height(12.dp))
                // serverDetails' first card (CardContent(onPrimary, enabled, onSecondary, entry, onSelect)):
                // edit (the confirm dialog), the per-query info (only with records), and the provider's
                // website handed to onSelect.
                Card(Modifier.fillMaxWidth()) {
                    ActionRow(stringResource(resourceOf("edit").value)) { onOpenConfirm() }
                    HorizontalDivider()
                    ActionRow(stringResource(resourceOf("technical_details").value), enabled = hasDetails) { onOpenInfo() }
                    if (provider.url.isNotBlank()) {
                        HorizontalDivider()
                        ActionRow(androidx.compose.ui.res.stringResource(R.string.website)) { onOpenLink(provider.url) }
                    }
                }
                Spacer(Modifier.height(20.dp))
                // serverDetails' last card (CloseContent(onClose)).
                Card(Modifier.fillMaxWidth()) {
                    ActionRow(androidx.compose.ui.res.stringResource(R.string.close)) { onClose() }
                }
            }
        }
    }
}

/**
 * uu2.d's body: the provider's edit dialog (name, primary and secondary address, as the first
 * commit's older ResultAdapter sheet edits them). Confirming hands the edited copy to onConfirm and
 * shows "dns_provider_updated" through the screen's snackbar host; a provider needs a name and a
 * primary address.
 */
@Composable
private fun ProviderEditDialog(provider: DnsProvider, onDismiss: y62, onConfirm: a72, host: jn5, modifier: Modifier) {
    var name by remember(provider) { mutableStateOf(provider.name) }
    var primary by remember(provider) { mutableStateOf(provider.primaryDns) }
    var secondary by remember(provider) { mutableStateOf(provider.secondaryDns) }
    val updated = stringResource(resourceOf("dns_provider_updated").value)
    AlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = modifier,
        title = { Text(stringResource(resourceOf("edit_dns_provider").value)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                OutlinedTextField(name, { name = it }, label = { Text(stringResource(resourceOf("name").value)) }, singleLine = true)
                OutlinedTextField(
                    primary, { primary = it },
                    label = { Text(androidx.compose.ui.res.stringResource(R.string.ip_primary)) }, singleLine = true
                )
                OutlinedTextField(
                    secondary, { secondary = it },
                    label = { Text(androidx.compose.ui.res.stringResource(R.string.ip_secondary)) }, singleLine = true
                )
            }
        },
        confirmButton = {
            TextButton(
                enabled = name.isNotBlank() && primary.isNotBlank(),
                onClick = {
                    onConfirm(provider.copy(name = name.trim(), primaryDns = primary.trim(), secondaryDns = secondary.trim()))
                    jn5.a(host, updated, null, 14)
                }
            ) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) }
        }
    )
}
