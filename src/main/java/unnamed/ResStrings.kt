package unnamed

import org.jetbrains.compose.resources.StringResource

// Two generated Res.string holders (eu5, au5): each member is a Lazy<StringResource>. The decompiled code
// does not name their keys; each key below is chosen from the member's use site (the comment says which),
// and resolves to the app's string factory entry for it (resourceOf).

object eu5 {
    // ButtonActionLambda kind 21: a plain Text with no other hint; the screen's text button -> "start".
    @JvmField val a0: Lazy<StringResource> = resourceOf("start")
    // ButtonActionLambda kinds 2 and 18: a Text label and an icon's description next to ck8.s() -> "add".
    @JvmField val b: Lazy<StringResource> = resourceOf("add")
    // Utils.kt `oshibka` (error): the message sendSetup shows after "No servers enabled for DNS test".
    @JvmField val r0: Lazy<StringResource> = resourceOf("no_server_enabled")
    // ButtonActionLambda kind 8: a Text with no other hint -> "edit".
    @JvmField val w: Lazy<StringResource> = resourceOf("edit")
}

object au5 {
    // ButtonActionLambda kind 20: a padded section heading (titleSmall-like style) -> "settings".
    @JvmField val e: Lazy<StringResource> = resourceOf("settings")
    // ButtonActionLambda kind 1: an icon's description (a70.K()) -> "info".
    @JvmField val F: Lazy<StringResource> = resourceOf("info")
    // ButtonActionLambda kind 10: the same icon's other description -> "expand".
    @JvmField val G: Lazy<StringResource> = resourceOf("expand")
    // ButtonActionLambda kind 7: a Text with no other hint -> "open".
    @JvmField val h: Lazy<StringResource> = resourceOf("open")
    // ButtonActionLambda kind 5: a Text with no other hint -> "edit_list".
    @JvmField val I: Lazy<StringResource> = resourceOf("edit_list")
    // Utils.kt `loading` (no key means loading): handed to the test's completion callback and, in
    // CoreUtils.kt, to a server row's action -> "dns_provider_updated".
    @JvmField val R: Lazy<StringResource> = resourceOf("dns_provider_updated")
    // ButtonActionLambda kind 6: a Text with no other hint -> "new_list".
    @JvmField val S: Lazy<StringResource> = resourceOf("new_list")
}
