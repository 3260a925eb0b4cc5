/*
 * Checks ServerListExport's JSON form under Json.Default: enabled defaults to true, an explicit
 * false survives a round trip, and input without a name is rejected.
 */
package com.tordetra.dnsspeedtest.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class ServerListExportTest {

    private static ServerListExport decode(String json) {
        return (ServerListExport) Json.Default.decodeFromString(ServerListExport.Companion.serializer(), json);
    }

    @Test
    public void enabledDefaultsToTrueAndTheNameIsRequired() {
        assertTrue(decode("{\"name\":\"Main\"}").enabled);
        ServerListExport off = decode("{\"name\":\"Main\",\"enabled\":false}");
        assertFalse(off.enabled);
        // false differs from the default, so it is written back. A true value would be left out.
        assertEquals("{\"name\":\"Main\",\"enabled\":false}", Json.Default.encodeToString(ServerListExport.Companion.serializer(), off));
        // Without a name, decoding must throw.
        assertThrows(MissingFieldException.class, () -> decode("{\"enabled\":true}"));
    }
}
