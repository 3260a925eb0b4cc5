package unnamed

import com.tordetra.dnsspeedtest.domain.repository.DnsProviderConfig

object ServerEntries {
    /** The server line of a provider (ServerConfig): its name, protocol (type) and primary/secondary addresses. */
    @JvmStatic
    fun from(config: DnsProviderConfig): ServerConfig =
        ServerConfig(config.name ?: "", config.type ?: "", config.primaryDns ?: "", config.secondaryDns ?: "")
}
