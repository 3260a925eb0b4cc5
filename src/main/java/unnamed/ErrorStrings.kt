package unnamed

/** Error texts of the benchmark. */
object ErrorStrings {
    /** "string:timeout_or_no_response_received". */
    @JvmField
    val timeout: Lazy<StringResource> = appString("timeout_or_no_response_received")
}
