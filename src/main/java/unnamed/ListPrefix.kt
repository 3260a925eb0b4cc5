package unnamed

/** A row of the server_lists table: a named list of providers that can be switched on or off. */
data class ListPrefix(
    @JvmField val id: Int = 0,
    @JvmField val name: String,
    @JvmField val enabled: Boolean = true
) {
    /** The list's resource key (its label is the string resource list_<key>): its name. */
    @JvmField val key: String = name
}

/** ProviderLoader's name for `enabled`: providers of a list whose flag is false load switched off. */
val ListPrefix.keepInit: Boolean get() = enabled
