package unnamed;

/**
 * One provider's line of a test summary (AppUtils.buildSummaries): whether any query succeeded, the
 * chosen latency statistic and the spread of its measured times (null when not measured), and how many
 * of its queries succeeded out of how many records.
 */
public final class ServerResult {
    public final String name;
    /** The provider's protocol type. */
    public final String label;
    /** The provider's primary server. */
    public final String host;
    public final boolean reachable;
    public final Float averageLatency;
    public final Float spread;
    public final int successCount;
    public final int recordCount;

    public ServerResult(String name, String label, String host, boolean reachable, Float averageLatency, Float spread,
            int successCount, int recordCount) {
        this.name = name;
        this.label = label;
        this.host = host;
        this.reachable = reachable;
        this.averageLatency = averageLatency;
        this.spread = spread;
        this.successCount = successCount;
        this.recordCount = recordCount;
    }
}
