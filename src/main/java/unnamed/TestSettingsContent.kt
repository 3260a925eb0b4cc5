/*
 * Draws the DNS test settings screen in Compose; invoke wraps TestSettingsScreen in AppTheme and
 * passes its two arguments unchanged to runComposable. Every control reads its value from one
 * remembered PreferencesState and writes changes back through a StateUpdater on that instance,
 * whose number picks the setting (0, 2, 3 and 4 the sliders; 5 the query type; 8, 9 and 1 the
 * switches; 7 a domain's removal). Adding a domain goes through a dialog shown while the adding
 * flag is true.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

/**
 * TestSettingsActivity's content: the settings the next DNS test reads from PreferencesStore
 * (DnsStateHolder.settings) - tests per server, query timeout, max consecutive timeouts, parallel
 * queries, the query type, ping mode, uncached tests, the cache check and the test domains. The
 * first commit's StateUpdater stores each change (PreferencesState holds what the screen shows);
 * SettingsCallback kind 5 adds a test domain.
 */
class TestSettingsContent(@JvmField val kind: Int, @JvmField val activity: Activity) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments go to runComposable untouched; the content lambda is the themed screen.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        runComposable(p1, p2) { AppTheme { TestSettingsScreen(activity) } }
        return Unit
    }
}

/** The query types offered (name to the DNS type id that "query_type" stores). */
private val QUERY_TYPES: List<Pair<String, Int>> =
    listOf("A" to 1, "AAAA" to 28, "CNAME" to 5, "MX" to 15, "NS" to 2, "TXT" to 16)

@Composable
private fun TestSettingsScreen(activity: Activity) {
    // remember keeps this instance across recompositions, so the StateUpdaters built below write
    // to the same object whose state fields the controls read.
    val state = remember { PreferencesState(DnsViewModelFactory.settingsStore) }
    val messages = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Kept as a MutableState object rather than a delegated var because the dialog's confirm
    // passes the object itself to SettingsCallback.
    val adding = remember { mutableStateOf(false) }
    // The cast to StringResourceEntry runs inside the launched coroutine, so any other type fails
    // there; the text is resolved with the suspending getString.
    val showMessage: (Any?) -> Unit = { entry ->
        scope.launch { messages.showSnackbar(getString((entry as StringResourceEntry).toResource())) }
    }

    SettingsFrame(stringResource(settingsText("test_settings")), activity, messages) {
        item { SectionHeading(stringResource(settingsText("query_settings"))) }
        // The sliders' bounds are the screen's own (the first commit's handlers keep none).
        item { SliderSetting(stringResource(settingsText("tests_per_server")), state.sizeState.intValue, 1f..50f, 48, StateUpdater(state, 2)) }
        // Slider steps count the stops strictly between the ends: 1..50 with 48 steps gives 50
        // positions, one per whole number, as 1..20 with 18 does; the timeout's 0 steps lets it
        // slide freely.
        item { SliderSetting(stringResource(settingsText("timeout")), state.stepState.intValue, 100f..10000f, 0, StateUpdater(state, 3)) }
        item { SliderSetting(stringResource(settingsText("max_consecutive_timeouts")), state.limitState.intValue, 1f..20f, 18, StateUpdater(state, 4)) }
        // No string resource names this setting.
        item { SliderSetting("Parallel queries", state.levelState.intValue, 1f..20f, 18, StateUpdater(state, 0)) }
        // Single-choice chips: one is selected when countState equals its DNS type id, and a click
        // sends that id as an Int to kind 5, unlike the sliders' Float.
        item {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(stringResource(settingsText("query_type")), style = MaterialTheme.typography.bodyLarge)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    QUERY_TYPES.forEach { (name, id) ->
                        FilterChip(
                            selected = state.countState.intValue == id,
                            onClick = { StateUpdater(state, 5).invoke(id) },
                            label = { Text(name) }
                        )
                    }
                }
            }
        }
        item {
            // Comparing with true makes a null or non-Boolean value show as off; the switch's new
            // value goes to kind 8.
            SwitchRow(stringResource(settingsText("force_ping")), stringResource(settingsText("interception_ping_desc")), state.enabledState.value == true) {
                StateUpdater(state, 8).invoke(it)
            }
        }
        item {
            SwitchRow(stringResource(settingsText("uncached_tests")), stringResource(settingsText("uncached_tests_description")), state.visibleState.value == true) {
                StateUpdater(state, 9).invoke(it)
            }
        }
        item {
            SwitchRow(stringResource(settingsText("interception_hint_title")), stringResource(settingsText("interception_cache_desc")), state.activeState.value == true) {
                StateUpdater(state, 1).invoke(it)
            }
        }
        item { SectionHeading(stringResource(settingsText("test_domains"))) }
        item {
            Text(
                stringResource(settingsText("domains_to_test_against_dns_servers")),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.bodySmall
            )
        }
        // itemsState must hold a List, or the cast throws; each element is shown by its toString,
        // and with no key given the rows are tracked by position.
        items((state.itemsState.value as List<*>).map { it.toString() }) { domain ->
            Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(domain, Modifier.weight(1f))
                // Removal sends the row's displayed string, not its index, to kind 7.
                IconButton(onClick = { StateUpdater(state, 7).invoke(domain) }) {
                    // The domain doubles as the content description, so a screen reader names the
                    // entry the button removes.
                    Icon(AnalyticsHolder.closeIcon(), contentDescription = domain)
                }
            }
        }
        item {
            TextButton(onClick = { adding.value = true }, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(stringResource(settingsText("add_domain")))
            }
        }
    }

    if (adding.value) {
        // Remembered inside the if, so the text is dropped when the dialog leaves the composition
        // and starts empty each time it reopens.
        var newDomain by remember { mutableStateOf("") }
        // Dismissing clears adding without saving; the confirm button does not clear it itself but
        // hands adding, the current list, showMessage and a kind 6 updater to SettingsCallback
        // kind 5.
        AlertDialog(
            onDismissRequest = { adding.value = false },
            title = { Text(stringResource(settingsText("add_domain"))) },
            text = {
                OutlinedTextField(
                    value = newDomain,
                    onValueChange = { newDomain = it },
                    placeholder = { Text(stringResource(settingsText("domain_name_placeholder"))) },
                    singleLine = true
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    SettingsCallback(state.itemsState.value, showMessage, StateUpdater(state, 6), adding, 5).invoke(newDomain)
                }) { Text(stringResource(settingsText("add"))) }
            }
        )
    }
}

/** A number setting on a slider: its handler gets the slider's value (a Float). */
@Composable
private fun SliderSetting(title: String, value: Int, range: ClosedFloatingPointRange<Float>, steps: Int, onChange: (Any?) -> Any?) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            // Shows the stored Int, so the number changes only after the handler's update comes
            // back through state.
            Text(value.toString(), style = MaterialTheme.typography.bodyMedium)
        }
        // Math.round then toFloat passes a whole number as a Float, so 6.6 becomes 7.0 and a
        // timeout of 2500.4 becomes 2500.0; the thumb follows the stored value, not the raw drag.
        Slider(value = value.toFloat(), onValueChange = { onChange(Math.round(it).toFloat()) }, valueRange = range, steps = steps)
    }
}
