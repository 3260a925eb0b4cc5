package unnamed

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

// The appearance settings (Utils.kt keys app_theme, dynamic_color, primary_color in the settings
// DataStore of PreferencesStore) and the theme that follows them.

/** One primary colour the appearance screen offers (stored under primary_color by its key). */
class PrimaryColorOption(@JvmField val key: String, val color: Color)

object AppearanceSettings {
    /** app_theme values: follow the system, always light, always dark. */
    const val THEME_SYSTEM = "system"
    const val THEME_LIGHT = "light"
    const val THEME_DARK = "dark"

    @JvmField
    val THEME_MODES: List<String> = listOf(THEME_SYSTEM, THEME_LIGHT, THEME_DARK)

    /** The default colour scheme (no stored primary colour). */
    const val DEFAULT_COLOR = "default"

    /** The primary colours (guess: the first-commit code does not list them; Material 500 tones). */
    @JvmField
    val PRIMARY_COLORS: List<PrimaryColorOption> = listOf(
        PrimaryColorOption(DEFAULT_COLOR, Color(0xFF6750A4)),
        PrimaryColorOption("blue", Color(0xFF2196F3)),
        PrimaryColorOption("green", Color(0xFF4CAF50)),
        PrimaryColorOption("orange", Color(0xFFFF9800)),
        PrimaryColorOption("red", Color(0xFFF44336)),
        PrimaryColorOption("teal", Color(0xFF009688)),
    )

    /** The app's one settings store (also the view model's). */
    @JvmStatic
    fun store(): PreferencesStore = DnsViewModelFactory.settingsStore

    @Suppress("UNCHECKED_CAST")
    val themeMode: StateFlow<String> get() = store().themeMode.state as StateFlow<String>

    @Suppress("UNCHECKED_CAST")
    val dynamicColor: StateFlow<Boolean> get() = store().useDynamicColor.state as StateFlow<Boolean>

    /** The stored primary colour key (null: none chosen). */
    @Suppress("UNCHECKED_CAST")
    val primaryColor: Flow<String?>
        get() = (store().dataStore as androidx.datastore.core.DataStore<Preferences>).data.map { it[PRIMARY_COLOR_KEY] as String? }

    /** The primary colour key as read when the store was opened. */
    fun storedPrimaryColor(): String? = store().settingsState[PRIMARY_COLOR_KEY] as String?

    /** Stores value under key (PreferencesStore.launchCollector: an edit of the settings DataStore). */
    @JvmStatic
    fun put(key: Preferences.Key<Any?>, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        store().launchCollector((SettingEdit(key, value) as Any) as Function2<Any?, Any?, Any?>)
    }

    @JvmStatic
    fun setThemeMode(mode: String) = put(APP_THEME_KEY, mode)

    @JvmStatic
    fun setDynamicColor(enabled: Boolean) = put(DYNAMIC_COLOR_KEY, enabled)

    @JvmStatic
    fun setPrimaryColor(key: String) = put(PRIMARY_COLOR_KEY, key)

    fun optionFor(key: String?): PrimaryColorOption = PRIMARY_COLORS.firstOrNull { it.key == key } ?: PRIMARY_COLORS[0]

    /** The colour scheme for the stored choices. */
    fun colorScheme(context: android.content.Context, dark: Boolean, dynamic: Boolean, primaryKey: String?): ColorScheme {
        if (dynamic && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        val base = if (dark) darkColorScheme() else lightColorScheme()
        val option = optionFor(primaryKey)
        return if (option.key == DEFAULT_COLOR) base else base.copy(primary = option.color, secondary = option.color)
    }
}

/** One setting edit: prefs[key] = value. */
class SettingEdit(private val key: Preferences.Key<Any?>, private val value: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[key] = value
    }
}

/**
 * The app's MaterialTheme: light/dark from app_theme ("system" follows the device), the wallpaper colours
 * when dynamic_color is on (Android 12+), otherwise the stored primary colour.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val mode by AppearanceSettings.themeMode.collectAsState()
    val dynamic by AppearanceSettings.dynamicColor.collectAsState()
    val primaryFlow = remember { AppearanceSettings.primaryColor }
    val primary by primaryFlow.collectAsState(AppearanceSettings.storedPrimaryColor())
    val dark = when (mode) {
        AppearanceSettings.THEME_DARK -> true
        AppearanceSettings.THEME_LIGHT -> false
        else -> isSystemInDarkTheme()
    }
    MaterialTheme(colorScheme = AppearanceSettings.colorScheme(context, dark, dynamic, primary), content = content)
}
