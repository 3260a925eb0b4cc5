@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tordetra.dnsspeedtest.R
import kotlinx.collections.immutable.ImmutableList
import org.jetbrains.compose.resources.stringResource

// The main screen provider list's three dialogs (CoreUtils.DnsProviderListContent: l57.g details,
// uu2.d "confirm", which edits the provider, u27.j info) and the small lambda classes that open, close and act from them.
// The details dialog is the first commit's ServerDetailsSheet.serverDetailsSheet (SharedHelpers.kt's
// sheet, same 14 parameters in the same order); the info dialog is CommonHelpers.renderLabeledText
// (same parameters).

// ---- the state changes and actions (merged lambda classes) ----

/**
 * A change of two dialog states (CoreUtils' remembered MutableStates). Kinds 2, 3 and 4 close the
 * confirm, info or details dialog (a) and clear the selected provider (b); kinds 0 and 1 leave the
 * details dialog (a) for the info (kind 0) or confirm (kind 1) dialog (b), keeping the selection.
 */
class wv2(@JvmField val a: MutableState<Any?>, @JvmField val b: MutableState<Any?>, @JvmField val kind: Byte) : Task {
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
    @JvmField val onProviderAction: Function1<Any?, Any?>,
    @JvmField val provider: DnsProvider,
    @JvmField val text: String,
    @JvmField val onSelectionAction: Function0<Any?>,
    @JvmField val showDetailsDialog: MutableState<Any?>,
    @JvmField val selectedProvider: MutableState<Any?>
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
    @JvmField val onProviderOption: Function1<Any?, Any?>,
    @JvmField val provider: DnsProvider,
    @JvmField val showDetailsDialog: MutableState<Any?>,
    @JvmField val selectedProvider: MutableState<Any?>,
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
    @JvmField val onProviderConfirm: Function1<Any?, Any?>,
    @JvmField val showConfirmDialog: MutableState<Any?>,
    @JvmField val selectedProvider: MutableState<Any?>,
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
 * The provider's details sheet (ServerDetailsSheet.serverDetailsSheet, moved from SharedHelpers.kt):
 * [results] are the latencies of the last test (ms, -1 failed), [statistic] the statistic the score is
 * computed with, [chartType] the results chart's type the sheet charts the latencies in.
 */
fun l57.g(
    provider: DnsProvider,
    results: ImmutableList<Any?>,
    statistic: String?,
    onDismiss: Function0<Any?>,
    onOpenConfirm: Function0<Any?>,
    onClose: Function0<Any?>,
    host: jn5,
    onOpenInfo: Function0<Any?>,
    onOption: Function0<Any?>,
    onOpenLink: Function1<Any?, Any?>,
    hasDetails: Boolean,
    isMarked: Boolean,
    chartType: String?,
    anyFailed: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int
) = ServerDetailsSheet.serverDetailsSheet(
    provider, results, statistic as String, onDismiss, onOpenConfirm, onClose, host, onOpenInfo, onOption, onOpenLink,
    hasDetails, isMarked, chartType as String, anyFailed, composer, changed, changed1
)

/**
 * The "confirm" dialog: the provider's edit dialog. onConfirm gets a value from it (a Function1; u00
 * takes the provider from its argument, not from the selection), and the screen's snackbar host
 * reports the update. Bit 16 of defaults: no modifier.
 */
fun uu2.d(
    provider: DnsProvider,
    onDismiss: Function0<Any?>,
    onConfirm: Function1<Any?, Any?>,
    host: jn5,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) = composeWith(composer) {
    ProviderEditDialog(provider, onDismiss, onConfirm, host, if ((defaults and 16) != 0 || modifier == null) Modifier else modifier)
}

/** The info dialog: the provider's query records of the last test (CommonHelpers.renderLabeledText). */
fun u27.j(name: String, details: ImmutableList<Any?>, isMarked: Boolean, onDismiss: Function0<Any?>, composer: Composer, changed: Int) =
    CommonHelpers.renderLabeledText(
        name, details as List<DnsRecord>, isMarked, onDismiss as? Task ?: Task { onDismiss() }, composer, changed
    )

// ---- bodies ----

/**
 * uu2.d's body: the provider's edit dialog (name, primary and secondary address, as the first
 * commit's older ResultAdapter sheet edits them). Confirming hands the edited copy to onConfirm and
 * shows "dns_provider_updated" through the screen's snackbar host; a provider needs a name and a
 * primary address.
 */
@Composable
private fun ProviderEditDialog(provider: DnsProvider, onDismiss: Function0<Any?>, onConfirm: Function1<Any?, Any?>, host: jn5, modifier: Modifier) {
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
