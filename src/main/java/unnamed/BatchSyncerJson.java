package unnamed;

import kotlinx.serialization.json.Json;

/**
 * BatchSyncer's Json (its FORMATTER: the RemoteConfig/stored-event format that DispatchFunction kind 20 configures),
 * under the name DispatchFunction kinds 21-24 read (BatchSyncer.json). BatchSyncer itself is still excluded;
 * when it comes in, this should hand on BatchSyncer.FORMATTER.
 */
public final class BatchSyncerJson {
    private BatchSyncerJson() {
    }

    public static final Json json = DnsUtils.buildJsonConfig(new DispatchFunction((byte) 20));
}
