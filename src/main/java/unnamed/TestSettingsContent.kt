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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * TestSettingsActivity's content: the settings the next DNS test reads from PreferencesStore
 * (DnsStateHolder.settings) - tests per server, query timeout, max consecutive timeouts, parallel
 * queries, the test domains, the query type, ping mode, uncached tests and the cache check. Every
 * change is written to the settings DataStore at once; a number that is empty, not a number or
 * out of its range is refused (the field shows an error and the stored value stays).
 */
class TestSettingsContent(@JvmField val kind: Int, @JvmField val activity: Activity) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        runComposable(p1, p2) { TestSettingsScreen(activity) }
        return Unit
    }
}

/** The accepted values of the number settings (a value outside is refused). */
object TestSettingRanges {
    @JvmField val COUNT_PER_SERVER: IntRange = 1..100
    @JvmField val TIMEOUT_MS: IntRange = 100..30000
    @JvmField val MAX_CONSECUTIVE_TIMEOUTS: IntRange = 1..100
    @JvmField val PARALLEL_QUERIES: IntRange = 1..50

    /** The query types offered (name to the DNS type id that "query_type" stores). */
    @JvmField val QUERY_TYPES: List<Pair<String, Int>> =
        listOf("A" to 1, "AAAA" to 28, "CNAME" to 5, "MX" to 15, "NS" to 2, "TXT" to 16)

    /** The number a field's text stands for when it is accepted, else null. */
    @JvmStatic
    fun accept(text: String, range: IntRange): Int? = text.trim().toIntOrNull()?.takeIf { it in range }
}

/** Writes one setting to the settings DataStore in the store's own (application-wide) scope. */
internal fun PreferencesStore.write(key: Preferences.Key<Any?>, value: Any) {
    scope.launch { (dataStore as DataStore<Preferences>).edit { it[key] = value } }
}

@Composable
private fun TestSettingsScreen(activity: Activity) {
    val settings = DnsViewModelFactory.settingsStore
    val messages = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val domains by settings.backupKey.state.collectAsState()
    val domainList = (domains as List<*>).map { it.toString() }
    val queryType by settings.minVersion.state.collectAsState()
    val ping by settings.showBadges.state.collectAsState()
    val uncached by settings.showLabels.state.collectAsState()
    val cacheCheck by settings.enableAnimations.state.collectAsState()
    var newDomain by remember { mutableStateOf("") }

    SettingsFrame(stringResource(settingsText("test_settings")), activity, messages) {
        item { SectionHeading(stringResource(settingsText("query_settings"))) }
        item {
            NumberSetting(stringResource(settingsText("tests_per_server")), null, settings, settings.cornerRadius, TEST_COUNT_PER_SERVER_KEY, TestSettingRanges.COUNT_PER_SERVER)
        }
        item {
            NumberSetting(stringResource(settingsText("timeout")), stringResource(settingsText("timeout_duration")), settings, settings.timeoutMillis, TIMEOUT_DURATION_KEY, TestSettingRanges.TIMEOUT_MS)
        }
        item {
            NumberSetting(stringResource(settingsText("max_consecutive_timeouts")), null, settings, settings.retryCount, MAX_CONSECUTIVE_TIMEOUTS_KEY, TestSettingRanges.MAX_CONSECUTIVE_TIMEOUTS)
        }
        item {
            // No string resource names this setting.
            NumberSetting("Parallel queries", null, settings, settings.pageSize, PARALLEL_QUERIES_KEY, TestSettingRanges.PARALLEL_QUERIES)
        }
        item {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(stringResource(settingsText("query_type")), style = MaterialTheme.typography.bodyLarge)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TestSettingRanges.QUERY_TYPES.forEach { (name, id) ->
                        FilterChip(
                            selected = (queryType as? Number)?.toInt() == id,
                            onClick = { settings.write(QUERY_TYPE_KEY, id) },
                            label = { Text(name) }
                        )
                    }
                }
            }
        }
        item {
            SwitchRow(stringResource(settingsText("force_ping")), stringResource(settingsText("interception_ping_desc")), ping == true) {
                settings.write(PING_KEY, it)
            }
        }
        item {
            SwitchRow(stringResource(settingsText("uncached_tests")), stringResource(settingsText("uncached_tests_description")), uncached == true) {
                settings.write(UNCACHED_TESTS_KEY, it)
            }
        }
        item {
            SwitchRow(stringResource(settingsText("interception_hint_title")), stringResource(settingsText("interception_cache_desc")), cacheCheck == true) {
                settings.write(CACHE_CHECK_ENABLED_KEY, it)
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
        items(domainList) { domain ->
            Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(domain, Modifier.weight(1f))
                IconButton(onClick = {
                    settings.write(TEST_DOMAINS_KEY, (domainList - domain).joinToString(","))
                    scope.showMessage(messages, "domain_removed")
                }) {
                    Icon(AnalyticsHolder.closeIcon(), contentDescription = domain)
                }
            }
        }
        item {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = newDomain,
                    onValueChange = { newDomain = it },
                    modifier = Modifier.weight(1f),
                    label = { Text(stringResource(settingsText("add_domain"))) },
                    placeholder = { Text(stringResource(settingsText("domain_name_placeholder"))) },
                    singleLine = true
                )
                TextButton(onClick = {
                    val domain = newDomain.trim()
                    // Blank input is ignored; an exact duplicate is refused with a message.
                    if (domain.isNotBlank()) {
                        if (domainList.contains(domain)) {
                            scope.showMessage(messages, "domain_already_exists")
                        } else {
                            settings.write(TEST_DOMAINS_KEY, (domainList + domain).joinToString(","))
                            scope.showMessage(messages, "domain_added")
                            newDomain = ""
                        }
                    }
                }) { Text(stringResource(settingsText("add"))) }
            }
        }
    }
}

/** A number setting: written when the text is a number in range, else shown as an error and not stored. */
@Composable
private fun NumberSetting(
    title: String,
    description: String?,
    settings: PreferencesStore,
    holder: StateFlowHolder,
    key: Preferences.Key<Any?>,
    range: IntRange
) {
    val stored by holder.state.collectAsState()
    var text by remember { mutableStateOf((stored as Number).toString()) }
    val accepted = TestSettingRanges.accept(text, range)
    OutlinedTextField(
        value = text,
        onValueChange = { value ->
            text = value
            TestSettingRanges.accept(value, range)?.let { settings.write(key, it) }
        },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        label = { Text(title) },
        supportingText = {
            Text(if (description != null) "$description (${range.first} - ${range.last})" else "${range.first} - ${range.last}")
        },
        isError = accepted == null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true
    )
}
