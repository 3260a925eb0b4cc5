package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The AnalyticsHolder bridge hands its calls on to the libraries (the composables through their compiled methods). */
@RunWith(RobolectricTestRunner::class)
class AnalyticsHolderNamesTest {

    @Test
    fun composableHoldersComposeTheirLibraryComposables() {
        val ran = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme {
                val composer = currentComposer
                val typography = Layouts.typography(composer)
                val colors = Layouts.colors(composer)
                val colorsFromLocal = composer.read(ColorLocal.LOCAL)
                assertEquals(colors, colorsFromLocal)
                Surfaces.surface(Sizes.FILL_WIDTH, Shapes.rounded(18f), colors.cardBackground, 0L, 0f, 0f, null,
                    Blocks.block(1, { c: Any?, _: Any? ->
                        ran += "surface"
                        TextViews.text("title", null, colors.secondaryText, null, 0L, FontWeights.SEMI_BOLD, null, 0L,
                            TextAlignment(3), 0L, 0, false, 0, 0, typography.headline, c as androidx.compose.runtime.Composer,
                            1572864, 0, 131006)
                    }, composer), composer, 12582912, 120)
                Cards.card(Sizes.FILL_WIDTH, null, UiDefaults.cardColors(colors.surface, ColorValues.BLACK, composer, 24624, 12), null,
                    Blocks.block(2, { _: Any?, c: Any?, _: Any? ->
                        ran += "card"
                        c as androidx.compose.runtime.Composer
                        IconViews.icon(icon(), null, Sizes.size(BaseModifier.INSTANCE, 20f),
                            ColorValues.withAlpha(0.6f, colors.outline), c, 432, 0)
                        Spacers.spacer(c, Sizes.height(BaseModifier.INSTANCE, 4f))
                        CommonOps.divider(null, 3f, colors.accent, c, 48, 1)
                        TextContainers.selectable(null, Blocks.block(3, { c2: Any?, _: Any? ->
                            ran += "selectable"
                            TextViews.text(ComposeText.materialize(c2 as androidx.compose.runtime.Composer, BaseModifier.INSTANCE).toString(),
                                null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.body, c2, 0, 0, 131066)
                        }, c), c, 48)
                    }, composer), composer, 196608, 26)
                TopBars.bar(Blocks.block(4, { _: Any?, _: Any? -> ran += "title" }, composer), null,
                    Blocks.block(5, { _: Any?, _: Any? -> ran += "navigation" }, composer), null, 0f, null,
                    ListKit.barColors(colors.screenBackground, composer), composer, 390, 186)
                RowPolicies.rowPolicy(Layouts.START_ROW, Align.CENTER_VERTICAL, composer, 48)
                ColumnPolicies.columnPolicy(SpacedBy(8f, null), Align.START, composer, 0)
                ScrollUtils.verticalScroll(BaseModifier.INSTANCE, ScrollUtils.rememberScroll(composer), true)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran.toString(), ran.containsAll(listOf("surface", "card", "selectable", "title", "navigation")))
    }

    @Test
    fun sharingHandsOnToTheLibrarysStateIn() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // shareAsState's steps: a MutableStateFlow, the library's sharing block launched eagerly (start 1)
        val state = Toolkit.mutableFlowOf(0)
        val job = LaunchUtils.launchWith(1, EmptyCoroutineContext, scope,
            ShareBlock(SharingStarted.Eagerly, flowOf(1, 2, 3), state, 0, null, 2.toByte()))
        val shared = ReadOnlyState(state, job)
        assertEquals(3, withTimeout(5000) { shared.first { it == 3 } })
        val source = MutableStateFlow<Any?>("a")
        assertEquals("a", ReadOnlyState(source, null).value)
    }

    private fun icon(): androidx.compose.ui.graphics.vector.ImageVector {
        val builder = VectorIconBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val path = PathBuilder(14.toByte())
        path.moveTo(19.0f, 6.41f)
        path.lineTo(5.0f, 17.59f)
        path.close()
        VectorIconBuilder.addPath(builder, path.nodes as ArrayList<*>, SolidFill(ColorValues.BLACK), 1.0f, 2, 1.0f, 14336)
        return builder.build()
    }

    @Test
    fun outlinesAndConstants() {
        assertEquals(Color.Black.copy(alpha = 0.5f), Color(ColorValues.withAlpha(0.5f, ColorValues.BLACK).toULong()))
        assertEquals(2, MiscUtils.indexOf(3))
        assertEquals("[Purchases] - WARN", MiscUtils.levelTag(Level.WARN, StringBuilder("[Purchases] - ")))
        assertEquals(androidx.compose.ui.unit.Dp(8f), SpacedBy(8f, null).spacing)
        assertEquals(64, ChannelDefaults.defaultCapacity)
    }

    @Test
    fun processLifecycleOwnersPrivatePartsAreReached() {
        val owner = AppLifecycleOwner.INSTANCE
        val handler = android.os.Handler(Looper.getMainLooper())
        owner.handler = handler
        assertEquals(handler, owner.handler)
        owner.registry.handleEvent(LifecycleEvent.ON_CREATE)
        assertTrue(LifecycleCallbacks(owner) is android.app.Application.ActivityLifecycleCallbacks)
    }

    @Test
    fun withContextRunsTheBlockWithAnExplicitContinuation() = runBlocking {
        val block: suspend CoroutineScope.() -> Any? = { "ran" }
        @Suppress("UNCHECKED_CAST")
        val result = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            LaunchUtils.runWithContext(Dispatchers.Unconfined, block as Fn2, continuation)
        }
        assertEquals("ran", result)
    }

    private enum class Level { WARN }
}
