package unnamed

/**
 * Addresses the code wires in, which a run or test can point at this machine through a system
 * property; without it the code's own address is used.
 */
object RunSettings {
    /** The URL under property, or default. */
    @JvmStatic
    fun url(property: String, default: String): String = System.getProperty(property) ?: default

    /** The comma-separated hosts under property, or default. */
    @JvmStatic
    fun hosts(property: String, default: List<String>): List<String> =
        System.getProperty(property)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: default
}
