package unnamed

/**
 * A generated Res.string holder under the decompiler's name MoreStrings, which several files use
 * (AnalyticsHolder.kt, CommonHelpers.kt, CommonUtils2.kt): one object; a file's helper adds the members it
 * needs. Each member is a Lazy<StringResource>; its key is a guess from the app's resource names.
 */
object MoreStrings {
    // AnalyticsHolder.kt (keys chosen by their use)
    @JvmField val primaryMainLabel = resourceOf("malware_protection_primary")
    @JvmField val primaryAltLabel = resourceOf("malware_protection_secondary")
    @JvmField val secondaryMainLabel = resourceOf("family_filter_primary")
    @JvmField val secondaryAltLabel = resourceOf("family_filter_secondary")
    /** noticeSection's heading and its section title. */
    @JvmField val noticeTitle = resourceOf("interception_hint_title")
    @JvmField val sectionTitle = resourceOf("interception_solutions")
    /** settingsLayout's footer. */
    @JvmField val footerText = resourceOf("made_in")

    // CommonHelpers.kt
    /** The export dialog's share button (and the share chooser's title). */
    @JvmField val doneText = resourceOf("share_via")
    /** A failed row's text when it has no detail and got no answer. */
    @JvmField val idleText = resourceOf("timeout_or_no_response_received")
    /** The "done of total" summary (format args: done count, total). */
    @JvmField val summaryFormat = resourceOf("test_detail_success_count")

    // CommonUtils2.kt
    /** The collapsed details section's "show" label (its expand arrow's description). */
    @JvmField val showLabel = resourceOf("expand")
}
