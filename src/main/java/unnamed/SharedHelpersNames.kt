@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import org.jetbrains.compose.resources.StringResource

// The library names of the provider details sheet and the feedback form (ServerDetailsSheet.kt,
// FeedbackForm.kt, moved from SharedHelpers.kt), handed on to Compose and material3.

// ---- Compose runtime and ui: the composer and layout nodes ----

fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** The empty modifier (Modifier.Companion). */
val Modifier.Companion.INSTANCE: Modifier get() = this

/** Composer.Empty. */
val Composer.Companion.EMPTY: Any get() = Empty

/** Updater.reconcile after the key hash: no such step in this ui (see NodeUpdater.syncNode). */
fun NodeUpdater.finishHash(composer: Composer) = syncNode(composer)

internal val ComposeUiNode.Companion.policy get() = SetMeasurePolicy

internal val ComposeUiNode.Companion.locals get() = SetResolvedCompositionLocals

internal val ComposeUiNode.Companion.hash get() = SetCompositeKeyHash

internal val ComposeUiNode.Companion.modifier get() = SetModifier

internal val NodeFactories.LAYOUT: () -> ComposeUiNode get() = layoutNode

/** The key-hash setter's body inside the caller's guard: remember the hash, then apply it to the node. */
object MixedOps {
    @JvmStatic
    fun applyHash(hash: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as ComposeUiNode.(Int) -> Unit)
    }
}

/** The string resources (ComposeText). */
fun ComposeSupport.stringRes(resource: StringResource, composer: Composer): String = ComposeText.stringResource(resource, composer)

fun ComposeSupport.stringResFormat(resource: StringResource, args: Array<Any?>, composer: Composer): String =
    ComposeText.formattedString(resource, args as Array<Any>, composer)

// ---- foundation and layout ----

/** padding(start, top, end, bottom) with the $default mask (bits 1, 2, 4, 8 leave that side at 0). */
fun UiKit.padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    paddingPartial(modifier, start, top, end, bottom, mask)

object Sizing {
    @JvmField
    val fillWidth: Modifier = Modifier.fillMaxWidth()

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = Sizes.height(modifier, height)

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}

object UiUtils {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

object UiKeys {
    @JvmField
    val columnAlignment: Alignment.Horizontal = Alignment.Start
}

val Arrangements.columnArrangement: Arrangement.Vertical get() = Arrangement.Top

/** createCompositionCoroutineScope(context, composer), the body of rememberCoroutineScope. */
object LayoutIds {
    @JvmStatic
    fun createScope(context: CoroutineContext, composer: Composer): CoroutineScope = UiDefaults.rememberScope(context, composer)
}

object Conversions {
    @JvmStatic
    fun listOf(items: Array<*>): List<Any?> = items.asList()
}

object StringOps {
    @JvmStatic
    fun trim(text: String): CharSequence = text.trim()
}

// ---- text and theme ----

typealias TextComposables = TextViews

val FontWeights.emphasis: FontWeight get() = FontWeight.SemiBold

object TypographyLocals {
    @JvmField
    val local = TypographyLocal.LOCAL
}

/** The sheet's provider name. Guess: titleLarge. */
val Typography.title: TextStyle get() = titleLarge

object ColorLocals {
    @JvmField
    val localColors = ColorLocal.LOCAL
}

/** The form's hints (unboxed). */
val ColorScheme.hintColor: Long get() = onSurfaceVariant.value.toLong()

/** The form's sent note (unboxed). */
val ColorScheme.noticeColor: Long get() = primary.value.toLong()
