package unnamed

import com.tordetra.dnsspeedtest.config.AppConfig
import com.tordetra.dnsspeedtest.domain.repository.DnsProviderConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Names BootstrapContinuation calls.

/** The DNS servers of the device's networks (AppUtils.getSystemDnsServers); empty when unknown. */
@Suppress("UNCHECKED_CAST")
fun getSystemDnsServers(): List<String> = AppUtils.getSystemDnsServers() as List<String>

/** Where the current DNS servers are read from: the device's network settings. */
fun dnsServerSource(): SystemDnsServerSource = SystemDnsServerSource

object SystemDnsServerSource {
    suspend fun readDnsServers(): List<String> = withContext(Dispatchers.IO) { getSystemDnsServers() }
}

/** Loads the app config (remote, cached, or defaults) through AppConfigHolder. */
object AppConfigLoader {
    suspend fun loadAppConfig(): AppConfig = AppConfigHolder.TAG_1.loadAppConfig()
}

/** One built-in server: name|protocol|primary|secondary, the app's server line format. */
data class ServerConfig(val name: String, val protocol: String, val primary: String, val secondary: String)

private val serverJson = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

/** Parses a provider list in the Remote Config format (DnsProviderConfig objects) into servers. */
fun loadServersFromJson(json: String): List<ServerConfig> =
    serverJson.decodeFromString(
        kotlinx.serialization.builtins.ListSerializer(
            @Suppress("UNCHECKED_CAST")
            (DnsProviderConfig.Companion().serializer() as kotlinx.serialization.KSerializer<DnsProviderConfig>)
        ),
        json
    ).map { ServerConfig(it.name, it.type, it.primaryDns, it.secondaryDns) }
