@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

// The shrinker's names that the main screen's provider list (DnsProviderList.kt, the first commit's
// CoreUtils.DnsProviderList) and its dialogs use: the app's own types, then the library calls.

/** The app's row class of dns_providers, under the name this package's code gives it. */
typealias DnsProvider = com.tordetra.dnsspeedtest.database.DnsProvider

/** ProviderLoader's name for `enabled`: whether the provider stays on after loading. */
val DnsProvider.keepInitEnabled: Boolean get() = enabled

/** DnsProvider.a: the provider's id (the key of the result maps and of its grid item). */
val DnsProvider.a: Int get() = id

/** DnsProvider.b: the provider's name. */
val DnsProvider.b: String get() = name

/** A per-query record of the last test (one entry of the records map, by provider id). */
typealias ai1 = DnsRecord

/** ai1.w: the query failed (no successful answer: a timeout, an error or an unsuccessful reply). */
val DnsRecord.w: Boolean get() = !isSuccess

// ---- runtime ----

/** state.value (the decompiler writes the getter). */
fun <T> State<T>.getValue(): T = value

/** lazy.value (the decompiler writes the getter). */
fun <T> Lazy<T>.getValue(): T = value

/** composer.changed(Long) (a colour's raw bits). */
fun Composer.e(value: Long): Boolean = changed(value)

// ---- ui / foundation ----

/** Density.toDp(px), the Dp unboxed. */
fun Density.O(px: Int): Float = px.toDp().value

/** The window is wide: 600 dp or more (a medium or expanded width class). */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun isWideLayout(composer: Composer): Boolean =
    (composer.consume(LocalConfiguration)).screenWidthDp >= 600

/** modifier.padding(horizontal, vertical), the Dp unboxed. */
fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** list.getOrNull(index) (R8 reversed the arguments). */
fun ll0.A0(index: Int, list: List<*>): Any? = list.getOrNull(index)

/** Alignment.BottomCenter. */
val b65.j: Alignment get() = Alignment.BottomCenter

/** Alignment.CenterEnd. */
val b65.h: Alignment get() = Alignment.CenterEnd

/** Modifier.fillMaxHeight() (gm5.b as a field; R8 gave the holder's function the same name). */
val gm5.b: Modifier get() = Modifier.fillMaxHeight()

/** modifier.height(height.dp). */
fun gm5.b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** BoxScopeInstance, the BoxScope a Box's content gets. */
object h50 {
    @JvmField
    val a: BoxScope = BoxScopeInstance
}

/** boxScope.align(modifier, alignment). */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** gridState.canScrollBackward. */
fun LazyGridState.b(): Boolean = canScrollBackward

/** gridState.canScrollForward. */
fun LazyGridState.d(): Boolean = canScrollForward

/** The provider grid's cells: as many columns of at least 300 dp as fit (DnsProviderListContent divides by 300). */
fun wb2(): GridCells = GridCells.Adaptive(300.dp)

/**
 * Arrangement.spacedBy(space): SpacedAligned(space, ..., alignment). The alignment (oc kind 18, R8's
 * merged lambda) is the default one of a grid's rows and columns, so spacedBy(space) is the same.
 */
fun nn(space: Float, alignment: Any?): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** The alignment lambda (kind 18) spacedBy gets (see nn). */
operator fun oc.invoke(kind: Byte): oc = this

/**
 * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement,
 * flingBehavior (null: the default), reverseLayout, overscroll (null: the default), content), in R8's
 * argument order.
 */
fun im2.f(
    cells: GridCells, modifier: Modifier, state: LazyGridState, padding: PaddingValues, vertical: Arrangement.Vertical,
    horizontal: Arrangement.Horizontal, flingBehavior: FlingBehavior?, reverseLayout: Boolean, overscroll: Any?,
    content: Function1<Any?, Any?>, composer: Composer, changed: Int
) {
    require(flingBehavior == null && overscroll == null) { "im2.f defaults" }
    runComposable(composer, changed) {
        LazyVerticalGrid(
            columns = cells, modifier = modifier, state = state, contentPadding = padding, reverseLayout = reverseLayout,
            verticalArrangement = vertical, horizontalArrangement = horizontal,
            content = content as LazyGridScope.() -> Unit
        )
    }
}

/** The empty results a provider without results shows. */
object dn5 {
    @JvmField
    val b: ImmutableList<Any?> = persistentListOf()
}

// ---- app composables and lambdas of the list ----

/**
 * The grid's scroll indicator: a thin bar along the right edge whose thumb shows the visible part of the
 * grid; nothing while everything fits.
 */
object br2 {
    @JvmStatic
    fun b(state: LazyGridState, modifier: Modifier, composer: Composer, changed: Int) {
        runComposable(composer, changed) {
            val color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
            Canvas(modifier.width(4.dp)) {
                val info = state.layoutInfo
                val total = info.totalItemsCount
                val visible = info.visibleItemsInfo.size
                if (total == 0 || !(state.canScrollForward || state.canScrollBackward)) return@Canvas
                val thumb = size.height * visible / total
                val top = (size.height - thumb) * state.firstVisibleItemIndex / maxOf(1, total - visible)
                drawRoundRect(
                    color, Offset(0f, top.coerceIn(0f, size.height - thumb)), Size(size.width, thumb),
                    CornerRadius(size.width / 2, size.width / 2)
                )
            }
        }
    }
}

/**
 * The grid's edge fades (drawWithCache blocks): kind 4 at the top (the background colour fading out
 * downwards) while the grid can scroll back, kind 5 at the bottom (fading in) while it can scroll on.
 */
class pe(private val kind: Byte, private val color: Long) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as CacheDrawScope
        val background = Color(color.toULong())
        val colors = when (kind.toInt()) {
            4 -> listOf(background, Color.Transparent)
            5 -> listOf(Color.Transparent, background)
            else -> throw IllegalArgumentException("pe kind $kind")
        }
        val brush = Brush.verticalGradient(colors)
        return scope.onDrawBehind { drawRect(brush) }
    }
}

/** A grid item: its key (the provider's id, "ad", or "item_" and its index), content type and provider index (-1: the ad). */
data class fw2(@JvmField val key: Any, @JvmField val contentType: String, @JvmField val index: Int)

/** The list's actions on the home state: kind 0 after a provider was chosen, kind 1 the list's own. */
class bw2(private val homeState: pi4, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> homeState.refresh()
            1 -> homeState.hideInterceptionHint()
            else -> throw IllegalArgumentException("bw2 kind $kind")
        }
        return Unit
    }
}

/** The inlined Updater.set(compositeKeyHash, SetCompositeKeyHash): set when inserting or changed. */
fun y97.p(hash: Int, composer: Composer, setter: Any, sameComposer: Composer) {
    require(composer === sameComposer) { "y97.p composers" }
    kk8.G(setter, composer, hash)
}
