package unnamed

/** Labels of a query record's detail lines. */
object DetailStrings {
    /** "string:label_round". */
    @JvmField
    val round: Lazy<StringResource> = appString("label_round")

    /** The request timeout the query ran with ("string:label_timeout_setting"). */
    @JvmField
    val queryDelay: Lazy<StringResource> = appString("label_timeout_setting")
}
