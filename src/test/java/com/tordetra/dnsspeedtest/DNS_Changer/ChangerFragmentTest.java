/*
 * Drives ChangerFragment under Robolectric through one scenario. With two servers stored and the
 * second one selected, the screen shows that server. A start click turns the button green. Once
 * the started DnsVpnService runs, it hands the system VPN both DNS addresses. A second click
 * closes the interface. Picking the first server from the change dialog then updates both the
 * screen and the stored selection.
 */
package com.tordetra.dnsspeedtest.DNS_Changer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieCompositionFactory;
import com.tordetra.dnsspeedtest.DataBase.DatabaseHelper;
import com.tordetra.dnsspeedtest.R;

import databinding.ChangerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.util.Arrays;

import prefs.PrefsManager;
import vpn.DnsVpnService;
import vpn.VpnManager;

/**
 * The builder shadow lets VpnService.Builder take string addresses on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemVpn.ShadowVpnBuilder.class)
public class ChangerFragmentTest {

    @Test
    public void showsTheChosenServerAndItsStartButtonTogglesTheDnsChange() {
        Application app = RuntimeEnvironment.getApplication();
        // the servers in version B's database file (version 2)
        DatabaseHelper versionB = new DatabaseHelper(app);
        versionB.addServer("192.0.2.1", "", "First");
        versionB.addServer("192.0.2.53", "192.0.2.54", "Chosen");
        PrefsManager.instance(app);
        // Index 1 selects "Chosen", the second server added, so the screen must show it rather
        // than the first one.
        PrefsManager.prefs.edit().putInt("changer_selection", 1).apply();
        // Registering the fake VPN manager first lets establish return a descriptor and record the
        // configuration.
        SystemVpn system = SystemVpn.install();

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ChangerFragment fragment = new ChangerFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ChangerBinding screen = ChangerBinding.bind(fragment.requireView());
        assertEquals("Chosen", screen.name.getText().toString());
        assertEquals("192.0.2.54", screen.enterIpSecondary.getText().toString());
        assertEquals("Ipv4", screen.type.getText().toString());

        // the pulse animation is an asset; loaded here, the screen takes it from Lottie's cache
        assertNotNull(LottieCompositionFactory.fromAssetSync(app, "pulse.json").getValue());
        // A null prepare result means the permission is already held, so the click starts the
        // change with no consent screen.
        ShadowVpnService.setPrepareResult(null);
        screen.startbutton.performClick();
        assertEquals(View.VISIBLE, screen.animationView.getVisibility());
        assertEquals(ContextCompat.getColor(app, R.color.changer_green),
                ((GradientDrawable) screen.startbutton.getBackground()).getColor().getDefaultColor());
        // Robolectric does not run started services on its own. The test therefore builds the
        // service from the queued intent and delivers onStartCommand.
        Robolectric.buildService(DnsVpnService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // pref_type was never set, so the non-DoH path adds the primary address and then the
        // secondary.
        assertEquals(Arrays.asList("192.0.2.53", "192.0.2.54"), system.config.dnsServers);

        screen.startbutton.performClick();
        // The descriptor's close only sets this flag.
        assertTrue(system.closed);
        assertEquals(View.INVISIBLE, screen.animationView.getVisibility());
        assertEquals(ContextCompat.getColor(app, R.color.changer_red),
                ((GradientDrawable) screen.startbutton.getBackground()).getColor().getDefaultColor());

        screen.buttonChange.performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(choice.getListView()).performItemClick(0);
        // Idling the main looper runs the work the item click posted before the screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("First", screen.name.getText().toString());
        // "First" was stored with an empty secondary address, so its secondary field is hidden.
        assertEquals(View.GONE, screen.ipSecondaryLayout.getVisibility());
        // The default of -1 makes this check fail if the choice was never written.
        assertEquals(0, PrefsManager.prefs.getInt("changer_selection", -1));
    }
}
