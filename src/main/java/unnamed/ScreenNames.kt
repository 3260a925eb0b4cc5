@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// The decompiler's names that Utils.kt's main screen (DnsScreen, sendSetup) uses, and the app types
// it passes around (pi4, t92, jn5, kn5).

/**
 * Runs a @Composable body with the composer and changed flags a decompiled caller hands over (the
 * Compose compiler turns the lambda into a Function2<Composer, Int, Unit>). The body is a new lambda
 * on every call, so its captured values are not compared: it always runs (changed bit 0, "force"),
 * and the caller (a ComposableLambda whose block changed) decides whether to call it at all.
 */
fun runComposable(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
    ((body as Any) as Function2<Composer, Int, Unit>).invoke(composer as Composer, ((changed as Int?) ?: 0) or 1)
}

// ---- app types of the main screen ----

/**
 * The home screen's state holder (DnsProviderList.kt names it viewModel): the stored settings the main
 * screen and its provider list read, from the app's settings DataStore (the PreferencesStore; pi4's
 * fields f, o, r, s, t, u are the PreferencesStore's own, in its order). serverListName is the name of
 * the server list last chosen in the top bar (MainActivity2's onSelect), its title.
 */
class pi4 : ViewModel() {
    @JvmField
    val serverListName = MutableStateFlow<String?>(null)

    /** r: the statistic the results are sorted and shown by ("median", "p90", "p99", "average"; sorting_mode). */
    val r: StateFlow<String?> get() = store.dnsSelected

    private val store: PreferencesStore get() = AppearanceSettings.store()

    private val settings: Flow<Preferences> get() = (store.dataStore as DataStore<Preferences>).data

    /** A stored setting: its value as read when the store opened, then every change. */
    private fun <T> setting(key: Preferences.Key<Any?>, default: T): StateFlow<T> =
        settings.map { (it[key] as T?) ?: default }
            .stateIn(viewModelScope, SharingStarted.Eagerly, (store.settingsState[key] as T?) ?: default)

    private val loading = MutableStateFlow(true)

    /** o: loading, until the settings DataStore has answered (at the start and after [refresh]). */
    val o: StateFlow<Boolean> get() = loading

    /** f: the ads are removed (the `purchase` setting: the ad-free purchase was made). */
    val f: StateFlow<Boolean> = setting(PURCHASE_KEY, false)

    /** s: each server's rank is shown in the results (show_ranking, the Appearance switch). */
    val s: StateFlow<Boolean> get() = store.smoothScroll.state as StateFlow<Boolean>

    /** t: the jitter (spread of the response times) is shown in the results (show_jitter). */
    val t: StateFlow<Boolean> get() = store.debugMode.state as StateFlow<Boolean>

    /**
     * u: the results chart's type ("bar" or "line"; chart_type): the provider list hands it to the details
     * sheet, whose score section charts the provider's rounds in it.
     */
    val u: StateFlow<String?> get() = store.barStyle.state as StateFlow<String?>

    init {
        refresh()
    }

    /** Reads the stored settings again (bw2 kind 0, after a provider was chosen): loading until the DataStore answers. */
    fun refresh() {
        loading.value = true
        viewModelScope.launch {
            settings.first()
            loading.value = false
        }
    }

    /** Stores that the DNS interception hint is not to be shown again (bw2 kind 1; interceptionHintHidden). */
    fun hideInterceptionHint() {
        AppearanceSettings.put(INTERCEPTION_HINT_HIDDEN_KEY, true)
    }
}

/** The ad holder passed to the screen (`b` is the AdManager; null when ads are not set up). */
class t92(@JvmField val b: Any?)

/** The screen's message host: a SnackbarHostState and the scope that shows its messages. */
class jn5(@JvmField val hostState: SnackbarHostState, @JvmField val scope: CoroutineScope) {
    companion object {
        /** showSnackbar(message, actionLabel) outside a coroutine; the mask defaults the rest. */
        @JvmStatic
        fun a(host: jn5, message: String, actionLabel: String?, mask: Int) {
            host.scope.launch { host.hostState.showSnackbar(message, actionLabel) }
        }
    }
}

object kn5 {
    /** remember { jn5(SnackbarHostState(), rememberCoroutineScope()) }. */
    @JvmStatic
    fun a(composer: Composer): jn5 {
        var host: jn5? = null
        runComposable(composer, 0) {
            val scope = rememberCoroutineScope()
            host = remember { jn5(SnackbarHostState(), scope) }
        }
        return host!!
    }
}

object xe3 {
    /** LocalViewModelStoreOwner's CompositionLocal (private in the library; its getCurrent reads it). */
    private val local: androidx.compose.runtime.CompositionLocal<ViewModelStoreOwner?> =
        LocalViewModelStoreOwner::class.java.getDeclaredField("LocalViewModelStoreOwner")
            .apply { isAccessible = true }
            .get(null) as androidx.compose.runtime.CompositionLocal<ViewModelStoreOwner?>

    /**
     * LocalViewModelStoreOwner.current as DnsScreen reads it: the provided owner, or else the view
     * tree's (findDefaultViewModelStoreOwner), as the library's getCurrent does.
     */
    @JvmField
    val a: androidx.compose.runtime.CompositionLocal<ViewModelStoreOwner?> =
        androidx.compose.runtime.compositionLocalWithComputedDefaultOf {
            local.currentValue ?: androidx.compose.ui.platform.LocalView.currentValue.findViewTreeViewModelStoreOwner()
        }
}

object zp6 {
    /** viewModel(modelClass, owner, extras): the owner's default factory, keyed by class name. */
    @JvmStatic
    fun d(modelClass: KClass<*>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): ViewModel {
        val provider = if (owner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider.create(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
        } else {
            ViewModelProvider.create(owner, extras = extras)
        }
        return provider[modelClass as KClass<ViewModel>]
    }
}

object vt0 {
    /** Dispatchers.IO. */
    @JvmField
    val a = Dispatchers.IO
}

/**
 * The theme wrapper the main screen's content runs in (keyed on the home state, which it does not
 * read here): the app's theme (AppTheme.kt: the stored theme mode, dynamic and primary colour) around the content.
 */
fun v40.P(homeState: pi4, content: Any, composer: Composer, changed: Int) {
    runComposable(composer, 0) {
        AppTheme {
            (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
        }
    }
}

/** Release flag: `a` holds whether this is a debug build (AppOpen is logged only in release builds); no BuildConfig here, so a release build. */
object ReleaseFlags {
    @JvmField
    val a: Lazy<Any?> = lazy { false }
}

/** The app's analytics facade: `a(name)` logs the event with no parameters. */
object Analytics {
    @JvmStatic
    fun a(name: String) {
        analytics.Analytics.instance().logEvent(null, name)
    }
}

// ---- the view model (DnsViewModel) under the screen's shrunk names ----

/** The provider list the screen shows (sorted, enabled flags included). */
val DnsViewModel.v: StateFlow<*> get() = uiStateFlow

/** Whether the providers are (re)loading. */
val DnsViewModel.m: StateFlow<*> get() = initialLoadingState

/** The ReadonlyStateFlow's delegate (`$$delegate_0`): the flow itself. */
val <T> StateFlow<T>.a: StateFlow<T> get() = this

/** DnsProvider.m: the provider is enabled. */
val DnsProvider.m: Boolean get() = enabled

// The test state lives in the view model's DnsStateHolder (DnsStateHolder.kt; DnsLatencyRefreshTask.kt
// drives the same holder). DnsScreen reads it through the view model under these names.

/** The state holder (the controller sendSetup drives). */
val DnsViewModel.l: DnsStateHolder get() = testState

/** A test is running. */
val DnsViewModel.i: StateFlow<Boolean> get() = l.running

/** The measured latencies (ms) of the last test per provider id. */
val DnsViewModel.p: StateFlow<Map<Int, List<Float>>> get() = l.servers

/** Ids of the providers the last test skipped (consecutive timeouts). */
val DnsViewModel.k: StateFlow<Set<Int>> get() = l.customDns

/** Test progress 0..1. */
val DnsViewModel.n: StateFlow<Float> get() = l.progress

/** The providers of the last test. */
val DnsViewModel.o: StateFlow<List<DnsProvider>> get() = l.providers

/** The query records of the last test per provider id. */
val DnsViewModel.q: StateFlow<*> get() = l.resolvers

/** A test has started and its results are being shown. */
val DnsViewModel.r: StateFlow<Boolean> get() = l.ready

/** The holder's scope. */
val DnsStateHolder.a: CoroutineScope get() = dispatcher

/** `o.k(null, false)` = updateState: the shown-results flag, cleared before a new run. */
val DnsStateHolder.o: MutableStateFlow<Boolean> get() = ready

/** The test job. */
var DnsStateHolder.q: kotlinx.coroutines.Job?
    get() = job
    set(value) {
        job = value
    }

/** The result aggregation job of the last run (DnsLatencyRefreshTask stores it as result). */
val DnsStateHolder.r: kotlinx.coroutines.Job? get() = result

/** The progress probe job of the last run (DnsLatencyRefreshTask stores it as refreshJob). */
val DnsStateHolder.s: kotlinx.coroutines.Job? get() = refreshJob
