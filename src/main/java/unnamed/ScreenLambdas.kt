@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import com.tordetra.dnsspeedtest.database.migrateLegacyServers
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

// The app's own lambda classes that Utils.kt constructs (R8 merged several into one class with a
// kind byte).

private fun Any?.composer(): Composer = this as Composer
private fun Any?.flags(): Int = (this as Int?) ?: 0

// ---- singletons of Utils.kt's class init ----

/**
 * kind 9: the Saver's save (SaverScope, value) -> the value itself; kinds 26-29: ComposableSingletons
 * bodies whose code was lost (nothing calls those singletons); they emit nothing.
 */
class SharedLambdas(private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        9 -> p2
        else -> Unit
    }
}

/** kind 20: the Saver's restore: the saved value as it is. */
class SaverLambdas(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = p1
}

/** ComposableSingletons bodies (kinds 0, 1) whose code was lost; nothing calls them; they emit nothing. */
class ScreenContentLambdas(private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

/** Merged singleton object of a class init (the kind byte only tells which). */
class fz6(@JvmField val kind: Number)

// ---- DataStore ----

typealias lg4 = DataStore<Preferences>

/** store.edit { transform(prefs, key) }. */
suspend fun DataStore<Preferences>.a(key: String, transform: Any) {
    edit { prefs -> (transform as (MutablePreferences, String) -> Unit).invoke(prefs, key) }
}

/** kind 3: editEntry's transform: removes the entry named by the key. */
class EditLambdas(private val kind: Byte) : Function2<MutablePreferences, String, Unit> {
    override fun invoke(prefs: MutablePreferences, key: String) {
        val entry = prefs.asMap().keys.firstOrNull { it.name == key } ?: return
        prefs.remove(entry)
    }
}

// ---- DnsScreen's state lambdas and effects ----

/** kind 21 (Utils.kt, `StateLambdas(reset, 21)`): reads the state's value; kind 10 (DnsUtils.kt,
 * `StateLambdas(10, state)`): SubcomposeLayout's side effect, forceRecomposeChildren. */
class StateLambdas(private val first: Any?, private val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        if (first is Number) {
            (second as androidx.compose.ui.layout.SubcomposeLayoutState).forceRecomposeChildren()
            return Unit
        }
        return (first as androidx.compose.runtime.State<*>).value
    }
}

/**
 * LaunchedEffect(viewModel) of DnsScreen (kind 5): starts the view model's provider initialization
 * (BackgroundTask's kind 5 over the same view model: AdInitSuspendLambda on its scope, on IO).
 */
class ViewModelEffect(private val viewModel: DnsViewModel, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        Logger2.log("DnsScreen attached to DnsViewModel")
        // The older version's servers (DNS_Serer_list), once, before the provider initialization.
        viewModel.migrateLegacyServers()
        BackgroundTask(viewModel, null, kind).invokeSuspend(Unit)
    }
}

/**
 * LaunchedEffect(testRunning) of DnsScreen (kind 4): when a test starts the statistics show and the list
 * scrolls to the top; when it ends, whether any latency result exists is taken from the latency map.
 */
class TestStateEffect(
    private val viewModel: DnsViewModel,
    private val listState: LazyGridState,
    private val running: State<Any?>,
    private val showStats: MutableState<Any?>,
    private val hasAnyDnsResults: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (running.value as Boolean) {
            showStats.value = true
            scrollToTop(listState, "test start")
        } else {
            hasAnyDnsResults.value = (viewModel.p.value as Map<*, *>).isNotEmpty()
        }
    }
}

/** LaunchedEffect(serverName) of DnsScreen (kind 28): scrolls to the top when the server list changes. */
class ScrollEffect(
    private val listState: LazyGridState,
    private val serverName: State<Any?>,
    private val previousName: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val current = serverName.value as String?
        if (current != previousName.value) {
            previousName.value = current
            scrollToTop(listState, "server list change")
        }
    }
}

/** sendSetup's one-shot on the IO dispatcher (kind 1): records that a test was requested (its body was lost). */
class LaunchLambdas(private val arity: Int, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        Logger2.log("DNS test requested")
    }
}

/** The callback run after a test (kind 10): logs the finish with the context it was started from. */
class TestCompletionLambdas(
    private val homeState: pi4,
    private val context: String,
    private val viewModel: DnsViewModel,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend () -> Unit {
    override suspend fun invoke() {
        Logger2.log("DNS test finished after $context")
    }
}

/**
 * The test job: DnsLatencyRefreshTask (which first stops the job it replaces) over the given providers
 * on the view model's state holder, then the completion callback.
 */
class TestRunTask(
    private val previousJob: Job?,
    private val controller: DnsStateHolder,
    private val onFinished: TestCompletionLambdas,
    private val providers: ImmutableList<Any?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        DnsLatencyRefreshTask(previousJob, controller, { _ -> providers.filterIsInstance<DnsProvider>() }, p1).run()
        onFinished()
    }
}

// ---- restart lambdas (RecomposeScopeImpl.block) ----

class DnsScreenRecompose(
    private val homeState: pi4, private val navigator: t92, private val vpnConnected: Boolean,
    private val onSettings: Function0<Any?>, private val onAdd: Function0<Any?>, private val onSelect: Function1<Any?, Any?>, private val topBar: ComposableLambda,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        DnsScreen(homeState, navigator, vpnConnected, onSettings, onAdd, onSelect, topBar, p1.composer(), changed or 1)
        return Unit
    }
}

class ActionBarRecompose(
    private val onLeadingClick: Function0<Any?>, private val onMenuClick: Function0<Any?>, private val onShareClick: Function0<Any?>,
    private val onInfoClick: Function0<Any?>, private val leadingVisible: Boolean, private val menuVisible: Boolean,
    private val shareVisible: Boolean, private val onTitleClick: Function0<Any?>, private val title: ComposableLambda,
    private val modifier: Modifier, private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ColoredRow(
            onLeadingClick, onMenuClick, onShareClick, onInfoClick, leadingVisible, menuVisible, shareVisible,
            onTitleClick, title, modifier, p1.composer(), changed or 1
        )
        return Unit
    }
}

/** BadgeRow's (3 values) and ThemedIconRow's (5 values, kind 0) restart lambda. */
class RecomposeLambdas(private vararg val values: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (values.size == 3) {
            BadgeRow(values[0] as Modifier, values[1] as Function1<Any?, Any?>, p1.composer(), (values[2] as Int) or 1)
        } else {
            ThemedIconRow(values[0] as Function0<Any?>, values[1] as Modifier, p1.composer(), (values[2] as Int) or 1, values[3] as Int)
        }
        return Unit
    }
}

class ScreenRecomposeLambdas(
    private val onNavigate: Function0<Any?>, private val onRunTest: Function0<Any?>, private val running: Boolean,
    private val onMenuOpen: Function0<Any?>, private val onMenuSettings: Function0<Any?>, private val onMenuAbout: Function0<Any?>,
    private val onMenuShare: Function0<Any?>, private val landscape: Boolean, private val menuEnabled: Boolean,
    private val servers: ImmutableList<Any?>?, private val onServerSelect: Function1<Any?, Any?>, private val onServerLongPress: Function1<Any?, Any?>,
    private val onServerRemove: Function1<Any?, Any?>, private val homeState: pi4, private val navigator: t92,
    private val results: ImmutableMap<Any?, Any?>, private val testDomains: ImmutableMap<Any?, Any?>, private val chartState: ImmutableSet<Any?>,
    private val testRunning: Boolean, private val onPrimaryAction: Function0<Any?>, private val onSecondaryAction: Function0<Any?>,
    private val listState: LazyGridState, private val onDomainsClick: Function0<Any?>, private val snackbarHost: jn5,
    private val rankingShown: Boolean, private val onRankingToggle: Function0<Any?>, private val jitterShown: Boolean,
    private val onResultSelect: Function1<Any?, Any?>, private val changed: Int, private val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ToggleRow(
            onNavigate, onRunTest, running, onMenuOpen, onMenuSettings, onMenuAbout, onMenuShare, landscape,
            menuEnabled, servers, onServerSelect, onServerLongPress, onServerRemove, homeState, navigator, results,
            testDomains, chartState, testRunning, onPrimaryAction, onSecondaryAction, listState, onDomainsClick,
            snackbarHost, rankingShown, onRankingToggle, jitterShown, onResultSelect, p1.composer(), changed or 1
        )
        return Unit
    }
}

class ScaffoldRecomposeLambdas(
    private val onNavigate: Function0<Any?>, private val onRunTest: Function0<Any?>, private val running: Boolean,
    private val onMenuOpen: Function0<Any?>, private val onMenuSettings: Function0<Any?>, private val onMenuAbout: Function0<Any?>,
    private val onMenuShare: Function0<Any?>, private val landscape: Boolean, private val menuEnabled: Boolean,
    private val servers: ImmutableList<Any?>?, private val hasDomains: Boolean, private val onDomainsClick: Function0<Any?>,
    private val rankingShown: Boolean, private val onRankingToggle: Function0<Any?>, private val jitterShown: Boolean,
    private val topBarActions: ComposableLambda, private val body: ComposableLambda, private val changed: Int, private val changed1: Int,
    private val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ToggleColumn(
            onNavigate, onRunTest, running, onMenuOpen, onMenuSettings, onMenuAbout, onMenuShare, landscape,
            menuEnabled, servers, hasDomains, onDomainsClick, rankingShown, onRankingToggle, jitterShown,
            topBarActions, body, p1.composer(), changed or 1, changed1
        )
        return Unit
    }
}

class TooltipRecompose(
    private val label: String, private val modifier: Modifier, private val icon: ComposableLambda,
    private val changed: Int, private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ColorValue(label, modifier, icon, p1.composer(), changed or 1, defaults)
        return Unit
    }
}

// ---- content lambdas (q57.L bodies) ----

/** TintedBox's Surface content: the content in the chip's content colour. */
class ChipContent(private val contentColor: Long, private val content: ComposableLambda) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        runComposable(p1, p2) {
            androidx.compose.runtime.CompositionLocalProvider(
                androidx.compose.material3.LocalContentColor provides Color(contentColor.toULong())
            ) {
                (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
            }
        }
        return Unit
    }
}

/** ClickSection's button label (kind 1). */
class LabelLambdas(private val label: String, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        runComposable(p2, p3) { Text(label) }
        return Unit
    }
}

/** ColorValue's tooltip (kind 1): a plain tooltip in the given shape with the label. */
class TooltipLambdas(private val shape: Shape, private val label: String, private val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as TooltipScope
        runComposable(p2, p3) { with(scope) { PlainTooltip(shape = shape) { Text(label) } } }
        return Unit
    }
}
