package id

/** The shrinker's name for kotlin.collections.EmptyList, as the decompiled Kotlin reads it. */
object u_2 {
    val b: List<Nothing> = emptyList()
}
