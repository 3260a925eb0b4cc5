@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Spacer as LayoutSpacer

// What StateLambda (the appearance screen's rows) calls under the decompiler's names, handed on to
// Compose foundation and material3, and the rows' state and handlers (lost with the appearance content).

/** The appearance rows' state: dynamic colour, the chosen palette entry, ranking, jitter, chart type. */
class AppearanceState(
    @JvmField val colorizeState: State<Any?>,
    @JvmField val selectedThemeState: State<Any?>,
    @JvmField val leaderboardState: State<Any?>,
    @JvmField val graphicEqState: State<Any?>,
    @JvmField val chartTypeState: State<Any?>
)

/** A palette entry: a primary colour by its key (AppearanceSettings.PRIMARY_COLORS). */
class StateText(@JvmField val name: String, val color: Color)

object StateTextList {
    @JvmField
    val entries: List<StateText> = AppearanceSettings.PRIMARY_COLORS.map { StateText(it.key, it.color) }

    /** The entry of a stored primary colour key (the first, "default", when none). */
    @JvmStatic
    fun of(key: String?): StateText = entries.firstOrNull { it.name == key } ?: entries[0]
}

/** A row's click (kind 2 dynamic colour, 1 ranking, 0 jitter) flips the row's switch (ToggleHandler kind + 2). */
class ClickHandler(private val state: AppearanceState, private val kind: Byte) : Supplier2 {
    override fun invoke(): Any? {
        val current = when (kind.toInt()) {
            2 -> state.colorizeState
            1 -> state.leaderboardState
            else -> state.graphicEqState
        }
        return ToggleHandler(state, (kind + 2).toByte()).invoke(current.value != true)
    }
}

/** Stores a row's choice: kind 4 dynamic colour, 3 ranking, 2 jitter, 1 chart type. */
class ToggleHandler(private val state: AppearanceState, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            4 -> AppearanceSettings.setDynamicColor(value as Boolean)
            3 -> AppearanceSettings.put(SHOW_RANKING_KEY, value)
            2 -> AppearanceSettings.put(SHOW_JITTER_KEY, value)
            else -> AppearanceSettings.put(CHART_TYPE_KEY, value)
        }
        return Unit
    }
}

/** Stores the palette entry chosen (kind 4) as the primary colour. */
class SelectHandler(private val state: AppearanceState, private val option: StateText, private val kind: Byte) : Supplier2 {
    override fun invoke(): Any? {
        AppearanceSettings.setPrimaryColor(option.name)
        return Unit
    }
}

/** The colours the rows read (the screen provides them from its MaterialTheme), as packed Color values. */
class ColorScheme(@JvmField val cardColor: Long, @JvmField val contentColor: Long)

object ColorSchemeKey {
    @JvmField
    val LOCAL = staticCompositionLocalOf<ColorScheme> { error("the appearance rows' colours are not provided") }
}

object AppearanceColors {
    @JvmField
    val defaultColor: Long = Color.Black.value.toLong()
}

object Colors {
    @JvmField
    val defaultFillType: Int = 0
}

/** The rows' strings: the app's string where it has one, else the text (the keys of these labels are not in the first commit). */
object AppearanceStrings {
    @JvmField val colorizeLabel: Lazy<Any> = lazy { StringResourceEntry.forKey("dynamic_color")!! }
    @JvmField val paletteLabel: Lazy<Any> = lazy { StringResourceEntry.forKey("theme")!! }
    @JvmField val leaderboardLabel: Lazy<Any> = lazy { StringResourceEntry.forKey("show_ranking_description")!! }
    @JvmField val graphicEqLabel: Lazy<Any> = lazy { StringResourceEntry.forKey("jitter")!! }
    @JvmField val chartTitle: Lazy<Any> = lazy { "Chart" }
    @JvmField val barLabel: Lazy<Any> = lazy { "bar" }
    @JvmField val lineLabel: Lazy<Any> = lazy { "line" }

    @JvmStatic
    fun text(entry: Any?, composer: Composer): String {
        if (entry !is StringResourceEntry) return entry.toString()
        var text = ""
        composeWith(composer) { text = stringResource(entry.toResource()) }
        return text
    }
}

object AppearanceModifiers {
    @JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth()

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** The gap a spacer in a row leaves. */
    @JvmStatic fun padding(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

object AppearanceShapes {
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** The clip of a clickable row in its card (the card's corners). */
    @JvmField val rowShape: Shape = RoundedCornerShape(18.dp)
}

object ShapeTokens

object Nodes {
    @JvmField val companion: Any = ComposeUiNode.Companion
}

object LayoutNodes {
    @JvmField val constructor: () -> Any = ComposeUiNode.Constructor
}

/** Updater.set and clickable as the inlined layout code calls them. */
object Setter {
    @JvmStatic
    fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) {
        Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(Any?) -> Unit)
    }

    /** The key hash is set with the other values (set); nothing is left to apply. */
    @JvmStatic
    fun applyKeyHash(composer: Composer) {}

    /** clickable(enabled, onClickLabel, role, onClick) with the $default mask (bit 1: enabled). */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(enabled = if ((mask and 1) != 0) true else enabled, onClickLabel = label) { onClick.invoke() }
}

object KeyHashes {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, target: Composer) = Setter.set(setter, composer, hash)
}

/** ChunkWriter (vector.PathBuilder) under the names StateLambda calls (curveTo with two values is lineToRelative, arcTo with six curveToRelative). */
class IconPath(kind: Byte) {
    private val builder = PathBuilder()
    @JvmField val pathData: List<PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) { builder.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { builder.lineTo(x, y) }
    fun curveTo(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun arcTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun verticalLineTo(y: Float) { builder.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) { builder.verticalLineToRelative(dy) }
    fun horizontalLineTo(x: Float) { builder.horizontalLineTo(x) }
    fun horizontalLineToRelative(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun close() { builder.close() }
}

/** The rows' icons, built once. */
object Icons {
    @JvmField var leaderboardIcon: ImageVector? = null
    @JvmField var graphicEqIcon: ImageVector? = null
    @JvmField var areaChartIcon: ImageVector? = null
}

object CardStyles {
    @JvmField var colorizeIcon: ImageVector? = null

    /** CardDefaults.cardColors(containerColor) with the $default mask. */
    @JvmStatic
    fun cardColors(container: Long, content: Long, composer: Composer, changed: Int, mask: Int): CardColors {
        var colors: CardColors? = null
        composeWith(composer) { colors = CardDefaults.cardColors(containerColor = Color(container.toULong())) }
        return colors!!
    }
}

object Surface {
    @JvmField var formatPaintIcon: ImageVector? = null

    /** Card(modifier, shape, colors) { content }. */
    @JvmStatic
    fun card(modifier: Modifier, shape: Shape, colors: CardColors, border: Any?, content: Any, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { Card(modifier, shape, colors) { callColumnBlock(content) } }
}

object AppearanceLayout {
    /** A column holding the content. */
    @JvmStatic
    fun container(modifier: Modifier, content: Any, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { Column(modifier) { callColumnBlock(content) } }

    /** A section header: the icon and the title. */
    @JvmStatic
    fun sectionHeader(icon: ImageVector, title: String, composer: Composer, changed: Int) = composeWith(composer) {
        Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(24.dp), MaterialTheme.colorScheme.onSurfaceVariant)
            LayoutSpacer(Modifier.width(16.dp))
            Text(title, style = MaterialTheme.typography.titleMedium)
        }
    }
}

object IconKt {
    @JvmStatic
    fun icon(image: ImageVector, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { Icon(image, description, modifier, Color(tint.toULong())) }
}

object Spacer {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = composeWith(composer) { LayoutSpacer(modifier) }
}

/** material3 Text with the $default mask (bit 2: the colour). */
object TextKt {
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, a: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = composeWith(composer) {
        Text(text, (modifier as Modifier?) ?: Modifier, if ((mask and 4) != 0) Color.Unspecified else Color(color.toULong()), style = style)
    }
}

object Controls {
    @JvmStatic fun offset(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(start, top, end, bottom) with the $default mask. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        if ((mask and 1) != 0) 0.dp else start.dp, if ((mask and 2) != 0) 0.dp else top.dp,
        if ((mask and 4) != 0) 0.dp else end.dp, if ((mask and 8) != 0) 0.dp else bottom.dp
    )

    @JvmStatic
    fun switchControl(checked: Boolean, onChange: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composeWith(composer) { Switch(checked, { onChange(it) }) }

    /** Tabs of (id, label) pairs; the selected id's tab is selected and a tab hands its id on. */
    @JvmStatic
    fun tabs(options: List<*>, selected: Any?, onSelect: Function1<Any?, Any?>, modifier: Modifier?, container: Long, content: Long, composer: Composer, changed: Int) =
        composeWith(composer) {
            val pairs = options as List<Pair<Any?, String>>
            TabRow(pairs.indexOfFirst { it.first == selected }.coerceAtLeast(0), modifier ?: Modifier) {
                pairs.forEach { (id, label) -> Tab(id == selected, { onSelect(id) }, text = { Text(label) }) }
            }
        }
}

/** Arrangement.spacedBy(space) (the alignment is not kept). */
class Spacer2(@JvmField val space: Float, alignment: Any?)

object Divider {
    @JvmStatic
    fun flowRow(modifier: Modifier, horizontal: Spacer2, vertical: Spacer2, a: Any?, b: Int, c: Int, content: Any, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            FlowRow(
                modifier,
                horizontalArrangement = Arrangement.spacedBy(horizontal.space.dp),
                verticalArrangement = Arrangement.spacedBy(vertical.space.dp)
            ) { (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0) }
        }
}

/** A palette chip: the colour in a circle, bordered while chosen, dimmed and not clickable while disabled. */
object OptionChip {
    @JvmStatic
    fun chip(option: StateText, selected: Boolean, onSelect: () -> Any?, modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int) =
        composeWith(composer) {
            androidx.compose.foundation.layout.Box(
                modifier.alpha(if (enabled) 1f else 0.4f).clip(CircleShape).background(option.color)
                    .border(if (selected) 3.dp else 0.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                    .semantics {
                        contentDescription = option.name
                        this.selected = selected
                    }
                    .clickable(enabled = enabled) { onSelect.invoke() }
            )
        }
}

/** Locales.shared.of(collection): the entries as an array (ListUtils.toList makes the list). */
class SharedLists {
    fun of(collection: Collection<*>): Array<Any?> = collection.toTypedArray()
}

object Locales {
    @JvmField val shared = SharedLists()
}
