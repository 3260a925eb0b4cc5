package com.tordetra.dnsspeedtest.DNS_Changer.services.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.service.quicksettings.IQSService;
import android.service.quicksettings.IQSTileService;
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

    /**
     * System UI: it holds the binder the tile's onBind returned and calls the tile through it. A click
     * makes an active tile listen first; a listen request (StatusBarManager) is heard only from a tile
     * the manifest declares active, and one made while binding is sent once the tile is bound.
     */
    public static class TileHost {
        IQSTileService tile;
        boolean requested;

        public void requestTileServiceListeningState(ComponentName component, int user) throws Exception {
            if (!active(component)) return;
            if (tile == null) requested = true;
            else tile.onStartListening();
        }

        void bound(IBinder binder) throws Exception {
            tile = IQSTileService.Stub.asInterface(binder);
            if (requested) tile.onStartListening();
            idle();
        }

        void click() throws Exception {
            if (active(new ComponentName(RuntimeEnvironment.getApplication(), IntraTileService.class))) tile.onStartListening();
            tile.onClick(new Binder());
            idle();
        }

        static boolean active(ComponentName component) throws Exception {
            Bundle meta = RuntimeEnvironment.getApplication().getPackageManager().getServiceInfo(component, PackageManager.GET_META_DATA).metaData;
            return meta != null && meta.getBoolean(TileService.META_DATA_ACTIVE_TILE);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tileStartsAndStopsTheDnsChangeOnTheChosenServer() throws Exception {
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
        Intent bind = new Intent().putExtras(extras);
        IntraTileService tile = Robolectric.buildService(IntraTileService.class, bind).create().get();
        statusBar.bound(tile.onBind(bind));
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        // the tile turns active as the click starts the change, before the VPN service is up
        ShadowVpnService.setPrepareResult(null);
        statusBar.click();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DnsVpnService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(DnsVpnService.class, start).create().startCommand(0, 1);
        assertFalse(VpnManager.instance().status(app).pending);
        assertEquals(Arrays.asList("192.0.2.53", "192.0.2.54"), system.config.dnsServers);
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());

        statusBar.click();
        assertTrue(system.closed);
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        // the panel closes; a change made in the app asks the host, which has the tile show it
        statusBar.tile.onStopListening();
        VpnManager.instance().start(app);
        idle();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        VpnManager.instance().stop(app);
        shadowOf(app).getNextStartedService();

        // without the VPN permission the tile opens the app's launcher screen and starts no VPN
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.CONFIRM"));
        statusBar.click();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tordetra.dnsspeedtest.ui.MainActivity", opened.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(VpnManager.getInstance().getState(app).running);
    }
}
