package unnamed

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.serialization.json.Json
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/**
 * The cache of the remote app config (AppConfigHolder.getAppConfig/fetchAppConfig): the raw JSON and
 * when it was fetched, kept in AppDataStore.
 */
object AppConfigCache {
    /**
     * Where the app config is fetched from: the system property dnsspeedtest.appConfigUrl, so runs
     * and tests can point it at a server on this machine; the app's own address otherwise.
     */
    @JvmStatic
    val CONFIG_URL: String
        get() = RunSettings.url("dnsspeedtest.appConfigUrl", "https://app-config.example/config.json")

    /** The raw JSON body of the last fetched config. */
    @JvmField
    val CONFIG_KEY = stringPreferencesKey("app_config_json")

    /** When that body was fetched (epoch milliseconds). */
    @JvmField
    val FETCHED_AT_KEY = longPreferencesKey("app_config_fetched_at")

    /** Lifetime of a cached config whose own cacheHours cannot be read (AppConfig's default, 24 h). */
    val DEFAULT_TTL: Duration = 24.hours

    /** The config JSON: fields the app does not know are skipped. */
    @JvmField
    val JSON: Json = Json { ignoreUnknownKeys = true }
}

/** decodeFromString(deserializer, string), string first as the decompiled code calls it. */
@Suppress("UNCHECKED_CAST")
fun Json.b(string: String, deserializer: Any): Any? =
    decodeFromString(deserializer as kotlinx.serialization.DeserializationStrategy<Any?>, string)
