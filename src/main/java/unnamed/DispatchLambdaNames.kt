package unnamed

/** Res.string accessors of AppDispatchLambda's link opener (kind 8) and of StoreListing. */
object Messages {
    /** The message when a link cannot be opened. */
    @JvmField val linkOpenError: Lazy<StringResource> = resourceOf("unable_to_open_link")
}

private val openStore: Lazy<StringResource> = resourceOf("no_browser_found_please_install_a_browser_app_to_view_this_content")

/** The message sent before a browser's store listing is opened. */
val Strings.openStoreMessage: Lazy<StringResource> get() = openStore
