package com.tordetra.dnsspeedtest.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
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

import com.revenuecat.purchases.Purchases;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppearanceSettings;
import unnamed.BuildInfo;
import unnamed.DataStoreFactory;
import unnamed.PrivacySettings;
import unnamed.UtilsKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings hub, appearance, privacy and about screens, through their activities:
 * rows are clicked through the Compose semantics tree, choices checked in the settings DataStore.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Before
    public void setUp() {
        // Vsync only when the clock is moved: an open sheet's animations ask for a frame every frame.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(org.jetbrains.compose.resources.AndroidContextProvider.class,
                "com.tordetra.dnsspeedtest.resources.AndroidContextProvider");
    }

    @After
    public void finish() {
        for (ActivityController<? extends Activity> controller : started) controller.pause().stop().destroy();
        idle();
    }

    /** The hub configures the (unpaid) billing stand-in and its Appearance row opens the appearance screen. */
    @Test
    public void settingsRowOpensAppearance() {
        SettingsActivity activity = start(SettingsActivity.class);
        assertFalse(Purchases.getSharedInstance().isEntitled("ad_free"));
        click(activity, "Theme and visuals");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        assertEquals(AppearanceSettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A theme mode chosen on the appearance screen is stored under app_theme and the app's theme reads it; so are sorting_mode and chart_type; its back arrow closes it. */
    @Test
    public void themeChoicePersists() throws Exception {
        AppearanceSettingsActivity activity = start(AppearanceSettingsActivity.class);
        click(activity, "Light");
        waitUntil("the stored theme", () -> "light".equals(AppearanceSettings.INSTANCE.getThemeMode().getValue()));
        assertEquals("light", stored(UtilsKt.getAPP_THEME_KEY()));
        click(activity, "Dark");
        waitUntil("the stored theme", () -> "dark".equals(AppearanceSettings.INSTANCE.getThemeMode().getValue()));
        assertEquals("dark", stored(UtilsKt.getAPP_THEME_KEY()));
        // The results' statistic and chart type, which the main screen reads.
        click(activity, "P90");
        waitUntil("the stored statistic", () -> "p90".equals(storedQuietly(UtilsKt.getSORTING_MODE_KEY())));
        click(activity, "line");
        waitUntil("the stored chart type", () -> "line".equals(storedQuietly(UtilsKt.getCHART_TYPE_KEY())));
        // The top bar's "Back" arrow closes the screen.
        SemanticsNode back = described(activity, "Back").getParent();
        ((Function0<Boolean>) SemanticsConfigurationKt.getOrNull(back.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        assertTrue(activity.isFinishing());
    }

    /** The appearance rows store their choices; the palette is disabled while dynamic colour is on. */
    @Test
    public void appearanceRowsStoreTheirChoices() throws Exception {
        AppearanceSettingsActivity activity = start(AppearanceSettingsActivity.class);
        click(activity, "Dynamic color");
        waitUntil("dynamic colour on", () -> Boolean.TRUE.equals(storedQuietly(UtilsKt.getDYNAMIC_COLOR_KEY())));
        waitUntil("the palette disabled", () -> SemanticsConfigurationKt.getOrNull(described(activity, "blue").getConfig(), SemanticsProperties.INSTANCE.getDisabled()) != null);
        click(activity, "Dynamic color");
        waitUntil("dynamic colour off", () -> Boolean.FALSE.equals(storedQuietly(UtilsKt.getDYNAMIC_COLOR_KEY())));
        waitUntil("the palette enabled", () -> SemanticsConfigurationKt.getOrNull(described(activity, "blue").getConfig(), SemanticsProperties.INSTANCE.getDisabled()) == null);
        AccessibilityAction<Function0<Boolean>> choose = SemanticsConfigurationKt.getOrNull(described(activity, "blue").getConfig(), SemanticsActions.INSTANCE.getOnClick());
        choose.getAction().invoke();
        waitUntil("the primary colour", () -> "blue".equals(storedQuietly(UtilsKt.getPRIMARY_COLOR_KEY())));
        boolean ranking = !Boolean.FALSE.equals(stored(UtilsKt.getSHOW_RANKING_KEY()));
        click(activity, "Show each server's rank in the results");
        waitUntil("the ranking choice", () -> Boolean.valueOf(!ranking).equals(storedQuietly(UtilsKt.getSHOW_RANKING_KEY())));
        boolean jitter = Boolean.TRUE.equals(stored(UtilsKt.getSHOW_JITTER_KEY()));
        click(activity, "Jitter");
        waitUntil("the jitter choice", () -> Boolean.valueOf(!jitter).equals(storedQuietly(UtilsKt.getSHOW_JITTER_KEY())));
    }

    /** The node whose content description is this text. */
    private static SemanticsNode described(Activity activity, String description) {
        for (SemanticsNode node : nodes(activity)) {
            List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            if (descriptions != null && descriptions.contains(description)) return node;
        }
        throw new AssertionError("nothing described " + description + " in " + texts(activity));
    }

    /** Switching crash reports on the privacy screen stores crash_reports (default on), both ways. */
    @Test
    public void crashReportsChoicePersists() throws Exception {
        PrivacySettingsActivity activity = start(PrivacySettingsActivity.class);
        boolean before = !Boolean.FALSE.equals(stored(UtilsKt.getCRASH_REPORTS_KEY()));
        click(activity, "Crash reports");
        waitUntil("the stored choice", () -> Boolean.valueOf(!before).equals(storedQuietly(UtilsKt.getCRASH_REPORTS_KEY())));
        // The row toggles what it shows: the next click waits until the switch shows the stored choice.
        waitUntil("the switch", () -> Boolean.valueOf(!before).equals(switchShows(activity, "Crash reports")));
        click(activity, "Crash reports");
        waitUntil("the stored choice", () -> Boolean.valueOf(before).equals(storedQuietly(UtilsKt.getCRASH_REPORTS_KEY())));
    }

    /** The about screen shows the app name and version, the feedback and privacy links and the licences. */
    @Test
    public void aboutShowsVersionAndLinks() {
        AboutActivity activity = start(AboutActivity.class);
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("DNS Speed Test"));
        assertTrue(texts.toString(), String.join("\n", texts).contains(BuildInfo.versionName()));
        assertTrue(texts.toString(), texts.contains("Send feedback"));
        assertTrue(texts.toString(), texts.contains("Licenses"));
        assertTrue(texts.toString(), texts.contains("View privacy policy in the browser"));
    }

    /** A library without a website and without a licence text opens its licence's address (no empty dialog, no empty VIEW). */
    @Test
    public void aboutLibraryWithoutWebsiteOpensItsLicence() {
        AboutActivity activity = start(AboutActivity.class);
        browserInstalled(activity);
        click(activity, "viewbinding");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(String.valueOf(view.getData()), view.getData() != null && !view.getData().toString().isEmpty());
    }

    /** With an app for web links, About's privacy policy link opens in a custom tab: a VIEW of the policy's address. */
    @Test
    public void aboutPrivacyPolicyOpensInCustomTab() {
        AboutActivity activity = start(AboutActivity.class);
        browserInstalled(activity);
        click(activity, "View privacy policy in the browser");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(PrivacySettings.PRIVACY_POLICY_URL, String.valueOf(view.getData()));
        assertEquals(1, view.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0));
    }

    /** An app that handles https links (the link opener probes for one before it opens a custom tab). */
    private static void browserInstalled(Activity activity) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        browser.activityInfo.applicationInfo = new ApplicationInfo();
        browser.activityInfo.applicationInfo.packageName = "org.example.browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com")), browser);
    }

    /**
     * The hub's Send feedback opens the feedback form: under 10 characters (trimmed) the form counts down
     * and Send stays off; a longer text is sent and the thank-you note shows.
     */
    @Test
    public void feedbackNeedsTenCharactersAndIsSent() throws Exception {
        SettingsActivity activity = start(SettingsActivity.class);
        click(activity, "Send feedback");
        waitUntil("the form", () -> texts(activity).contains("Describe the bug and how it happens"));
        type(activity, "   short    ");
        waitUntil("the count", () -> texts(activity).contains("Please write at least 10 characters (5 more needed)"));
        assertFalse(enabled(activity, "Send"));
        type(activity, "The list does not scroll");
        waitUntil("the count to go", () -> texts(activity).stream().noneMatch(t -> t.startsWith("Please write at least")));
        assertTrue(enabled(activity, "Send"));
        click(activity, "Send");
        waitUntil("the thank-you note", () -> texts(activity).contains("Thank you for your feedback"));
        // The analytics stand-in writes the report it takes to the log.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.startsWith("feedback ") && l.msg.contains("message=The list does not scroll")));
    }

    // ---- helpers ----

    /** Types the text into the screen's text field. */
    @SuppressWarnings("unchecked")
    private static void type(Activity activity, String text) {
        for (SemanticsNode node : nodes(activity)) {
            AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>> setText =
                    SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            if (setText != null) {
                setText.getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
                idle();
                return;
            }
        }
        throw new AssertionError("no text field in " + texts(activity));
    }

    /** Whether the clickable node with this text is enabled. */
    private static boolean enabled(Activity activity, String text) {
        SemanticsNode node = null;
        for (SemanticsNode candidate : nodes(activity)) if (textOf(candidate).contains(text)) node = candidate;
        while (node != null && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) == null) {
            node = node.getParent();
        }
        assertNotNull("no clickable node for " + text, node);
        return !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    private <T extends Activity> T start(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    private static Object stored(Preferences.Key<?> key) throws InterruptedException {
        Preferences prefs = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(DataStoreFactory.create().getData(), cont));
        return prefs.get(key);
    }

    private static Object storedQuietly(Preferences.Key<?> key) {
        try {
            return stored(key);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the switch in the row with this title is on (null without one). */
    private static Boolean switchShows(Activity activity, String title) {
        for (SemanticsNode node : nodes(activity)) {
            ToggleableState state = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getToggleableState());
            if (state == null || node.getParent() == null) continue;
            for (SemanticsNode inRow : descendants(node.getParent())) if (textOf(inRow).contains(title)) return state == ToggleableState.On;
        }
        return null;
    }

    /** Runs the main looper with its clock moved on a frame, so Compose recomposes and lays out. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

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

    @SuppressWarnings("unchecked")
    private static void click(Activity activity, String text) {
        SemanticsNode node = null;
        for (SemanticsNode candidate : nodes(activity)) if (textOf(candidate).contains(text)) node = candidate;
        assertNotNull("no node with text " + text + " in " + texts(activity), node);
        while (node != null && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) == null) {
            node = node.getParent();
        }
        assertNotNull("no clickable node for " + text, node);
        AccessibilityAction<Function0<Boolean>> action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        idle();
    }
}
