package com.tordetra.dnsspeedtest.DNS_Changer.services.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.VpnService;
import android.os.Binder;
import android.os.Bundle;
import android.service.quicksettings.IQSService;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.android.internal.statusbar.IStatusBarService;
import com.tordetra.dnsspeedtest.DNS_Changer.SystemVpn;
import com.tordetra.dnsspeedtest.DataBase.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import prefs.PrefsManager;
import vpn.DnsVpnService;
import vpn.VpnManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemVpn.ShadowVpnBuilder.class)
public class IntraTileServiceTest {

    /** System UI: it listens to the tile again when the tile's service asks. */
    public static class TileHost {
        IntraTileService tile;

        public void requestTileServiceListeningState(ComponentName component, int user) {
            if (tile != null && component.getClassName().equals(IntraTileService.class.getName())) {
                tile.onStartListening();
            }
        }
    }

    @Test
    public void tileStartsAndStopsTheDnsChangeOnTheChosenServer() {
        Application app = RuntimeEnvironment.getApplication();
        // the servers in version B's database file (version 2); documentation addresses, as the
        // framework refuses loopback DNS servers
        DatabaseHelper versionB = new DatabaseHelper(app);
        versionB.addServer("192.0.2.1", "", "First");
        versionB.addServer("192.0.2.53", "192.0.2.54", "Chosen");
        PrefsManager.instance(app).save("pref_type", "Ipv4");
        PrefsManager.prefs.edit().putInt("changer_selection", 1).apply();
        SystemVpn system = SystemVpn.install();
        TileHost statusBar = new TileHost();
        ShadowServiceManager.addBinderService("statusbar", IStatusBarService.class,
                ReflectionHelpers.createDelegatingProxy(IStatusBarService.class, statusBar));

        // the host (System UI) binds the tile with its IQSService binder and the tile's token
        Binder host = new Binder();
        host.attachInterface(ReflectionHelpers.createNullProxy(IQSService.class), "android.service.quicksettings.IQSService");
        Bundle extras = new Bundle();
        extras.putBinder(TileService.EXTRA_SERVICE, host);
        extras.putBinder(TileService.EXTRA_TOKEN, new Binder());
        IntraTileService tile = Robolectric.buildService(IntraTileService.class, new Intent().putExtras(extras))
                .create().bind().get();
        statusBar.tile = tile;
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        // the tile turns active as the click starts the change, before the VPN service is up
        ShadowVpnService.setPrepareResult(null);
        tile.onClick();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DnsVpnService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(DnsVpnService.class, start).create().startCommand(0, 1);
        assertFalse(VpnManager.instance().status(app).pending);
        assertEquals(Arrays.asList("192.0.2.53", "192.0.2.54"), system.config.dnsServers);
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());

        tile.onClick();
        assertTrue(system.closed);
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        // without the VPN permission the tile opens the app's launcher screen and starts no VPN
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.CONFIRM"));
        tile.onClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tordetra.dnsspeedtest.ui.MainActivity", opened.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(VpnManager.getInstance().getState(app).running);
    }
}
