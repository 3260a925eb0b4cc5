package com.tordetra.dnsspeedtest.database

import com.tordetra.dnsspeedtest.domain.repository.DnsProviderConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule

/**
 * DnsProviderConfig is a Java class here (with its generated serializer written out), so the
 * serialization plugin does not see it as @Serializable and compiles RemoteConfigManager's
 * encode/decode calls to a look-up in the Json's module: this module holds its serializer.
 */
@Suppress("UNCHECKED_CAST")
val providerConfigModule: kotlinx.serialization.modules.SerializersModule = SerializersModule {
    contextual(DnsProviderConfig::class, DnsProviderConfig.Companion().serializer() as KSerializer<DnsProviderConfig>)
}
