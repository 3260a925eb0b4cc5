package unnamed

/** A row of the server_lists table: a named list of providers that can be switched on or off. */
data class ListPrefix(
    @JvmField val id: Int = 0,
    @JvmField val name: String,
    @JvmField val enabled: Boolean = true
) {
    /** The list's resource key (its label is the string resource list_<key>): its name. */
    @JvmField val key: String = name

    companion object {
        /** copy(name, enabled) with the $default mask (bit 2: keep the name, bit 4: keep the flag); the id stays. */
        @JvmStatic
        fun copy(list: ListPrefix, name: String?, enabled: Boolean, mask: Int): ListPrefix =
            list.copy(name = if (mask and 2 != 0) list.name else name!!, enabled = if (mask and 4 != 0) list.enabled else enabled)
    }
}

/** ProviderLoader's name for `enabled`: providers of a list whose flag is false load switched off. */
val ListPrefix.keepInit: Boolean get() = enabled
