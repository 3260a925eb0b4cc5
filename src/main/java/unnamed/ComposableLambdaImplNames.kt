@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import com.tordetra.dnsspeedtest.R
import org.jetbrains.compose.resources.StringResource

// ComposableLambdaImpl's names (the provider's address card, mode 1, and the details sheet's action
// card, mode 4): its texts and the two small lambdas it builds.

/** The texts of the two cards: compose resources or the app's Android strings. */
object DetailLabels {
    /** The provider's primary address. */
    @JvmField val firstFieldLabel: Lazy<Any> = lazy { R.string.ip_primary }
    /** The provider's secondary address. */
    @JvmField val secondFieldLabel: Lazy<Any> = lazy { R.string.ip_secondary }
    /** The expandable list of the filtering addresses. */
    @JvmField val detailsHeader: Lazy<Any> = resourceOf("info")
    /** The action card: edit the provider, its query records of the last test, its website. */
    @JvmField val firstSectionLabel: Lazy<Any> = resourceOf("edit")
    @JvmField val optionalSectionLabel: Lazy<Any> = resourceOf("technical_details")
    @JvmField val noteSectionLabel: Lazy<Any> = lazy { R.string.website }

    @JvmStatic
    fun text(resource: Any, composer: Composer): String =
        if (resource is StringResource) ComposeText.stringResource(resource, composer)
        else composer.consume(LocalContext).getString(resource as Int)

    /** Modifier.clickable (Updates.clickable) for Java: the role, a value class, passed boxed. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Any?>, mask: Int): Modifier =
        Updates.clickable(modifier, enabled, onClickLabel, role as Role?, onClick, mask)

    /** LocalContentColor.current, unboxed. */
    @JvmStatic
    fun contentColor(composer: Composer): Long = composer.consume(LocalContentColor).value.toLong()
}

/** Kind 4: opens or closes the address card's list of filtering addresses. */
class ToggleAction(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        state.value = !(state.value as Boolean)
        return Unit
    }
}

/** Kind 2: hands the provider's website to the action (the sheet's onSelect). */
class ProviderAction(@JvmField val action: Fn1, @JvmField val provider: DnsProvider, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        action(provider.url)
        return Unit
    }
}
