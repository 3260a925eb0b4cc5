package com.tordetra.dnsspeedtest.DNS_Changer.services.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.IVpnManager;
import android.net.InetAddresses;
import android.net.VpnService;
import android.os.Binder;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.service.quicksettings.IQSService;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.android.internal.net.VpnConfig;

import data.ServerDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import prefs.PrefsManager;
import vpn.DnsVpnService;
import vpn.VpnManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = IntraTileServiceTest.ShadowVpnBuilder.class)
public class IntraTileServiceTest {

    /** The Builder's String methods call libcore's InetAddress.parseNumericAddress, which the JVM lacks. */
    @Implements(VpnService.Builder.class)
    public static class ShadowVpnBuilder {
        @RealObject VpnService.Builder builder;

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefixLength) {
            return builder.addAddress(InetAddresses.parseNumericAddress(address), prefixLength);
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) {
            return builder.addDnsServer(InetAddresses.parseNumericAddress(address));
        }
    }

    /** The system's VPN manager: takes the interface's configuration and hands out its descriptor. */
    public static class SystemVpn {
        VpnConfig config;
        boolean closed;

        public ParcelFileDescriptor establishVpn(VpnConfig config) throws IOException {
            this.config = config;
            File tun = File.createTempFile("tun", null);
            // closing a descriptor needs java.io opened to Robolectric; the interface only records it
            return new ParcelFileDescriptor(ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE)) {
                @Override
                public void close() {
                    closed = true;
                }
            };
        }
    }

    @Test
    public void tileStartsAndStopsTheDnsChangeOnTheChosenServer() {
        Application app = RuntimeEnvironment.getApplication();
        // servers and selection stored the way ChangerFragment stores them; documentation addresses,
        // as the framework refuses loopback DNS servers
        ServerDatabase database = new ServerDatabase(app);
        database.getWritableDatabase().insert("Servers", null, server("First", "192.0.2.1", ""));
        database.getWritableDatabase().insert("Servers", null, server("Chosen", "192.0.2.53", "192.0.2.54"));
        PrefsManager.instance(app).save("pref_type", "Ipv4");
        PrefsManager.prefs.edit().putInt("changer_selection", 1).apply();
        SystemVpn system = new SystemVpn();
        ShadowServiceManager.addBinderService("vpn_management", IVpnManager.class,
                ReflectionHelpers.createDelegatingProxy(IVpnManager.class, system));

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

    private static ContentValues server(String name, String ipPrimary, String ipSecondary) {
        ContentValues values = new ContentValues();
        values.put("Servername", name);
        values.put("ip_primary", ipPrimary);
        values.put("ip_secondary", ipSecondary);
        values.put("website", "0");
        values.put("ping", 0L);
        values.put("linechart", "0");
        return values;
    }
}
