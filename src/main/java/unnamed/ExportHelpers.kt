package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** Helpers of ProviderExportBuilder (static from Java). */
object ExportHelpers {
    /** The server list a provider belongs to: its listId, or the built-in list of its type when unset. */
    @JvmStatic
    fun getSizeOrDefault(provider: DnsProvider): Int =
        if (provider.listId != 0) provider.listId else DefaultProviderFlags.idOf(provider.type)

    @JvmStatic
    fun createFormatter(factory: FormatterFactory): Json = Json { factory(this) }
}

/**
 * The settings of the export JSON formats: 25 writes the export files (indented, defaults
 * included), 26 reads provider files (unknown keys ignored).
 */
class FormatterFactory(private val kind: Byte) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (kind.toInt()) {
            25 -> {
                builder.prettyPrint = true
                builder.encodeDefaults = true
            }
            else -> builder.ignoreUnknownKeys = true
        }
    }
}
