/*
 * Checks that AppConfig round-trips through kotlinx.serialization's default Json. Decoding fills
 * only the keys present and leaves every other property at its declared default. Encoding writes
 * back only the values that differ from those defaults.
 */
package com.tordetra.dnsspeedtest.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.Json;

import org.junit.Test;

public class AppConfigTest {

    @Test
    public void decodesWhatIsGivenAndKeepsDefaultsForTheRest() {
        AppConfig config = (AppConfig) Json.Default.decodeFromString(AppConfig.Companion.serializer(),
                "{\"showAdsAndroid\":false,\"cacheHours\":12}");
        assertFalse(config.showAdsAndroid);
        assertEquals(12, config.cacheHours);
        assertTrue(config.statsEnabled);
        // Comparing with a freshly built AppConfig ties the expectation to the class's own
        // default, so it holds whatever that default is.
        assertEquals(new AppConfig().androidBannerAdUnitId, config.androidBannerAdUnitId);
    }

    @Test
    public void encodesOnlyValuesThatDifferFromTheirDefaults() {
        AppConfig config = (AppConfig) Json.Default.decodeFromString(AppConfig.Companion.serializer(), "{\"cacheHours\":12}");
        // Json.Default does not encode default values, so cacheHours 12 is the only key written.
        String json = Json.Default.encodeToString(AppConfig.Companion.serializer(), config);
        assertEquals("{\"cacheHours\":12}", json);
        assertEquals(config, Json.Default.decodeFromString(AppConfig.Companion.serializer(), json));
    }
}
