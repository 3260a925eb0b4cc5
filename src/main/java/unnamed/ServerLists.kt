package unnamed

/**
 * The built-in server lists, by index: 0 the standard addresses, 1 ad blocking, 2 family filter,
 * 3 malware blocking (the four address pairs each built-in provider carries). A list is stored
 * under default_servers_<index>.
 */
object ServerLists {
    @JvmField
    val INDICES: List<Int> = listOf(0, 1, 2, 3)
}
