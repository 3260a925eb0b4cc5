package com.tordetra.dnsspeedtest.DNS_Changer;

import android.net.IVpnManager;
import android.net.InetAddresses;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import com.android.internal.net.VpnConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;

/** The system's VPN manager for the DNS change's tests: takes the interface's configuration and hands out its descriptor. */
public class SystemVpn {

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

    public VpnConfig config;
    public boolean closed;

    /** A new system VPN manager, registered as the "vpn_management" service. */
    public static SystemVpn install() {
        SystemVpn system = new SystemVpn();
        ShadowServiceManager.addBinderService("vpn_management", IVpnManager.class,
                ReflectionHelpers.createDelegatingProxy(IVpnManager.class, system));
        return system;
    }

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
