/*
 * Exposes app settings held in a preferences DataStore as state flows living in the given
 * coroutine scope. The constructor first loads a snapshot of the stored preferences on the IO
 * dispatcher, and each createSetting call takes its flow's starting value from that snapshot. The
 * locale and backup settings map stored strings through findStyleByKey and parseCommaList before
 * exposing them.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.SharingStarted;

public final class PreferencesStore {

    public final CoroutineScope scope;
    public final DataStore dataStore;
    /**
     * Snapshot read once in the constructor; every initial value comes from it, so it must be
     * assigned before any createSetting call.
     */
    public final Preferences settingsState;

    public final StateFlowHolder themeMode;
    public final StateFlowHolder useDynamicColor;
    public final StateFlowHolder useAmoled;
    public final StateFlowHolder cornerRadius;
    public final StateFlowHolder timeoutMillis;
    public final StateFlowHolder retryCount;
    public final StateFlowHolder pageSize;
    public final StateFlowHolder minVersion;
    public final StateFlowHolder showBadges;
    public final StateFlowHolder showLabels;
    public final StateFlowHolder enableAnimations;
    public final StateFlowHolder compactMode;
    public final StateFlowHolder showHints;
    public final StateFlowHolder accentKey;
    public final StateFlowHolder chartStyle;
    public final StateFlowHolder smoothScroll;
    public final StateFlowHolder debugMode;
    public final StateFlowHolder barStyle;
    public final StateFlowHolder autoSync;

    public final StateFlowHolder localeKey;
    public final StateFlowHolder backupKey;
    /** The statistic ("median", "p90", "p99", "average") results are sorted and exported by. */
    public final kotlinx.coroutines.flow.StateFlow<String> dnsSelected;

    public PreferencesStore(CoroutineScope scope) throws InterruptedException {
        Preferences.Key accentKeySetting = Utils.ACCENT_KEY;
        this.scope = scope;
        this.dataStore = DataStoreFactory.create();

        SettingsLoader loader = new SettingsLoader(this, null, (byte) 12);
        // The loader runs on the IO dispatcher and the constructor waits for its result, which is
        // why it declares InterruptedException.
        this.settingsState = (Preferences) ContextBuilders.blockOn(Dispatchers.getIO(), loader);

        // Without a stored theme and accent setting, the theme defaults to dark
        boolean useDarkDefault = false;
        Preferences.Key key = Utils.THEME_MODE;
        if (this.settingsState.get(key) == null && settingsState.get(accentKeySetting) == null) {
            useDarkDefault = true;
        }

        themeMode = createSetting(key, useDarkDefault ? "dark" : "system");
        if (useDarkDefault) {
            // Only on this first-run path is an extra collector launched, with a callback built
            // from "dark".
            launchCollector(new DarkModeCallback("dark", (byte) 7));
        }

        useDynamicColor = createSetting(Utils.USE_DYNAMIC_COLOR, false);
        useAmoled = createSetting(Utils.USE_AMOLED, false);
        cornerRadius = createSetting(Utils.CORNER_RADIUS, 10);
        timeoutMillis = createSetting(Utils.TIMEOUT_MILLIS, 2000);
        retryCount = createSetting(Utils.RETRY_COUNT, 3);
        pageSize = createSetting(Utils.PAGE_SIZE, 10);
        minVersion = createSetting(Utils.MIN_VERSION, 1);
        showBadges = createSetting(Utils.SHOW_BADGES, false);
        showLabels = createSetting(Utils.SHOW_LABELS, false);
        enableAnimations = createSetting(Utils.ENABLE_ANIMATIONS, true);
        compactMode = createSetting(Utils.COMPACT_MODE, false);
        showHints = createSetting(Utils.SHOW_HINTS, false);
        accentKey = createSetting(accentKeySetting, false);
        chartStyle = createSetting(Utils.CHART_STYLE, "median");
        // dnsSelected is the same state object as chartStyle, viewed as a StateFlow of String.
        dnsSelected = (kotlinx.coroutines.flow.StateFlow) chartStyle.state;
        smoothScroll = createSetting(Utils.SMOOTH_SCROLL, true);
        debugMode = createSetting(Utils.DEBUG_MODE, false);
        barStyle = createSetting(Utils.BAR_STYLE, "bar");

        DataStore store = ((StoreHolder) dataStore).store;

        CollectionLauncher launcher = new CollectionLauncher((byte) 3, store.getData());
        Object initialValue = settingsState.get(Utils.COLLECTED_SETTING);
        SharingStarted sharingPolicy = DispatcherHolder.DEFAULT;
        StateUtils.stateIn(launcher, scope, sharingPolicy, initialValue);

        createSetting(Utils.EXTRA_FLAG, true);
        autoSync = createSetting(Utils.AUTO_SYNC, false);

        SettingValueMapper localeMapper = new SettingValueMapper(store.getData(), this, (byte) 0);
        // The stored locale string is resolved through findStyleByKey, so a missing or unknown key
        // starts the flow at the registry's default style.
        localeKey = StateUtils.stateIn(localeMapper, scope, sharingPolicy, findStyleByKey((String) settingsState.get(Utils.LOCALE_KEY)));

        SettingValueMapper backupMapper = new SettingValueMapper(store.getData(), this, (byte) 1);
        // The stored backup string becomes a list through parseCommaList, so an unset or blank
        // value starts the flow at DefaultValues.list.
        backupKey = StateUtils.stateIn(backupMapper, scope, sharingPolicy, parseCommaList((String) settingsState.get(Utils.BACKUP_KEY)));
    }

    /**
     * Returns the first registered style whose key equals the given key, comparing against the
     * default style's key when key is null; if no style matches, the default style is returned.
     * For example, an unknown key "x" walks the whole registry and yields
     * StyleRegistry.defaultStyle.
     */
    public static StyleDefinition findStyleByKey(String key) {
        Iterable styles = (Iterable) StyleRegistry.styles;
        Iterator iterator = styles.iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (!((StyleDefinition) element).key.equals(key == null ? StyleRegistry.defaultStyle.key : key));

        return (StyleDefinition) element != null ? (StyleDefinition) element : StyleRegistry.defaultStyle;
    }

    /**
     * Splits a comma-separated string and drops blank parts; a null value is first replaced by
     * DefaultValues.list joined with commas, and if nothing non-blank remains the default list
     * itself is returned. For example, "a,,b" gives [a, b] and " , " gives DefaultValues.list.
     */
    public static List parseCommaList(String value) {
        Iterable parts = (Iterable) StringHelper.split((
                value == null ? ListUtils.joinToString((Iterable) DefaultValues.list, ",", null, null, 0, null, 62) : value),
                new String[]{","},
                6);

        ArrayList nonBlank = new ArrayList();

        Iterator iterator = parts.iterator();

        while (iterator.hasNext()) {
            Object part = iterator.next();

            if (!StringHelper.isBlank((String) part)) {
                nonBlank.add(part);
            }
        }

        return nonBlank.isEmpty() ? (List) DefaultValues.list : nonBlank;
    }

    /**
     * Starts a coroutine in scope that runs a SettingsFlowProducer wrapping this store and the
     * callback.
     */
    public final void launchCollector(Function2 callback) {
        SettingsFlowProducer block = new SettingsFlowProducer(this, callback, null, (byte) 8);
        Bits.launch(scope, null, 0, block, 3);
    }

    /**
     * Builds a state flow for one key whose upstream comes from the store's data flow with that
     * key and default, and whose initial value is the snapshot's stored value, or the default when
     * the key is unset.
     */
    public final StateFlowHolder createSetting(Preferences.Key key, Object defaultValue) {
        // The amoled setting always defaults to true
        Object value = key == Utils.USE_AMOLED ? Boolean.TRUE : defaultValue;

        SettingFlowProducer producer = new SettingFlowProducer(dataStore.getData(), key, value, (byte) 2);

        Object res = this.settingsState.get(key);
        if (res == null) {
            res = value;
        }

        StateFlowHolder setting = StateUtils.stateIn(producer, scope, DispatcherHolder.DEFAULT, res);
        return setting;
    }
}
