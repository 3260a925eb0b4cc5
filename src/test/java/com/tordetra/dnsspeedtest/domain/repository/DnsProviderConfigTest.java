/*
 * Checks how DnsProviderConfig reads and writes JSON with the default Json configuration: fields
 * left out of the input take their defaults, values equal to a default are not written back, and
 * input missing required fields is rejected.
 */
package com.tordetra.dnsspeedtest.domain.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class DnsProviderConfigTest {

    private static DnsProviderConfig decode(String json) {
        return (DnsProviderConfig) Json.Default.decodeFromString(DnsProviderConfig.Companion.serializer(), json);
    }

    @Test
    public void requiredFieldsMustBeThereAndOptionalOnesDefaultToEmpty() {
        DnsProviderConfig config = decode("{\"name\":\"Local\",\"primaryDns\":\"127.0.0.1\",\"type\":\"UDP\",\"url\":\"\",\"secondaryDns\":\"127.0.0.2\"}");
        assertEquals("127.0.0.2", config.secondaryDns);
        assertEquals("", config.primaryMalwareDns);
        // The output follows the serializer's field order, not the input's order.
        // primaryMalwareDns is left out because Json.Default does not write default values, while
        // url is still written as an empty string.
        assertEquals("{\"name\":\"Local\",\"primaryDns\":\"127.0.0.1\",\"type\":\"UDP\",\"secondaryDns\":\"127.0.0.2\",\"url\":\"\"}",
                Json.Default.encodeToString(DnsProviderConfig.Companion.serializer(), config));

        // This input has neither secondaryDns nor url, so decoding it must throw.
        assertThrows(MissingFieldException.class, () -> decode("{\"name\":\"Local\",\"primaryDns\":\"127.0.0.1\",\"type\":\"UDP\"}"));
    }
}
