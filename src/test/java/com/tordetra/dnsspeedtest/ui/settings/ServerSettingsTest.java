/*
 * Drives the test settings, server manager and server list editor activities under Robolectric by
 * finding nodes in their Compose semantics tree and invoking the nodes' accessibility actions
 * (click, set text, set progress, scroll), then checks the outcome in the settings DataStore, the
 * settings store's state values and the Room tables. Each test seeds rows with raw SQL, starts one
 * activity through start(), acts through the text-based helpers and polls with waitUntil, because
 * database and DataStore writes finish after the main looper goes idle. The database is cleared
 * before each test, and every started activity is destroyed after it. Node lookups depend on the
 * order in which nodes() returns nodes: a later match is taken to be the dialog or the row's
 * control.
 */
package com.tordetra.dnsspeedtest.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import static com.tordetra.dnsspeedtest.ui.ComposeWindows.descendants;
import static com.tordetra.dnsspeedtest.ui.ComposeWindows.nodes;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.datastore.preferences.core.Preferences;

import com.sun.net.httpserver.HttpServer;
import com.tordetra.dnsspeedtest.database.AppDatabase;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppDatabaseFactory;
import unnamed.AppearanceSettings;
import unnamed.DataStoreFactory;
import unnamed.DnsViewModelFactory;
import unnamed.PreferencesStore;
import unnamed.ProviderBenchmark;
import unnamed.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The test settings, server manager and server list editor screens, through their
 * activities: values and rows are changed through the Compose semantics tree and checked in the
 * settings DataStore and the Room database afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingsTest {
    /**
     * Every controller made by start() is kept here so that finish() can tear it down, however
     * many activities a test opens.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /**
     * The database comes from a lazy value, so every helper and the screens share one instance and
     * its tables.
     */
    private static AppDatabase database() {
        return (AppDatabase) AppDatabaseFactory.databaseLazy.getValue();
    }

    @Before
    public void setUp() {
        // Registers the Compose resources context provider under this authority before any screen
        // composes, so that strings and resources can be loaded.
        Robolectric.setupContentProvider(org.jetbrains.compose.resources.AndroidContextProvider.class,
                "com.tordetra.dnsspeedtest.resources.AndroidContextProvider");
        // Empties all Room tables so that each test starts only from the rows it inserts itself.
        database().clearAllTables();
    }

    @After
    public void finish() {
        // Each activity is paused, stopped and destroyed in the order it was started.
        for (ActivityController<? extends Activity> controller : started) controller.pause().stop().destroy();
        // Runs the clean-up that destroying the activities posted to the main looper.
        idle();
    }

    private <T extends Activity> T start(Class<T> cls) {
        // setup() takes the activity through create, start, resume and visible; idle() then runs
        // the first composition and anything it posted.
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    private static void sql(String statement) {
        // Runs raw SQL on the writable database, outside Room's DAOs, so table and column names
        // must match the schema exactly.
        database().getOpenHelper().getWritableDatabase().execSQL(statement);
    }

    /** Two lists and one provider in each, as the tests' starting data. */
    private static void twoListsWithProviders() {
        // The fixed ids 1 and 2 are what the providers' listId values below point at, and what the
        // storedProviders() strings end with.
        sql("INSERT INTO server_lists (id, name, enabled) VALUES (1, 'UDP', 1), (2, 'DOH', 1)");
        // Every column is given a value, empty strings included, so the insert depends on no
        // column default; Local UDP goes into list 1 and Local DoH into list 2.
        sql("INSERT INTO dns_providers (id, name, primaryDns, secondaryDns, type, url, primaryMalwareDns, secondaryMalwareDns, "
                + "primaryFamilyDns, secondaryFamilyDns, primaryAdblockDns, secondaryAdblockDns, enabled, listId) VALUES "
                + "(1, 'Local UDP', '127.0.0.1', '', 'UDP', '', '', '', '', '', '', '', 1, 1), "
                + "(2, 'Local DoH', 'https://127.0.0.1/dns-query', '', 'DOH', '', '', '', '', '', '', '', 1, 2)");
    }

    /** name -> "type primary enabled listId" from the dns_providers table. */
    private static Map<String, String> storedProviders() {
        Map<String, String> rows = new LinkedHashMap<>();
        // try-with-resources closes the cursor; enabled is an integer column that is turned into
        // true or false text.
        try (Cursor c = database().query("SELECT name, type, primaryDns, enabled, listId FROM dns_providers ORDER BY id", null)) {
            while (c.moveToNext()) rows.put(c.getString(0), c.getString(1) + " " + c.getString(2) + " " + (c.getInt(3) != 0) + " " + c.getInt(4));
        }
        return rows;
    }

    /** name -> enabled from the server_lists table. */
    private static Map<String, Boolean> storedLists() {
        // For the seeded data this gives {UDP=true, DOH=true}; a duplicate name would overwrite
        // the earlier entry.
        Map<String, Boolean> rows = new LinkedHashMap<>();
        try (Cursor c = database().query("SELECT name, enabled FROM server_lists ORDER BY id", null)) {
            while (c.moveToNext()) rows.put(c.getString(0), c.getInt(1) != 0);
        }
        return rows;
    }

    /** The stored value of a settings key, read from the settings DataStore itself. */
    private static Object stored(Preferences.Key<?> key) throws InterruptedException {
        // runBlocking with first() takes a single snapshot of the DataStore's preferences and
        // blocks the test thread until it arrives.
        Preferences prefs = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(DataStoreFactory.create().getData(), cont));
        // Returns null when the key has never been written.
        return prefs.get(key);
    }

    private static void idle() {
        // Runs every task that is due on the main looper; posted UI work runs only here or while
        // Robolectric drives the activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Each round idles the looper, checks the condition and then sleeps 50 ms, so the wait is
        // up to 300 rounds, about 15 seconds plus idle time. A condition that already holds
        // returns after one idle.
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        // Throws AssertionError instead of returning false, so a caller needs no assert of its
        // own.
        throw new AssertionError("timed out waiting for " + what);
    }

    // ---- the Compose semantics tree of the activity's windows (as StartApp reads it) ----

    private static List<String> textOf(SemanticsNode node) {
        // Merges a node's text lines and its content descriptions, so an icon button found by its
        // description ("Delete UDP") matches just like a visible label; a node with neither gives
        // an empty list.
        List<String> texts = new ArrayList<>();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString line : text) texts.add(line.getText());
        List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null) texts.addAll(descriptions);
        return texts;
    }

    private static List<String> texts(Activity activity) {
        // Used only to build failure messages that list every text on screen.
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) texts.addAll(textOf(node));
        return texts;
    }

    /** The last node with this text (a dialog's nodes come after the screen's). */
    private static SemanticsNode withText(Activity activity, String text) {
        SemanticsNode found = null;
        // The loop never breaks, so the last match wins; matching is on whole strings, so "UDP"
        // does not match "Local UDP". Returns null when there is no match.
        for (SemanticsNode node : nodes(activity)) if (textOf(node).contains(text)) found = node;
        return found;
    }

    /** The index of the last node with this text in the list. */
    private static int indexOf(List<SemanticsNode> all, String text) {
        int found = -1;
        // Gives -1 when absent, which slide() and toggleAfter() treat as not found.
        for (int i = 0; i < all.size(); i++) if (textOf(all.get(i)).contains(text)) found = i;
        return found;
    }

    private static SemanticsNode clickable(SemanticsNode node) {
        // A text node is often a child of the clickable row or button, so parents are climbed
        // until one carries OnClick; reaching the root leaves null, and the assert below fails.
        while (node != null && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) == null) {
            node = node.getParent();
        }
        assertNotNull("no clickable node", node);
        return node;
    }

    @SuppressWarnings("unchecked")
    private static void click(SemanticsNode node) {
        // The click lambda's Boolean result is ignored; the idle() afterwards lets the screen
        // recompose before the next lookup.
        AccessibilityAction<Function0<Boolean>> action =
                SemanticsConfigurationKt.getOrNull(clickable(node).getConfig(), SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        idle();
    }

    /** Scrolls the screen's list until a node with this text is composed (down first, then up). */
    @SuppressWarnings("unchecked")
    private static void reveal(Activity activity, String text) {
        // Up to 45 rounds: rounds 0 to 14 scroll down 300 px each (4500 px in all), and the
        // remaining 30 scroll up 300 px (9000 px), enough to pass back over the start. The loop
        // stops as soon as the text is composed.
        for (int i = 0; i < 45 && withText(activity, text) == null; i++) {
            // Only the first node with a ScrollBy action is scrolled in each round, which is the
            // break below; with no scrollable node the rounds do nothing.
            for (SemanticsNode node : nodes(activity)) {
                AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> scroll =
                        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getScrollBy());
                if (scroll != null) {
                    scroll.getAction().invoke(0f, i < 15 ? 300f : -300f);
                    idle();
                    break;
                }
            }
        }
    }

    private static void click(Activity activity, String text) {
        // reveal() returns quietly if the text is never composed; the assert below is what fails,
        // and it lists every text on screen.
        reveal(activity, text);
        SemanticsNode node = withText(activity, text);
        assertNotNull("no node with text " + text + " in " + texts(activity), node);
        click(node);
    }

    /** The text field labelled with this text. */
    private static SemanticsNode field(Activity activity, String label) {
        // A field is a node with SetText whose own or descendant texts contain the label, because
        // the label is composed inside the field; the first such node in node order is returned.
        reveal(activity, label);
        for (SemanticsNode node : nodes(activity)) {
            if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText()) == null) continue;
            List<String> inside = new ArrayList<>(textOf(node));
            for (SemanticsNode child : descendants(node)) inside.addAll(textOf(child));
            if (inside.contains(label)) return node;
        }
        throw new AssertionError("no text field " + label + " in " + texts(activity));
    }

    @SuppressWarnings("unchecked")
    private static void type(Activity activity, String label, String text) {
        // SetText replaces the field's whole text rather than appending to it; the AnnotatedString
        // carries no styles or annotations.
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
                SemanticsConfigurationKt.getOrNull(field(activity, label).getConfig(), SemanticsActions.INSTANCE.getSetText());
        action.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        idle();
    }

    /** The first node with a toggle state after the one with this text (the switch of that row). */
    private static SemanticsNode toggleAfter(Activity activity, String text) {
        reveal(activity, text);
        // Relies on a row's switch coming after its text in node order: the first node with a
        // toggle state after the last node with this text is taken as that row's switch.
        List<SemanticsNode> all = nodes(activity);
        int i = indexOf(all, text);
        assertTrue("no node with text " + text + " in " + texts(activity), i >= 0);
        while (++i < all.size()) {
            if (SemanticsConfigurationKt.getOrNull(all.get(i).getConfig(), SemanticsProperties.INSTANCE.getToggleableState()) != null) return all.get(i);
        }
        throw new AssertionError("no switch after " + text);
    }

    private static boolean isOn(SemanticsNode node) {
        // Off, Indeterminate and a missing state all count as not on.
        return SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()) == ToggleableState.On;
    }

    // ---- test settings ----

    /** The slider after the node with this text set to a value (as a user drags it). */
    @SuppressWarnings("unchecked")
    private static void slide(Activity activity, String text, float value) {
        reveal(activity, text);
        List<SemanticsNode> all = nodes(activity);
        // With indexOf at -1 the loop never runs and the AssertionError below follows; otherwise
        // the first SetProgress action from the label onwards is used.
        for (int i = indexOf(all, text); i >= 0 && i < all.size(); i++) {
            AccessibilityAction<Function1<Float, Boolean>> progress =
                    SemanticsConfigurationKt.getOrNull(all.get(i).getConfig(), SemanticsActions.INSTANCE.getSetProgress());
            if (progress != null) {
                // The value is given in the slider's own units, such as 12 tests or 1507 ms, not
                // as a fraction.
                progress.getAction().invoke(value);
                idle();
                return;
            }
        }
        throw new AssertionError("no slider after " + text);
    }

    /** Types into the open dialog's text field (the last one on screen). */
    @SuppressWarnings("unchecked")
    private static void typeInDialog(Activity activity, String text) {
        // Keeps the last SetText action found, since later nodes are taken to be the dialog's.
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action = null;
        for (SemanticsNode node : nodes(activity)) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> set =
                    SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            if (set != null) action = set;
        }
        assertNotNull("no text field in " + texts(activity), action);
        action.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        idle();
    }

    /** The test settings are changed through their sliders, chips, switches and the add-domain dialog; the next DNS test reads them. */
    @Test
    public void testSettingsPersistForTheNextTest() throws Exception {
        TestSettingsActivity activity = start(TestSettingsActivity.class);
        PreferencesStore settings = DnsViewModelFactory.Companion.getSettingsStore();
        // Keeps the showBadges value from before the test, so the switch can be checked as flipped
        // whatever the store held at the start.
        boolean ping = (Boolean) settings.showBadges.state.getValue();

        slide(activity, "Tests per server", 12f);
        // 1507 is not a multiple of ten; the assertions below expect 1500.
        slide(activity, "Timeout", 1507f);
        slide(activity, "Max consecutive timeouts", 4f);
        slide(activity, "Parallel queries", 3f);
        // Clicks the chip labelled exactly "AAAA"; the checks below expect minVersion to become
        // 28.
        click(activity, "AAAA");
        click(toggleAfter(activity, "Force ping"));
        click(activity, "Add domain");
        typeInDialog(activity, "example.test");
        // withText returns the last "Add" node, the dialog's confirm button; "Add domain" does not
        // match because matching is on whole strings.
        click(withText(activity, "Add"));

        // The states update after the store's asynchronous writes, so they are polled instead of
        // read once.
        waitUntil("the stored settings", () -> Integer.valueOf(12).equals(settings.cornerRadius.state.getValue())
                && Integer.valueOf(1500).equals(settings.timeoutMillis.state.getValue())
                && Integer.valueOf(4).equals(settings.retryCount.state.getValue())
                && Integer.valueOf(3).equals(settings.pageSize.state.getValue())
                && Integer.valueOf(28).equals(settings.minVersion.state.getValue())
                && ((List<?>) settings.backupKey.state.getValue()).contains("example.test")
                && !Boolean.valueOf(ping).equals(settings.showBadges.state.getValue()));
        // the timeout is rounded down to ten milliseconds
        assertEquals(1500, stored(Utils.TIMEOUT_MILLIS));
        // The "Tests per server" slider's 12 is read back under CORNER_RADIUS.
        assertEquals(12, stored(Utils.CORNER_RADIUS));
        // The domain list is stored as one comma-joined string, and the new domain comes after the
        // ones already there, as in "...,example.test".
        assertTrue(((String) stored(Utils.BACKUP_KEY)).endsWith(",example.test"));
        waitUntil("the added message", () -> withText(activity, "Domain added") != null);
        // the benchmark of the next test reads the ping mode and query type from the same store
        ProviderBenchmark benchmark = new ProviderBenchmark(settings);
        assertEquals(!ping, benchmark.getWarmupFlag().invoke());
        assertEquals(28, benchmark.getRoundCount().invoke());
    }

    /** A blank domain is ignored, a listed one gets its message, and removing domains never empties the list. */
    @Test
    public void testDomainsFollowTheirRules() throws Exception {
        TestSettingsActivity activity = start(TestSettingsActivity.class);
        PreferencesStore settings = DnsViewModelFactory.Companion.getSettingsStore();
        // The starting domains are copied as strings before any change, to compare against
        // afterwards.
        List<String> domains = new ArrayList<>();
        for (Object domain : (List<?>) settings.backupKey.state.getValue()) domains.add(domain.toString());

        click(activity, "Add domain");
        // A whitespace-only entry must leave the list unchanged; the dialog keeps its field for
        // the next entry.
        typeInDialog(activity, "  ");
        click(withText(activity, "Add"));
        // Re-adding the first existing domain must show the duplicate message and add nothing.
        typeInDialog(activity, domains.get(0));
        click(withText(activity, "Add"));
        waitUntil("the duplicate message", () -> withText(activity, "Domain already exists") != null);
        assertEquals(domains, settings.backupKey.state.getValue());

        // the dialog stays open; the list's remove buttons are behind it
        for (String domain : domains) click(activity, domain);
        // Clicking each domain's remove control in order removes all but one, because removing the
        // last remaining domain is refused.
        waitUntil("the removals", () -> ((List<?>) settings.backupKey.state.getValue()).size() == 1);
        // The survivor is the last domain clicked, since it was the only one left when its removal
        // was asked for.
        assertEquals(List.of(domains.get(domains.size() - 1)), settings.backupKey.state.getValue());
    }

    /** In dark mode with a colour chosen, the screen's dialog wears the app's theme, as the screen does. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dialogsFollowTheChosenTheme() throws Exception {
        // The theme and colour are set before the activity starts, so the screen and its dialog
        // compose with them from the first frame.
        AppearanceSettings.setThemeMode("dark");
        AppearanceSettings.setPrimaryColor("red");
        try {
            // The theme mode is read from a state value that changes asynchronously, so the test
            // waits until it reads "dark".
            waitUntil("the dark theme", () -> "dark".equals(AppearanceSettings.INSTANCE.getThemeMode().getValue()));
            TestSettingsActivity activity = start(TestSettingsActivity.class);
            click(activity, "Add domain");
            // The dialog is its own window, so its decor view is drawn instead of the activity's.
            View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // With native graphics mode the draw call produces real pixels, which are then
            // sampled.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Samples the middle column one eighth of the way down, taken as the dialog's surface.
            int surface = bitmap.getPixel(root.getWidth() / 2, root.getHeight() / 8);
            // A luminance under 0.2 counts as dark; the message prints the pixel in hex when it
            // fails.
            assertTrue("a light dialog: " + Integer.toHexString(surface), Color.luminance(surface) < 0.2f);
            boolean red = false;
            // Every pixel is checked for this exact ARGB value; one match is enough to pass.
            for (int x = 0; x < bitmap.getWidth(); x++) {
                for (int y = 0; y < bitmap.getHeight(); y++) red |= bitmap.getPixel(x, y) == 0xFFF44336;
            }
            assertTrue("no text in the chosen colour", red);
        } finally {
            // Restores the defaults in finally so that later tests do not start in a dark,
            // coloured theme.
            AppearanceSettings.setThemeMode("system");
            AppearanceSettings.setPrimaryColor("default");
        }
    }

    // ---- server manager ----

    /** A custom provider is added with its name, protocol, address and list. */
    @Test
    public void serverManagerAddsACustomProvider() throws Exception {
        twoListsWithProviders();
        ServerManagerActivity activity = start(ServerManagerActivity.class);
        // The rows load from the database after the first frame, so both a provider and a list
        // header are awaited.
        waitUntil("the lists", () -> withText(activity, "Local UDP") != null && withText(activity, "DOH") != null);
        click(activity, "Add provider");
        type(activity, "Name", "My DoT");
        // Chooses the DOT protocol chip in the add dialog.
        click(activity, "DOT");
        type(activity, "Server", "127.0.0.1:853");
        // The last "Add" node is the dialog's confirm button.
        click(withText(activity, "Add"));
        waitUntil("the new provider", () -> storedProviders().containsKey("My DoT"));
        assertEquals("DOT 127.0.0.1:853 true 1", storedProviders().get("My DoT"));
        waitUntil("the new row", () -> withText(activity, "My DoT") != null);
    }

    /** A provider and a list are switched off; the last enabled list can't be. */
    @Test
    public void serverManagerSwitchesProvidersAndLists() throws Exception {
        twoListsWithProviders();
        ServerManagerActivity activity = start(ServerManagerActivity.class);
        waitUntil("the providers", () -> withText(activity, "Local UDP") != null);
        click(toggleAfter(activity, "Local UDP"));
        waitUntil("the provider off", () -> storedProviders().get("Local UDP").endsWith("false 1"));
        // The switch is polled as well, since it redraws only after the database change flows back
        // to the screen.
        waitUntil("the switch off", () -> !isOn(toggleAfter(activity, "Local UDP")));

        click(toggleAfter(activity, "DOH"));
        waitUntil("the list off", () -> !storedLists().get("DOH"));
        waitUntil("the list switch off", () -> !isOn(toggleAfter(activity, "DOH")));
        // With DOH off, UDP is the only enabled list, so this tap must be refused.
        click(toggleAfter(activity, "UDP"));
        waitUntil("the message", () -> withText(activity, "Keep at least one server list") != null);
        // The refusal is checked in the table as well as by the message.
        assertTrue(storedLists().get("UDP"));
    }

    /** Both lists that are on switched off in quick succession (no frame between the taps): one stays on. */
    @Test
    @SuppressWarnings("unchecked")
    public void serverManagerKeepsOneListOnUnderQuickSwitches() throws Exception {
        twoListsWithProviders();
        ServerManagerActivity activity = start(ServerManagerActivity.class);
        waitUntil("the lists", () -> withText(activity, "Local DoH") != null);
        // Both OnClick actions are taken from the same composition before either runs, so the
        // second tap acts on the state from before the first.
        List<AccessibilityAction<Function0<Boolean>>> taps = new ArrayList<>();
        for (String list : List.of("UDP", "DOH")) {
            taps.add(SemanticsConfigurationKt.getOrNull(toggleAfter(activity, list).getConfig(), SemanticsActions.INSTANCE.getOnClick()));
        }
        for (AccessibilityAction<Function0<Boolean>> tap : taps) tap.getAction().invoke();
        // Waits until at least one write has landed.
        waitUntil("a list off", () -> storedLists().containsValue(false));
        // Gives any second write time to finish, so the check below sees the final state rather
        // than an intermediate one.
        Thread.sleep(500);
        idle();
        // The message prints the whole map if no list is left on.
        assertTrue(storedLists().toString(), storedLists().containsValue(true));
    }

    /** A provider is edited, then deleted. */
    @Test
    public void serverManagerEditsAndDeletesAProvider() throws Exception {
        twoListsWithProviders();
        ServerManagerActivity activity = start(ServerManagerActivity.class);
        waitUntil("the providers", () -> withText(activity, "Local DoH") != null);
        List<SemanticsNode> all = nodes(activity);
        int row = indexOf(all, "Local DoH");
        SemanticsNode edit = null;
        // The first "Edit" node after the row's text is that row's edit button; if none is found,
        // edit stays null and clickable() fails its assert.
        for (int i = row; i < all.size() && edit == null; i++) if (textOf(all.get(i)).contains("Edit")) edit = all.get(i);
        click(edit);
        // type() replaces the whole field, so the old name does not remain in front of the new
        // one.
        type(activity, "Name", "Renamed DoH");
        type(activity, "Server", "https://127.0.0.1:8443/dns-query");
        click(lastEdit(activity));
        waitUntil("the edit", () -> storedProviders().containsKey("Renamed DoH"));
        // The type and list id 2 are kept; only the name and server address changed.
        assertEquals("DOH https://127.0.0.1:8443/dns-query true 2", storedProviders().get("Renamed DoH"));

        // The delete button's description takes the new name only after the screen recomposes from
        // the database.
        waitUntil("the renamed row", () -> withText(activity, "Delete Renamed DoH") != null);
        click(activity, "Delete Renamed DoH");
        waitUntil("the deletion", () -> !storedProviders().containsKey("Renamed DoH"));
        // Deleting one provider must leave the other untouched.
        assertTrue(storedProviders().containsKey("Local UDP"));
    }

    /** The dialog's confirm button ("Edit", the last such node: the dialog window comes last). */
    private static SemanticsNode lastEdit(Activity activity) {
        return withText(activity, "Edit");
    }

    /** A provider file is imported from a URL (a server of the test's own on 127.0.0.1). */
    @Test
    public void serverManagerImportsFromAUrl() throws Exception {
        twoListsWithProviders();
        // Port 0 on loopback lets the system choose a free port, which is read back when the URL
        // is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The body is built once and written as is; sendResponseHeaders is given its exact length.
        byte[] body = providerFile("Imported UDP").getBytes(StandardCharsets.UTF_8);
        server.createContext("/servers.json", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        // The server must be running before the screen's import asks for the file.
        server.start();
        try {
            ServerManagerActivity activity = start(ServerManagerActivity.class);
            waitUntil("the providers", () -> withText(activity, "Local UDP") != null);
            click(activity, "Import");
            type(activity, "URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/servers.json");
            // The first "Import" opened the import dialog; the last one is now the dialog's
            // confirm button.
            click(withText(activity, "Import"));
            waitUntil("the imported provider", () -> storedProviders().containsKey("Imported UDP"));
            // The provider file names its list "Imported", and that list is created from the
            // file's lists entry.
            assertTrue(storedLists().containsKey("Imported"));
            waitUntil("the message", () -> withText(activity, "DNS servers imported") != null);
        } finally {
            // stop(0) closes the server at once, in finally, so a failed wait does not leave it
            // running.
            server.stop(0);
        }
    }

    /** A provider file is imported from a file the user picks. */
    @Test
    public void serverManagerImportsFromAFile() throws Exception {
        twoListsWithProviders();
        ServerManagerActivity activity = start(ServerManagerActivity.class);
        waitUntil("the providers", () -> withText(activity, "Local UDP") != null);
        click(activity, "Import");
        click(activity, "File");
        // The File choice launches a document picker for a result; the shadow returns that intent
        // without starting anything.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        File file = File.createTempFile("servers", ".json");
        Files.write(file.toPath(), providerFile("File UDP").getBytes(StandardCharsets.UTF_8));
        // The picked file is returned as a file Uri through the same result path a real picker
        // would use.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil("the imported provider", () -> storedProviders().containsKey("File UDP"));
    }

    /** A test result export picked for import is refused with its own message; nothing is imported. */
    @Test
    public void serverManagerRefusesAResultsFile() throws Exception {
        twoListsWithProviders();
        // A JSON object with a results array, the shape of a test result export, must be
        // recognised and refused.
        ServerManagerActivity activity = importFile("{\"exportDate\":\"x\",\"appVersion\":\"1\",\"customComment\":null,\"results\":[]}");
        waitUntil("the message", () -> withText(activity, "File is a test result") != null);
        // Only the two seeded providers remain, so nothing was imported.
        assertEquals(2, storedProviders().size());
    }

    /** A malformed file picked for import shows the import failure. */
    @Test
    public void serverManagerReportsAMalformedFile() throws Exception {
        twoListsWithProviders();
        // The JSON is cut off, so parsing fails.
        ServerManagerActivity activity = importFile("{\"providers\": [");
        waitUntil("the message", () -> withText(activity, "Import failed") != null);
    }

    private ServerManagerActivity importFile(String content) throws Exception {
        // Shared by the refusal and failure tests; it returns right after delivering the result,
        // so callers wait for its effects.
        ServerManagerActivity activity = start(ServerManagerActivity.class);
        waitUntil("the providers", () -> withText(activity, "Local UDP") != null);
        click(activity, "Import");
        click(activity, "File");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("import", ".json");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return activity;
    }

    /** The providers are exported to the file the user picks, as the app's provider file, and the screen says so. */
    @Test
    public void serverManagerExportsTheProviders() throws Exception {
        twoListsWithProviders();
        ServerManagerActivity activity = start(ServerManagerActivity.class);
        waitUntil("the providers", () -> withText(activity, "Local DoH") != null);
        click(activity, "Export servers");
        // Export asks for a new document through ACTION_CREATE_DOCUMENT, which the assert checks.
        Intent save = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.getAction());
        // The temporary file starts empty, so a length above zero means the export wrote to it.
        File file = File.createTempFile("export", ".json");
        shadowOf(activity).receiveResult(save, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil("the saved file", () -> file.length() > 0);
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The JSON is failed with in the message if either provider name or the providers key is
        // missing.
        assertTrue(json, json.contains("\"Local UDP\"") && json.contains("\"Local DoH\"") && json.contains("\"providers\""));
        waitUntil("the message", () -> withText(activity, "File saved") != null);
    }

    private static String providerFile(String name) {
        // Builds a provider file with one UDP provider in a list named "Imported"; the name is
        // inserted without escaping, so it must not contain quotes or backslashes.
        return "{\"exportDate\":\"2026-01-01T00:00:00Z\",\"appVersion\":\"1\",\"providers\":[{\"name\":\"" + name + "\","
                + "\"primaryDns\":\"127.0.0.1\",\"secondaryDns\":\"\",\"type\":\"UDP\",\"url\":\"\",\"primaryMalwareDns\":\"\","
                + "\"secondaryMalwareDns\":\"\",\"primaryFamilyDns\":\"\",\"secondaryFamilyDns\":\"\",\"primaryAdblockDns\":\"\","
                + "\"secondaryAdblockDns\":\"\",\"list\":\"Imported\",\"enabled\":true}],"
                + "\"lists\":[{\"name\":\"Imported\",\"enabled\":true}]}";
    }

    // ---- server list editor ----

    /** A list is created, renamed and deleted; the last list can't be deleted. */
    @Test
    public void editServerListCreatesRenamesAndDeletesAList() throws Exception {
        // A single list, so its deletion must be refused.
        sql("INSERT INTO server_lists (id, name, enabled) VALUES (1, 'UDP', 1)");
        EditServerListActivity activity = start(EditServerListActivity.class);
        waitUntil("the lists", () -> withText(activity, "UDP") != null);
        click(activity, "Delete UDP");
        waitUntil("the message", () -> withText(activity, "Keep at least one server list") != null);
        assertTrue(storedLists().containsKey("UDP"));

        // Opens the new-list dialog, whose field is labelled "List name".
        click(activity, "New list");
        type(activity, "List name", "Work");
        click(withText(activity, "Add"));
        waitUntil("the new list", () -> storedLists().containsKey("Work"));

        waitUntil("the new row", () -> withText(activity, "Delete Work") != null);
        List<SemanticsNode> all = nodes(activity);
        // The last node reading "Work" is taken as the new row, and the first "Edit list" node
        // after it as that row's edit button.
        int row = indexOf(all, "Work");
        SemanticsNode edit = null;
        for (int i = row; i < all.size() && edit == null; i++) if (textOf(all.get(i)).contains("Edit list")) edit = all.get(i);
        click(edit);
        type(activity, "List name", "Home");
        // "Edit" matches the dialog's confirm button only, because the row buttons read "Edit
        // list" and matching is on whole strings.
        click(withText(activity, "Edit"));
        // A rename must replace the old name, not add a second list.
        waitUntil("the rename", () -> storedLists().containsKey("Home") && !storedLists().containsKey("Work"));

        waitUntil("the renamed row", () -> withText(activity, "Delete Home") != null);
        click(activity, "Delete Home");
        waitUntil("the deletion", () -> !storedLists().containsKey("Home"));
        // Only the original UDP list is left after Home is deleted.
        assertEquals(List.of("UDP"), new ArrayList<>(storedLists().keySet()));
    }

    /** Two quick deletes of the two lists that are on leave the last one (checked against the database). */
    @Test
    public void editServerListKeepsTheLastListThatIsOn() throws Exception {
        twoListsWithProviders();
        EditServerListActivity activity = start(EditServerListActivity.class);
        waitUntil("the lists", () -> withText(activity, "Delete DOH") != null);
        // The two deletes run without waiting in between, so the second one is asked for before
        // the first is known to be done.
        click(activity, "Delete UDP");
        click(activity, "Delete DOH");
        waitUntil("the message", () -> withText(activity, "Keep at least one server list") != null);
        // Exactly one list may remain, and the assert below checks that it is still on.
        waitUntil("one list", () -> storedLists().size() == 1);
        assertTrue(storedLists().values().iterator().next());
    }

    /** A list's providers are chosen with their check boxes (a provider moves into the list and back). */
    @Test
    public void editServerListChoosesItsProviders() throws Exception {
        twoListsWithProviders();
        // Adds a third list with id 5 and no providers.
        sql("INSERT INTO server_lists (id, name, enabled) VALUES (5, 'Work', 1)");
        EditServerListActivity activity = start(EditServerListActivity.class);
        waitUntil("the lists", () -> withText(activity, "Work") != null);
        // Opens the Work list's provider choices.
        click(activity, "Work");
        waitUntil("the providers", () -> withText(activity, "Local DoH") != null);
        click(toggleAfter(activity, "Local DoH"));
        // Checking Local DoH moves it into list 5, so its stored string ends in " 5".
        waitUntil("the provider in the list", () -> storedProviders().get("Local DoH").endsWith(" 5"));
        waitUntil("the check box on", () -> isOn(toggleAfter(activity, "Local DoH")));
        click(toggleAfter(activity, "Local DoH"));
        // Unchecking moves it back to list 2, the list it was in before.
        waitUntil("the provider back in its list", () -> storedProviders().get("Local DoH").endsWith(" 2"));
    }
}
