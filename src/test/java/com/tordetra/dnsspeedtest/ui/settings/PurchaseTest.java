package com.tordetra.dnsspeedtest.ui.settings;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.datastore.preferences.core.Preferences;

import com.revenuecat.purchases.Purchases;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.tordetra.dnsspeedtest.ui.MainActivity;

import unnamed.AppearanceSettings;
import unnamed.DataStoreFactory;
import unnamed.UtilsKt;

import static com.tordetra.dnsspeedtest.ui.ComposeWindows.nodes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings hub's ad-free purchase entry, through the RevenueCat stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private ActivityController<SettingsActivity> controller;
    private ActivityController<MainActivity> main;

    @After
    public void finish() throws InterruptedException {
        Purchases.setPaidEntitlementForTest(null);
        AppearanceSettings.put((Preferences.Key) UtilsKt.getPURCHASE_KEY(), null);
        for (int i = 0; i < 100 && stored(UtilsKt.getPURCHASE_KEY()) != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        controller.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        // The destroyed screens' clean-up runs on the main looper (later tests' screens wait on it otherwise).
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unpaid, the entry reports the error, `purchase` stays unset and the main screen shows the ad banner; with an
     * active "ad_free" entitlement `purchase` is set and the banner goes.
     */
    @Test
    public void purchaseEntryFailsUnpaidAndSetsPurchaseWhenEntitled() throws Exception {
        Robolectric.setupContentProvider(org.jetbrains.compose.resources.AndroidContextProvider.class,
                "com.tordetra.dnsspeedtest.resources.AndroidContextProvider");
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        click(activity, "Purchase now");
        assertEquals("An error occurred", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(stored(UtilsKt.getPURCHASE_KEY()));

        // The main screen (frames stepped as in MainActivityTest) shows the stand-in's banner while unpaid.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        View screen = main.get().getWindow().getDecorView();
        assertTrue("the ad banner is shown", frames(() -> hasAd(screen)));

        // The test's own call: the stand-in now reports the "ad_free" entitlement as active.
        Purchases.setPaidEntitlementForTest("ad_free");
        click(activity, "Purchase now");
        for (int i = 0; i < 100 && stored(UtilsKt.getPURCHASE_KEY()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(Boolean.TRUE, stored(UtilsKt.getPURCHASE_KEY()));
        // The main screen's ad slot goes once `purchase` is read.
        assertTrue("the ad banner is gone", frames(() -> !hasAd(screen)));
    }

    /** Steps frames until the condition holds (false after five seconds). */
    private static boolean frames(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** The banner is a TextView "Ad" in the decor view (the ads stand-in's placeholder), not a Compose node. */
    private static boolean hasAd(View view) {
        if (view instanceof TextView && "Ad".contentEquals(((TextView) view).getText()) && view.isShown()) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (hasAd(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    private static Object stored(Preferences.Key<?> key) throws InterruptedException {
        Preferences prefs = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(DataStoreFactory.create().getData(), cont));
        return prefs.get(key);
    }

    @SuppressWarnings("unchecked")
    private static void click(SettingsActivity activity, String text) {
        SemanticsNode node = null;
        for (SemanticsNode candidate : nodes(activity)) {
            List<AnnotatedString> lines = SemanticsConfigurationKt.getOrNull(candidate.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (lines != null) for (AnnotatedString line : lines) if (line.getText().equals(text)) node = candidate;
        }
        assertNotNull("no node with text " + text, node);
        while (node != null && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) == null) {
            node = node.getParent();
        }
        assertNotNull("no clickable node for " + text, node);
        ((AccessibilityAction<Function0<Boolean>>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
