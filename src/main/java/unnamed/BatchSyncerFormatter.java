package unnamed;

import java.util.UUID;

import kotlinx.serialization.json.Json;

/**
 * RevenueCat's batch syncer's Json (DispatchFunction kind 20 configures it; kinds 21-24 encode and decode the
 * stored events with it). The rest of the batch syncer (BatchSyncer.java) is library code that stays out.
 */
final class BatchSyncer {
    public static final Json json;

    static {
        UUID.randomUUID();
        json = DnsUtils.buildJsonConfig(new DispatchFunction((byte) 20));
    }
}
