package unnamed;

import java.util.List;

/**
 * The summary of a test run (AppUtils.buildSummaries): the per-provider lines, the fastest provider and
 * its latency, the average over the measured providers, how many providers failed of how many, the
 * largest record count of a provider, the largest measured latency (1.0 when none), the queried domains
 * and the first resolved address.
 */
public final class DnsTestResult {
    public final List results;
    public final String fastestServer;
    public final Float fastestMs;
    public final Float averageMs;
    public final int failedCount;
    public final int serverCount;
    public final int queryCount;
    public final float maxLatency;
    public final List domains;
    public final String resolvedIp;

    public DnsTestResult(List results, String fastestServer, Float fastestMs, Float averageMs, int failedCount,
            int serverCount, int queryCount, float maxLatency, List domains, String resolvedIp) {
        this.results = results;
        this.fastestServer = fastestServer;
        this.fastestMs = fastestMs;
        this.averageMs = averageMs;
        this.failedCount = failedCount;
        this.serverCount = serverCount;
        this.queryCount = queryCount;
        this.maxLatency = maxLatency;
        this.domains = domains;
        this.resolvedIp = resolvedIp;
    }
}
