@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

// The app's own pieces CommonUtils2.kt's composables and stats upload call: the lookup result they show,
// their content and restart lambdas (merged classes switched on a kind byte), the string accessors and the
// active network's name.

/** A DNS test's technical details (the result card of the lookup screen). */
typealias ResultData = com.tordetra.dnsspeedtest.database.DnsTestDetail

/** The section header's click (Function0). */
typealias ClickAction = Function0<Any?>

/** Restart flags of a restart lambda: the caller's changed flags, forced to recompose. */
private fun restartFlags(changed: Int): Int = androidx.compose.runtime.updateChangedFlags(changed or 1)

/** resultCard's Surface content (kind 0): the result's fields as rows, then its raw packets as code blocks. */
fun ResultContent(result: ResultData, kind: Byte): @Composable () -> Unit {
    require(kind == 0.toByte()) { "ResultContent kind $kind" }
    return { ResultDetails(result) }
}

/** resultCard's restart: runs it again for the same result. */
fun ResultContent(result: ResultData, changed: Int): (Composer, Int) -> Unit = { composer, _ ->
    CommonUtils2.resultCard(result, composer, restartFlags(changed))
}

/** codeBlockSection's Surface content (kind 8): the text in monospace, scrolling inside the 200 dp cap. */
fun BlockContent(content: String, kind: Byte): @Composable () -> Unit {
    require(kind == 8.toByte()) { "BlockContent kind $kind" }
    return {
        Text(
            content,
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(10.dp),
            fontFamily = FontFamily.Monospace,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/** The restart of the two (label, value) composables: kind 0 infoRow, kind 1 codeBlockSection. */
fun StringPairRestart(first: String, second: String, changed: Int, kind: Byte): (Composer, Int) -> Unit =
    when (kind) {
        0.toByte() -> { composer, _ -> CommonUtils2.infoRow(first, second, composer, restartFlags(changed)) }
        1.toByte() -> { composer, _ -> CommonUtils2.codeBlockSection(first, second, composer, restartFlags(changed)) }
        else -> throw IllegalArgumentException("StringPairRestart kind $kind")
    }

/** expandableSection's restart (kind 3). */
fun ToggleRestart(result: ResultData, expanded: Boolean, onToggle: ClickAction, changed: Int, kind: Byte): (Composer, Int) -> Unit {
    require(kind == 3.toByte()) { "ToggleRestart kind $kind" }
    return { composer, _ -> CommonUtils2.expandableSection(result, expanded, onToggle, composer, restartFlags(changed)) }
}

/** detailRow's restart (kind 2), with the color as it was after its default was applied. */
fun DetailRowRestart(label: String, value: String, color: Long, changed: Int, kind: Byte): (Composer, Int) -> Unit {
    require(kind == 2.toByte()) { "DetailRowRestart kind $kind" }
    return { composer, _ -> CommonUtils2.detailRow(label, value, color, composer, restartFlags(changed)) }
}

/**
 * The bodies of CommonUtils2's ComposableSingletons lambdas (DefaultBlock kind 0, IndexedBlock kinds 11-15).
 * Nothing in the first commit shows what they draw and nothing reads the singletons (keyedDefaultA..E), so
 * they are kept as values only: invoking one fails.
 */
class DefaultBlock(private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        throw UnsupportedOperationException("the content of ComposableSingletons lambda $kind is not known")
}

class IndexedBlock(private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        throw UnsupportedOperationException("the content of ComposableSingletons lambda $kind is not known")
}

@Composable
private fun ResultDetails(result: ResultData) {
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        result.queryId?.let { InfoRow(stringResource(ResultStrings.queryId.value), it.toString()) }
        result.qType?.let { InfoRow(stringResource(ResultStrings.qType.value), it) }
        result.dnsFlags?.let { InfoRow(stringResource(ResultStrings.dnsFlags.value), it) }
        result.answerCount?.let { InfoRow(stringResource(ResultStrings.answerCount.value), it.toString()) }
        result.ttl?.let { InfoRow(stringResource(ResultStrings.ttl.value), it.toString()) }
        result.querySize?.let { InfoRow(stringResource(ResultStrings.querySize.value), it.toString()) }
        for ((name, value) in result.additionalInfo) {
            InfoRow(name, value)
        }
        result.rawQuery?.let { CodeBlock(stringResource(ResultStrings.rawQuery.value), hexOf(it)) }
        result.rawResponse?.let { CodeBlock(stringResource(ResultStrings.rawResponseHex.value), hexOf(it)) }
    }
}

@Composable
private fun InfoRow(label: String, value: String) = CommonUtils2.infoRow(label, value, currentComposer, 0)

@Composable
private fun CodeBlock(title: String, content: String) = CommonUtils2.codeBlockSection(title, content, currentComposer, 0)

/** The packet's bytes as two-digit hex, space separated. */
private fun hexOf(bytes: ByteArray): String = bytes.joinToString(" ") { "%02x".format(it.toInt() and 0xff) }

/** Generated Res.string accessors of the result card. */
object ResultStrings {
    @JvmField val detailsTitle = resourceOf("technical_details")
    @JvmField val queryId = resourceOf("query_id_label")
    @JvmField val qType = resourceOf("qtype_label")
    @JvmField val dnsFlags = resourceOf("dns_flags_label")
    @JvmField val answerCount = resourceOf("answer_count_label")
    @JvmField val ttl = resourceOf("ttl_label")
    @JvmField val querySize = resourceOf("query_size_label")
    @JvmField val rawQuery = resourceOf("raw_query_label")
    @JvmField val rawResponseHex = resourceOf("raw_response_hex_label")
}

/** Generated Res.string accessor of the section's "hide" label (the key is a guess: the first commit has none). */
object ActionStrings {
    @JvmField val hideLabel = resourceOf("collapse")
}

// ---- the active network (stats upload) ----

/**
 * The active network's name: "VPN", "Wi-Fi", "Mobile", "Ethernet" for those transports (a VPN over Wi-Fi
 * names both), "other" for any other connected network, "none" without one.
 */
suspend fun Checks.currentNetworkName(): String {
    val context: Context = AppHolder.application ?: return "none"
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork ?: return "none") ?: return "none"
    val names = ArrayList<String>()
    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) names.add("VPN")
    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) names.add("Wi-Fi")
    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) names.add("Mobile")
    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) names.add("Ethernet")
    return if (names.isEmpty()) "other" else names.joinToString(" ")
}
