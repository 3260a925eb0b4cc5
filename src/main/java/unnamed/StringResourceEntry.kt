@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * A Compose string resource as the app's factories build it: its key ("string:...") and its
 * per-locale items (the library's ResourceItem). The companion holds the text entries BootstrapContinuation
 * reads, and the one key -> entry lookup over all six string factories that the Res.string holders use.
 */
class StringResourceEntry(@JvmField val key: String, @JvmField val items: Collection<*>) {

    /** The library's StringResource for this entry: id "string:<key>", key without the prefix, the items. */
    fun toResource(): StringResource =
        StringResource(key, key.removePrefix("string:"), items.mapTo(LinkedHashSet()) { it as ResourceItem })

    companion object {
        // The four built-in server lists (JSON). Their resource keys and text are hidden in the
        // decompiled code and no composeResources file is shipped, so reading one fails.
        @JvmField val defaultEntry: Lazy<String> = lazy { hiddenResourceText("defaultEntry") }
        @JvmField val secondEntry: Lazy<String> = lazy { hiddenResourceText("secondEntry") }
        @JvmField val thirdEntry: Lazy<String> = lazy { hiddenResourceText("thirdEntry") }
        @JvmField val fourthEntry: Lazy<String> = lazy { hiddenResourceText("fourthEntry") }

        private fun hiddenResourceText(name: String): String =
            throw IllegalStateException("String resource StringResourceEntry.$name is not shipped")

        /**
         * Every entry the six string factories build (kinds 0..28 and the default, 29), by key without
         * "string:". ResourceFactory's kinds 24 and up are not strings.
         */
        private val byKey: Map<String, StringResourceEntry> by lazy {
            val factories: List<Pair<(Byte) -> Function0<Any?>, Int>> = listOf(
                { k: Byte -> StringResourceSupplier(k) } to 30,
                { k: Byte -> StringResourceProvider(k) } to 30,
                { k: Byte -> StringResourceFactory(k) } to 30,
                { k: Byte -> StringResourceFactory2(k) } to 30,
                { k: Byte -> StringResourceFactory3(k) } to 30,
                { k: Byte -> ResourceFactory(k) } to 24,
            )
            val map = HashMap<String, StringResourceEntry>()
            for ((factory, count) in factories) {
                for (kind in 0 until count) {
                    val entry = factory(kind.toByte()).invoke() as? StringResourceEntry ?: continue
                    map[entry.key.removePrefix("string:")] = entry
                }
            }
            map
        }

        /**
         * Keys that holders name but no factory builds (no offsets known): the nearest key that is built.
         * copied_to_clipboard and copied_to_clipboard_action have none: their lines sit in the free
         * space at the start of the shipped file (shippedOnly).
         */
        private val nearestKey = mapOf(
            // The secondary family-filter address: the family filter's label.
            "family_filter_secondary" to "family_filter_primary",
            // The ad-blocking addresses: the other blocking filter's labels.
            "adblock_primary" to "malware_protection_primary",
            "adblock_secondary" to "malware_protection_secondary",
            // The expanded section's hide label: the same toggle's label.
            "collapse" to "expand",
        )

        /** Keys that holders name, no factory builds and no built key comes near: (offset, size) in values/. */
        private val shippedOnly = mapOf(
            "copied_to_clipboard" to (0L to 67L),
            "copied_to_clipboard_action" to (68L to 42L),
        )

        /** The factory entry for a key (with or without "string:"), or null when no factory builds it. */
        @JvmStatic
        fun forKey(key: String): StringResourceEntry? {
            val name = key.removePrefix("string:")
            return byKey[name] ?: nearestKey[name]?.let { byKey[it] } ?: shippedOnly[name]?.let { (offset, size) ->
                StringResourceEntry("string:$name", listOf(ResourceItem(emptySet(), "composeResources/com.tordetra.dnsspeedtest.shared.resources/values/strings.commonMain.cvr", offset, size)))
            }
        }

        /**
         * The library resource for a key: the factory entry's, or (for a key no factory builds) one
         * without items, which the library reports as missing when read.
         */
        @JvmStatic
        fun resourceFor(key: String): StringResource {
            val name = key.removePrefix("string:")
            return forKey(name)?.toResource() ?: StringResource("string:$name", name, emptySet())
        }
    }
}
