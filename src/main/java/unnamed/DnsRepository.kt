package unnamed

import com.tordetra.dnsspeedtest.export.DnsProviderExport
import com.tordetra.dnsspeedtest.export.DnsProvidersExportData
import com.tordetra.dnsspeedtest.export.ServerListExport
import java.net.URL
import java.time.Instant
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

/**
 * The export and import service of the view model (its names - lookup, query ... - are the
 * view model's): provider file export, test result reports (CSV, JSON, PDF data) and the
 * provider file import from a URL.
 */
class DnsRepository {
    /** The provider file (JSON) of all providers and server lists. */
    suspend fun lookup(providers: List<DnsProvider>, lists: List<ListPrefix>, appVersion: String?): Result<String> =
        runCatching {
            val data = ProviderExportBuilder.buildProvidersExport(providers, lists, appVersion ?: "", exportDate())
            @Suppress("UNCHECKED_CAST")
            ProviderExportBuilder.providerKeyFirst.encodeToString(
                DnsProvidersExportData.Companion().serializer() as KSerializer<DnsProvidersExportData>, data
            )
        }

    /** The test results as CSV, written to the cache's dns_results.csv: its path. */
    suspend fun query(
        providers: List<DnsProvider>,
        records: Map<Int, List<DnsRecord>>,
        latencies: Map<Int, List<Float>>,
        statistic: String,
        comment: String?
    ): Result<String> =
        runCatching { cached("dns_results.csv", ProviderExportBuilder.buildCsvReport(providers, records, latencies, statistic, comment)) }

    /** The test results as JSON (ExportCoroutine kind 1, in the cache folder): the file's path. */
    suspend fun queryWithType(
        providers: List<DnsProvider>,
        records: Map<Int, List<DnsRecord>>,
        latencies: Map<Int, List<Float>>,
        appVersion: String?,
        statistic: String,
        comment: String?
    ): Result<String> =
        runCatching {
            runExport(ExportCoroutine(JsonExportTarget(AppHolder.application.cacheDir), providers, records, latencies,
                appVersion ?: "", statistic, comment, null, 1))
        }.onFailure { if (it is CancellationException) throw it }

    /** The test results as the PDF report (PdfReport): the report file's path. */
    suspend fun queryOverride(
        providers: List<DnsProvider>,
        records: Map<Int, List<DnsRecord>>,
        latencies: Map<Int, List<Float>>,
        appVersion: String?,
        statistic: String,
        comment: String?
    ): Result<String> =
        runCatching { PdfReport.export(AppHolder.application, providers, records, latencies, statistic, appVersion ?: "", comment) }.onFailure { if (it is CancellationException) throw it }

    /** Downloads a provider file and parses it. */
    suspend fun fetch(url: String): Result<ProviderImportResult> =
        runCatching {
            val text = withContext(Dispatchers.IO) { URL(url).readText() }
            parseProviders(text)
        }.onFailure { if (it is CancellationException) throw it }

    private fun parseProviders(text: String): ProviderImportResult {
        // As BackgroundTask's import: a test result export (both keys) is refused before decoding.
        if (text.contains("\"results\"") && text.contains("\"customComment\"")) {
            throw com.tordetra.dnsspeedtest.export.TestResultFileException()
        }
        @Suppress("UNCHECKED_CAST")
        val data = ProviderExportBuilder.providerKeySecond.decodeFromString(
            DnsProvidersExportData.Companion().serializer() as KSerializer<DnsProvidersExportData>, text
        )
        @Suppress("UNCHECKED_CAST")
        val exports = data.providers as List<DnsProviderExport>
        if (exports.isEmpty()) throw Exception("File contains no DNS providers")
        val providers = exports.map {
            DnsProvider(
                name = it.name, primaryDns = it.primaryDns, secondaryDns = it.secondaryDns, type = it.type,
                url = it.url, primaryMalwareDns = it.primaryMalwareDns, secondaryMalwareDns = it.secondaryMalwareDns,
                primaryFamilyDns = it.primaryFamilyDns, secondaryFamilyDns = it.secondaryFamilyDns,
                primaryAdblockDns = it.primaryAdblockDns, secondaryAdblockDns = it.secondaryAdblockDns,
                enabled = it.enabled
            )
        }
        @Suppress("UNCHECKED_CAST")
        return ProviderImportResult(providers, exports.map { it.list }, data.lists as List<ServerListExport>)
    }

    private fun exportDate(): String = Instant.now().toString()

    private fun cached(name: String, text: String): String =
        java.io.File(AppHolder.application.cacheDir, name).apply { writeText(text) }.path
}
