/*
 * Turns stored DNS providers and test results into export objects and a CSV report.
 * buildProvidersExport copies every provider and server list and links each provider to a list
 * name. buildCsvReport and buildExportData keep only enabled providers and order them with
 * ProviderComparator over the chosen latency statistic. From each provider's records and
 * latencies, both derive a Success or Failed status, a statistic value and a test count. Records
 * and latencies are read by provider id, and a missing entry is treated as an empty list.
 */
package unnamed;

import com.tordetra.dnsspeedtest.database.DnsProvider;
import com.tordetra.dnsspeedtest.export.DnsProviderExport;
import com.tordetra.dnsspeedtest.export.DnsProvidersExportData;
import com.tordetra.dnsspeedtest.export.ExportData;
import com.tordetra.dnsspeedtest.export.ProviderResult;
import com.tordetra.dnsspeedtest.export.ServerListExport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Functions to build export data for providers and results.
 */
public abstract class ProviderExportBuilder {

    public static final kotlinx.serialization.json.Json providerKeyFirst = ExportHelpers.createFormatter(new FormatterFactory((byte) 25));
    public static final kotlinx.serialization.json.Json providerKeySecond = ExportHelpers.createFormatter(new FormatterFactory((byte) 26));

    /**
     * Every provider is exported whether enabled or not, with its enabled flag carried along, and
     * server lists keep the order of prefixes.
     */
    public static final DnsProvidersExportData buildProvidersExport(
        List<DnsProvider> providers,
        List<ListPrefix> prefixes,
        String appVersion,
        String exportDate
    ) {
        // Build serverLists export
        List<ServerListExport> serverLists = new ArrayList<ServerListExport>(
            CollectionSizing.collectionSizeOrDefault(prefixes, 10)
        );
        for (ListPrefix prefix : prefixes) {
            serverLists.add(new ServerListExport(prefix.name, prefix.enabled));
        }
        
        // Build providers export
        List<DnsProviderExport> providerExports = new ArrayList<DnsProviderExport>(
            CollectionSizing.collectionSizeOrDefault(providers, 10)
        );
        for (DnsProvider provider : providers) {
            String serverList = null;
            // serverList is the name of the first prefix whose id equals
            // ExportHelpers.getSizeOrDefault(provider), and it stays null when none matches. Each
            // provider scans all prefixes, so the cost grows with providers times prefixes.
            for (ListPrefix p : prefixes) {
                if (p.id == ExportHelpers.getSizeOrDefault(provider)) {
                    serverList = p.name;
                    break;
                }
            }
            
            providerExports.add(new DnsProviderExport(
                provider.name,
                provider.primaryDns,
                provider.secondaryDns,
                provider.type,
                provider.url,
                provider.primaryMalwareDns,
                provider.secondaryMalwareDns,
                provider.primaryFamilyDns,
                provider.secondaryFamilyDns,
                provider.primaryAdblockDns,
                provider.secondaryAdblockDns,
                serverList,
                provider.enabled
            ));
        }
        // The constructor takes exportDate before appVersion, the reverse of this method's
        // parameter order.
        return new DnsProvidersExportData(exportDate, appVersion, providerExports, serverLists);
    }

    public static final String buildCsvReport(
        List<DnsProvider> providers,
        Map<Integer, List<DnsRecord>> recordsByProvider,
        Map<Integer, List<Float>> providerLatencies,
        String statistic,
        String comment
    ) {
        // Disabled providers are dropped before sorting, so they never appear in the report.
        List<DnsProvider> enabledProviders = new ArrayList<DnsProvider>();
        for (Object element : providers) {
            if (((DnsProvider) element).enabled) {
                enabledProviders.add((DnsProvider) element);
            }
        }
        List<DnsProvider> sortedProviders = ListOps.sortedWith(
            enabledProviders,
            new ProviderComparator(providerLatencies, statistic, (byte) 0)
        );
        StringBuilder csv = new StringBuilder();

        // Add comment if provided
        if (comment != null && !StringHelpers.isBlank(comment)) {
            String escapedComment = StringReplacer.replace(comment, "\"", "\"\"");
            csv.append("# " + escapedComment + "\n#\n");
        }

        // Header
        csv.append("Provider Name,DNS Type,Primary DNS,Secondary DNS,Status," + LatencyStats.formatStatistic(statistic) + " Latency (ms),Test Count,Test Domain,Query Type\n");

        for (DnsProvider provider : sortedProviders) {
            List<DnsRecord> records = recordsByProvider.get(provider.id);
            if (records == null) records = EmptyLists.EMPTY;
            boolean success = false; 
            // Status is Success when at least one record succeeded; no records, or only failed
            // ones, gives Failed.
            for (DnsRecord r : records) {
                if (r.success) { success = true; break; }
            }
            List<Float> latencies = providerLatencies.get(provider.id);
            if (latencies == null) latencies = EmptyLists.EMPTY;
            String stat = "";
            String count = "";
            // For failed providers the statistic and count columns stay empty. A successful
            // provider without latencies gets only the count.
            if (success) {
                boolean hasLatencies = !latencies.isEmpty();
                if (hasLatencies) {
                    float value = LatencyStats.computeStatistic(statistic, latencies);
                    // Rounds half up to two decimals. Example: 12.345f gives n of about
                    // 1235.00003, cents 1235 and output 12.35; 3.07f gives cents 307, frac 7
                    // padded to 07, and output 3.07.
                    double n = 100.0 * value + 0.5;
                    long cents = (long) Math.floor(n);
                    long intPart = cents / 100L;
                    long frac = cents % 100L;
                    String fracStr = StringHelpers.padStart(2, String.valueOf(frac));
                    stat = intPart + "." + fracStr;
                }
                // The test count covers every record for the provider, failed ones included.
                count = String.valueOf(records.size());
            }
            // Test domain and query type come from the first record even if that record failed,
            // and become empty strings when there are no records.
            DnsRecord firstRecord = ListOps.firstOrNull(records);
            // Only the name and the test domain have quotes doubled. Every text field is wrapped
            // in quotes, while the statistic and count are written bare.
            String providerName = StringReplacer.replace(provider.name, "\"", "\"\"");
            String dnsType = provider.type;
            String primary = provider.primaryDns;
            String secondary = provider.secondaryDns;
            String status = success ? "Success" : "Failed";
            String testDomain = firstRecord != null ? firstRecord.testDomain : null;
            String testDomainStr = testDomain != null ? StringReplacer.replace(testDomain, "\"", "\"\"") : "";
            String queryType = firstRecord != null ? firstRecord.queryType : null;
            String queryTypeStr = queryType != null ? queryType : "";
            StringBuilder sb = new StringBuilder();
            sb.append("\"" + providerName + "\",\"" + dnsType + "\",\"");
            sb.append(primary + "\",\"" + secondary + "\",\"");
            sb.append(status + "\"," + stat + ",");
            sb.append(count + ",\"" + testDomainStr + "\",\"");
            sb.append(queryTypeStr + "\"\n");
            csv.append(sb.toString());
        }
        return csv.toString();
    }

    public static final ExportData buildExportData(
        List<DnsProvider> providers,
        Map<Integer, List<DnsRecord>> recordsByProvider,
        Map<Integer, List<Float>> providerLatencies,
        String appVersion,
        String statistic,
        String comment,
        String exportDate
    ) {
        // Uses the same filtering and comparator as buildCsvReport, so for the same inputs both
        // exports list providers in the same order.
        List<DnsProvider> enabledProviders = new ArrayList<DnsProvider>();
        for (Object element : providers) {
            if (((DnsProvider) element).enabled) {
                enabledProviders.add((DnsProvider) element);
            }
        }
        List<DnsProvider> sortedProviders = ListOps.sortedWith(
            enabledProviders,
            new ProviderComparator(providerLatencies, statistic, (byte) 0)
        );
        boolean status;
        Integer testCount;
        List<ProviderResult> results = new ArrayList<ProviderResult>(
            CollectionSizing.collectionSizeOrDefault(sortedProviders, 10)
        );
        for (DnsProvider provider : sortedProviders) {
            List<DnsRecord> records = recordsByProvider.get(provider.id);
            if (records == null) records = EmptyLists.EMPTY;
            status = false; 
            for (DnsRecord r : records) {
                if (r.success) { status = true; break; }
            }
            List<Float> latencies = providerLatencies.get(provider.id);
            if (latencies == null) latencies = EmptyLists.EMPTY;
            DnsRecord firstRecord = ListOps.firstOrNull(records);
            String name = provider.name;
            String primary = provider.primaryDns;
            String secondary = provider.secondaryDns;
            String dnsType = provider.type;
            String status2 = status ? "Success" : "Failed";
            // avgLatency holds whichever statistic is selected, not necessarily a mean. It stays
            // null unless the provider succeeded and has latencies, and testCount likewise stays
            // null for failed providers.
            Float avgLatency = null;
            if (status) {
                boolean hasLatencies = !latencies.isEmpty();
                if (hasLatencies) avgLatency = LatencyStats.computeStatistic(statistic, latencies);
            }
            testCount = null;
            if (status) testCount = records.size();
            String testDomain = null;
            String queryType = null;
            if (firstRecord != null) {
                testDomain = firstRecord.testDomain;
                queryType = firstRecord.queryType;
            }
            results.add(new ProviderResult(
                name,
                primary,
                secondary,
                dnsType,
                status2,
                avgLatency,
                testCount,
                testDomain,
                queryType
            ));
        }
        String finalComment = comment;
        // A blank comment is stored as null, exactly like a missing one.
        if (comment != null && !StringHelpers.isBlank(comment)) finalComment = comment;
        else finalComment = null;
        return new ExportData(exportDate, appVersion, finalComment, results);
    }
}
