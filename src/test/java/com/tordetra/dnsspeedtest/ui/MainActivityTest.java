package com.tordetra.dnsspeedtest.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import static com.tordetra.dnsspeedtest.ui.ComposeWindows.nodes;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.tordetra.dnsspeedtest.database.AppDatabase;
import com.tordetra.dnsspeedtest.dns.BenchmarkTest;
import com.tordetra.dnsspeedtest.dns.DnsTestResponder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppDatabaseFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main DNS screen's jobs, through the launcher activity as the program runs it: the provider
 * list from the built-in providers kept in the Room database, switching providers and server lists on
 * and off, the menu's Settings/About and the share action, and a provider's details.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    /** The process's database (one per process); each test starts from empty tables, as a first run. */
    private static AppDatabase database() {
        return (AppDatabase) AppDatabaseFactory.databaseLazy.getValue();
    }

    @Before
    public void firstRun() {
        // Vsync only when the clock is moved: an open Popup (DropdownMenu, a tooltip) asks for a frame
        // every frame (its position poll), and a running Choreographer moves the clock itself each vsync.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // Background threads' uncaught exceptions are printed, not handed to Crashlytics' System.exit.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        // Robolectric starts no manifest content providers; the Compose resources' context holder is one.
        Robolectric.setupContentProvider(org.jetbrains.compose.resources.AndroidContextProvider.class);
        database().clearAllTables();
    }

    @After
    public void finish() {
        for (ActivityController<MainActivity> controller : started) {
            controller.pause().stop().destroy();
        }
        idle();
    }

    private MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** name -> enabled, from the dns_providers table. */
    private static Map<String, Boolean> storedProviders() {
        Map<String, Boolean> rows = new LinkedHashMap<>();
        try (Cursor cursor = database().query("SELECT name, enabled FROM dns_providers ORDER BY id", null)) {
            while (cursor.moveToNext()) rows.put(cursor.getString(0), cursor.getInt(1) != 0);
        }
        return rows;
    }

    /** The server list's on/off flag, from the server_lists table (null without the row). */
    private static Boolean storedListEnabled(String name) {
        try (Cursor cursor = database().query("SELECT enabled FROM server_lists WHERE name = ?", new Object[]{name})) {
            return cursor.moveToNext() ? cursor.getInt(0) != 0 : null;
        }
    }

    /** Runs the main looper with its clock moved on a frame, so Compose recomposes and lays out. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds (the view model loads on IO threads). */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    // ---- the Compose semantics tree of the activity's window (as StartApp reads it) ----

    private static List<String> textOf(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString line : text) texts.add(line.getText());
        return texts;
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) texts.addAll(textOf(node));
        return texts;
    }

    private static SemanticsNode withText(Activity activity, String text) {
        for (SemanticsNode node : nodes(activity)) if (textOf(node).contains(text)) return node;
        return null;
    }

    private static SemanticsNode described(Activity activity, String description) {
        for (SemanticsNode node : nodes(activity)) {
            List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            if (descriptions != null && descriptions.contains(description)) return node;
        }
        throw new AssertionError("nothing described " + description);
    }

    /** The nearest node from this one up that can be clicked. */
    private static SemanticsNode clickable(SemanticsNode node) {
        while (node != null && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) == null) {
            node = node.getParent();
        }
        assertNotNull("no clickable node", node);
        return node;
    }

    @SuppressWarnings("unchecked")
    private static void click(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> action =
                SemanticsConfigurationKt.getOrNull(clickable(node).getConfig(), SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        idle();
    }

    private static void click(Activity activity, String text) {
        SemanticsNode node = withText(activity, text);
        assertNotNull("no node with text " + text + " in " + texts(activity), node);
        click(node);
    }

    /** Clicks the first clickable node after the one with this text (the copy button after an address). */
    private static void clickAfter(Activity activity, String text) {
        List<SemanticsNode> all = nodes(activity);
        int i = -1;
        while (++i < all.size() && !textOf(all.get(i)).contains(text)) { }
        while (++i < all.size()) {
            if (SemanticsConfigurationKt.getOrNull(all.get(i).getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) {
                click(all.get(i));
                return;
            }
        }
        throw new AssertionError("nothing to click after " + text);
    }

    /**
     * Scrolls the provider grid (test tag dns_list) to its first item. The grid's items are keyed (provider
     * id, "ad"): when the banner is there before the providers, the lone "ad" item is the first visible
     * one, and the grid keeps it first when the providers arrive before it.
     */
    @SuppressWarnings("unchecked")
    private static boolean toTop(Activity activity) {
        for (SemanticsNode node : nodes(activity)) {
            if ("dns_list".equals(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getTestTag()))) {
                AccessibilityAction<kotlin.jvm.functions.Function1<Integer, Boolean>> scroll =
                        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getScrollToIndex());
                if (scroll != null && node.getLayoutInfo().getCoordinates().isAttached()) {
                    scroll.getAction().invoke(0);
                    idle();
                }
            }
        }
        return true;
    }

    /**
     * Opens the provider's details sheet from its row in the list and clicks the sheet's row with the
     * provider's name (the last node with it): the provider's on/off action, which closes the sheet.
     */
    private static void toggleInDetails(Activity activity, String provider) throws InterruptedException {
        click(activity, provider);
        waitUntil("the details", () -> withText(activity, "Edit") != null);
        SemanticsNode row = null;
        for (SemanticsNode node : nodes(activity)) if (textOf(node).contains(provider)) row = node;
        click(row);
        waitUntil("the details to close", () -> withText(activity, "Edit") == null);
    }

    // ---- the jobs ----

    /** a. A first run lists the built-in providers and stores them; a second start lists them from the database. */
    @Test
    public void firstRunListsTheBuiltInProvidersAndASecondStartShowsThemFromTheDatabase() throws Exception {
        MainActivity first = start();
        waitUntil("the built-in providers", () -> toTop(first) && texts(first).contains("Google") && texts(first).contains("Cloudflare"));
        Map<String, Boolean> stored = storedProviders();
        assertTrue(stored.keySet().containsAll(List.of("Google", "Cloudflare", "AdGuard")));
        // The list shows the stored providers in their order (as many as fit on the screen).
        List<String> names = new ArrayList<>(stored.keySet());
        List<String> shown = new ArrayList<>(texts(first));
        shown.retainAll(names);
        assertTrue(shown.size() >= 3);
        assertEquals(names.subList(0, shown.size()), shown);

        MainActivity second = start();
        waitUntil("the stored providers", () -> toTop(second) && texts(second).containsAll(shown));
        assertEquals("nothing is loaded twice", stored, storedProviders());
    }

    /** b. The provider's row in its details switches it off and on in the database, for the next start too. */
    @Test
    public void togglingAProviderChangesTheScreenAndPersists() throws Exception {
        MainActivity activity = start();
        waitUntil("the providers", () -> toTop(activity) && withText(activity, "Cloudflare") != null);
        boolean before = storedProviders().get("Cloudflare");
        toggleInDetails(activity, "Cloudflare");
        waitUntil("the stored flag to change", () -> storedProviders().get("Cloudflare") != before);

        MainActivity again = start();
        waitUntil("the providers", () -> toTop(again) && withText(again, "Cloudflare") != null);
        assertEquals(!before, storedProviders().get("Cloudflare"));
        toggleInDetails(again, "Cloudflare");
        waitUntil("the stored flag to change back", () -> storedProviders().get("Cloudflare") == before);
    }

    /** b. Choosing a server list in the top bar's chooser switches it off: its providers leave the screen, and it stays off for the next start; the last list on stays on. */
    @Test
    public void choosingAServerListChangesTheScreenAndPersists() throws Exception {
        MainActivity activity = start();
        waitUntil("the providers", () -> toTop(activity) && withText(activity, "Google") != null);
        click(activity, "Server lists");
        waitUntil("the server lists", () -> withText(activity, "UDP") != null);
        click(activity, "UDP");
        waitUntil("the UDP list's providers to leave", () -> withText(activity, "Google") == null);
        assertEquals(Boolean.FALSE, storedListEnabled("UDP"));

        // A new activity's chooser has the list off: choosing it again switches it on, and its providers return.
        MainActivity again = start();
        click(again, "Server lists");
        waitUntil("the server lists", () -> withText(again, "UDP") != null);
        click(again, "UDP");
        waitUntil("the UDP list's providers", () -> toTop(again) && withText(again, "Google") != null);
        assertEquals(Boolean.TRUE, storedListEnabled("UDP"));

        // The last list that is on stays on, with the message.
        for (String list : List.of("DOH", "DOT", "DOQ")) {
            click(again, "Server lists");
            waitUntil("the server lists", () -> withText(again, list) != null);
            click(again, list);
            waitUntil(list + " to be off", () -> Boolean.FALSE.equals(storedListEnabled(list)));
        }
        click(again, "Server lists");
        waitUntil("the server lists", () -> withText(again, "UDP") != null);
        click(again, "UDP");
        waitUntil("the message", () -> withText(again, "Keep at least one server list") != null);
        assertEquals(Boolean.TRUE, storedListEnabled("UDP"));
    }

    /** c. The top bar's add icon starts the server list editor, the menu Settings and About; share hands a text to the system's chooser. */
    @Test
    public void theMenuOpensSettingsAndAboutAndShareSendsAText() throws Exception {
        MainActivity activity = start();
        waitUntil("the providers", () -> toTop(activity) && withText(activity, "Google") != null);
        // The first commit's icons in the top bar and the run button's text.
        assertNotNull(described(activity, "Export"));
        assertNotNull(withText(activity, "Start"));
        click(described(activity, "Add"));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tordetra.dnsspeedtest.ui.settings.EditServerListActivity", editor.getComponent().getClassName());

        click(activity, "\u22ee");
        click(activity, "Settings");
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tordetra.dnsspeedtest.ui.settings.SettingsActivity", settings.getComponent().getClassName());

        click(activity, "\u22ee");
        click(activity, "About");
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tordetra.dnsspeedtest.ui.settings.AboutActivity", about.getComponent().getClassName());

        click(activity, "\u22ee");
        click(activity, "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
    }

    /**
     * d. A provider's row opens its details sheet: its name, its addresses with their copy buttons (the
     * filtering ones under More info), the protocol line and the action card; a copy button puts the address
     * on the clipboard; Website opens the provider's address; Close chooses the
     * provider and closes the sheet.
     */
    @Test
    public void aProvidersDetailsShowItsAddressesToCopy() throws Exception {
        sql("INSERT INTO server_lists (id, name, enabled) VALUES (1, 'Local', 1)");
        sql("INSERT INTO dns_providers (name, primaryDns, secondaryDns, type, url, primaryMalwareDns, secondaryMalwareDns, "
                + "primaryFamilyDns, secondaryFamilyDns, primaryAdblockDns, secondaryAdblockDns, enabled, listId) VALUES "
                + "('Local TLS', '127.0.0.1', '127.0.0.2', 'DOT', 'https://local.test/', '127.0.0.3', '', '', '', '', '', 1, 1)");
        MainActivity activity = start();
        waitUntil("the provider", () -> toTop(activity) && withText(activity, "Local TLS") != null);
        click(activity, "Local TLS");
        waitUntil("the details", () -> withText(activity, "DNS over TLS") != null);
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("127.0.0.1", "127.0.0.2", "Edit", "Close")));
        click(activity, "More info");
        waitUntil("the filtering address", () -> withText(activity, "127.0.0.3") != null);
        clickAfter(activity, "127.0.0.2");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        waitUntil("the copied address", () -> clipboard.hasPrimaryClip()
                && "127.0.0.2".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
        // An app handles web links (the link opener probes for one).
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com")), browser);
        click(activity, "Website");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://local.test/", String.valueOf(view.getData()));
        click(activity, "Close");
        waitUntil("the details to close", () -> withText(activity, "DNS over TLS") == null);
    }

    private static void sql(String statement) {
        database().getOpenHelper().getWritableDatabase().execSQL(statement);
    }

    /**
     * Starts the screen with two providers - a UDP responder on 127.0.0.1 (written bracketed, with its port) and a
     * closed port - and runs a test with
     * its run button until both show their results.
     */
    private MainActivity testedLocalProviders(List<AutoCloseable> servers) throws Exception {
        BenchmarkTest.testSettings(2, 300, 1, 2, "example.test", 1, false, false, false);
        int local = DnsTestResponder.udpServer(false, servers).getLocalPort();
        int closed = DnsTestResponder.udpServer(true, servers).getLocalPort();
        sql("INSERT INTO server_lists (id, name, enabled) VALUES (1, 'Local', 1)");
        sql("INSERT INTO dns_providers (name, primaryDns, secondaryDns, type, url, primaryMalwareDns, secondaryMalwareDns, "
                + "primaryFamilyDns, secondaryFamilyDns, primaryAdblockDns, secondaryAdblockDns, enabled, listId) VALUES "
                + "('Closed', '127.0.0.1:" + closed + "', '', 'UDP', '', '', '', '', '', '', '', 1, 1), "
                + "('Responder', '[127.0.0.1]:" + local + "', '', 'UDP', '', '', '', '', '', '', '', 1, 1)");
        MainActivity activity = start();
        waitUntil("the two providers", () -> toTop(activity) && texts(activity).containsAll(List.of("Closed", "Responder")));
        assertEquals(List.of("Closed", "Responder"), new ArrayList<>(storedProviders().keySet()));
        click(activity, "\u25b6");
        waitUntil("the results", () -> texts(activity).contains("#1") && texts(activity).stream().anyMatch(t -> t.startsWith("Failed ")));
        return activity;
    }

    /**
     * e. A test from the run button shows the responder's latency ranked first, the closed port failed with its
     * message, and each query's details (its answer); Share sends the ranking; Reset clears the results.
     */
    @Test
    public void aTestFromTheScreenRanksTheResultsAndShowsTheFailure() throws Exception {
        List<AutoCloseable> servers = new ArrayList<>();
        try {
            MainActivity activity = testedLocalProviders(servers);
            List<String> shown = texts(activity);
            assertTrue(shown.toString(), shown.indexOf("Responder") < shown.indexOf("Closed"));
            assertTrue(shown.toString(), shown.get(shown.indexOf("Responder") + 1).matches("[0-9.]+ ms"));
            assertTrue(shown.toString(), shown.contains("Failed 1/1: Read timed out: no answer from the server"));
            // The responder's details list its queries; the first one's details show the answer the responder sent.
            // The responder's details sheet shows its score (the median of its rounds).
            click(activity, "Responder");
            waitUntil("the details", () -> withText(activity, "Details") != null);
            assertTrue(texts(activity).toString(), texts(activity).stream().anyMatch(t -> t.matches(".+: [0-9.]+ ms")));
            click(activity, "Details");
            waitUntil("the query records", () -> texts(activity).contains("Round"));
            click(activity, "Details");
            waitUntil("the first query's details", () -> texts(activity).contains("Answer count"));
            List<String> details = texts(activity);
            assertEquals("1", details.get(details.indexOf("Answer count") + 1));
            assertEquals("300", details.get(details.indexOf("TTL") + 1));
            click(activity, "OK");
            // The skipped provider's query records say why it was skipped.
            click(activity, "Closed");
            waitUntil("the details", () -> withText(activity, "Details") != null);
            click(activity, "Details");
            waitUntil("the query records", () -> texts(activity).contains("Round"));
            assertTrue(texts(activity).toString(), texts(activity).contains("Max consecutive timeouts")
                    && texts(activity).stream().noneMatch(t -> t.startsWith("Results look too fast")));
            click(activity, "OK");

            // Share sends the ranking: the measured provider, the failed one left out.
            click(activity, "\u22ee");
            click(activity, "Share");
            Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).matches("Responder: [0-9.]+ ms"));

            click(activity, "\u22ee");
            click(activity, "Reset");
            waitUntil("the reset dialog", () -> withText(activity, "OK") != null);
            click(activity, "OK");
            waitUntil("the results to go", () -> !texts(activity).contains("#1"));
        } finally {
            for (AutoCloseable server : servers) server.close();
            BenchmarkTest.clearTestSettings();
        }
    }

    /** g. Stop during a run (the top bar's button where the run button was) stops it: the progress and the run's results go. */
    @Test
    public void stopDuringARunStopsItAndResetsTheScreen() throws Exception {
        List<AutoCloseable> servers = new ArrayList<>();
        try {
            BenchmarkTest.testSettings(20, 1000, 20, 1, "example.test", 1, false, false, false);
            int closed = DnsTestResponder.udpServer(true, servers).getLocalPort();
            sql("INSERT INTO server_lists (id, name, enabled) VALUES (1, 'Local', 1)");
            sql("INSERT INTO dns_providers (name, primaryDns, secondaryDns, type, url, primaryMalwareDns, secondaryMalwareDns, "
                    + "primaryFamilyDns, secondaryFamilyDns, primaryAdblockDns, secondaryAdblockDns, enabled, listId) VALUES "
                    + "('Closed', '127.0.0.1:" + closed + "', '', 'UDP', '', '', '', '', '', '', '', 1, 1)");
            MainActivity activity = start();
            waitUntil("the provider", () -> toTop(activity) && texts(activity).contains("Closed"));
            SemanticsNode start = clickable(withText(activity, "\u25b6"));
            androidx.compose.ui.geometry.Rect place = start.getBoundsInRoot();
            click(start);
            waitUntil("the run", () -> withText(activity, "\u25b6") == null && progressShown(activity));
            SemanticsNode stop = null;
            for (SemanticsNode node : nodes(activity)) {
                if (node.getBoundsInRoot().equals(place)
                        && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) stop = node;
            }
            assertNotNull("no stop button", stop);
            click(stop);
            waitUntil("the stopped run", () -> withText(activity, "\u25b6") != null && !progressShown(activity));
            assertTrue(texts(activity).toString(), !texts(activity).contains("#1") && texts(activity).stream().noneMatch(t -> t.startsWith("Failed ")));
        } finally {
            for (AutoCloseable server : servers) server.close();
            BenchmarkTest.clearTestSettings();
        }
    }

    private static boolean progressShown(Activity activity) {
        for (SemanticsNode node : nodes(activity)) {
            if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getProgressBarRangeInfo()) != null) return true;
        }
        return false;
    }

    /**
     * Saves the results from the top bar's export in this format with a note typed in, to the file picked under the
     * suggested name (which matches name): the saved file's text.
     */
    private static String exported(MainActivity activity, String format, String name) throws Exception {
        click(described(activity, "Export"));
        waitUntil("the export dialog", () -> withText(activity, format) != null);
        click(activity, format);
        for (SemanticsNode node : nodes(activity)) {
            AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>> setText =
                    SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            if (setText != null) setText.getAction().invoke(new AnnotatedString("Office network", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        }
        idle();
        // The dialog's own button, after its Cancel (its title has the same text).
        SemanticsNode export = null;
        boolean afterCancel = false;
        for (SemanticsNode node : nodes(activity)) {
            afterCancel |= textOf(node).contains("Cancel");
            if (afterCancel && export == null && textOf(node).contains("Export results")) export = node;
        }
        click(export);
        waitUntil("the picker", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent save = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.getAction());
        assertTrue(save.getStringExtra(Intent.EXTRA_TITLE), save.getStringExtra(Intent.EXTRA_TITLE).matches(name));
        File file = File.createTempFile("results", "." + format.toLowerCase());
        shadowOf(activity).receiveResult(save, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil("the message", () -> "File saved".equals(ShadowToast.getTextOfLatestToast()));
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** f. The top bar's export saves the test's results to the CSV file the user picks, with the note typed in. */
    @Test
    public void theResultsExportToAPickedFile() throws Exception {
        List<AutoCloseable> servers = new ArrayList<>();
        try {
            String csv = exported(testedLocalProviders(servers), "CSV", "dns_results\\.csv");
            assertTrue(csv, csv.contains("Office network") && csv.contains("Responder") && csv.contains("Closed"));
        } finally {
            for (AutoCloseable server : servers) server.close();
            BenchmarkTest.clearTestSettings();
        }
    }

    /** f. The JSON choice saves the note and the results under the picked name. */
    @Test
    public void theResultsExportAsJsonToAPickedFile() throws Exception {
        List<AutoCloseable> servers = new ArrayList<>();
        try {
            String json = exported(testedLocalProviders(servers), "JSON", "dns_results_\\d{8}_\\d{6}\\.json");
            assertTrue(json, json.contains("\"customComment\": \"Office network\"")
                    && json.contains("\"Responder\"") && json.contains("\"Closed\""));
        } finally {
            for (AutoCloseable server : servers) server.close();
            BenchmarkTest.clearTestSettings();
        }
    }
}
