package com.tordetra.dnsspeedtest.DNS_Changer.services.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.VpnService;
import android.os.Binder;
import android.os.Bundle;
import android.service.quicksettings.IQSService;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.tordetra.dnsspeedtest.DNS_Changer.SystemVpn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import prefs.PrefsManager;
import vpn.DnsVpnService;
import vpn.VpnManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemVpn.ShadowVpnBuilder.class)
public class IntraTileServiceTest {

    @Test
    public void tileStartsAndStopsTheDnsChangeOnTheChosenServer() {
        Application app = RuntimeEnvironment.getApplication();
        // servers and selection stored the way ChangerFragment stores them; documentation addresses,
        // as the framework refuses loopback DNS servers
        SystemVpn.addServer(app, "First", "192.0.2.1", "");
        SystemVpn.addServer(app, "Chosen", "192.0.2.53", "192.0.2.54");
        PrefsManager.instance(app).save("pref_type", "Ipv4");
        PrefsManager.prefs.edit().putInt("changer_selection", 1).apply();
        SystemVpn system = SystemVpn.install();

        // the host (System UI) binds the tile with its IQSService binder and the tile's token
        Binder host = new Binder();
        host.attachInterface(ReflectionHelpers.createNullProxy(IQSService.class), "android.service.quicksettings.IQSService");
        Bundle extras = new Bundle();
        extras.putBinder(TileService.EXTRA_SERVICE, host);
        extras.putBinder(TileService.EXTRA_TOKEN, new Binder());
        IntraTileService tile = Robolectric.buildService(IntraTileService.class, new Intent().putExtras(extras))
                .create().bind().get();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        ShadowVpnService.setPrepareResult(null);
        tile.onClick();
        assertTrue(VpnManager.getInstance().getState(app).pending);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DnsVpnService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(DnsVpnService.class, start).create().startCommand(0, 1);
        assertTrue(VpnManager.instance().status(app).connected);
        assertFalse(VpnManager.instance().status(app).pending);
        assertEquals(Arrays.asList("192.0.2.53", "192.0.2.54"), system.config.dnsServers);
        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());

        tile.onClick();
        assertFalse(VpnManager.getInstance().getState(app).running);
        assertTrue(system.closed);
        tile.onStartListening();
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
