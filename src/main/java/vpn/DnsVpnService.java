package vpn;

import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import data.ServerDatabase;
import prefs.PrefsManager;

import java.io.IOException;
import java.util.List;

/** The VPN whose interface carries the chosen server as the device's DNS server; it forwards no packets. */
public class DnsVpnService extends VpnService {

    private static final String TAG = "DnsVpnService";

    private ParcelFileDescriptor tunnel;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (tunnel == null) {
            tunnel = establishTunnel();
        }
        if (tunnel == null) {
            shutDown();
            return START_NOT_STICKY;
        }
        VpnManager.getInstance().established(this);
        return START_STICKY;
    }

    /** The interface with the server of changer_selection as DNS server; null when there is none to apply. */
    private ParcelFileDescriptor establishTunnel() {
        PrefsManager.instance(this);
        final List<ServerDatabase.Entry> entries = new ServerDatabase(this).getEntries();
        final int selection = PrefsManager.prefs.getInt("changer_selection", 0);
        if (selection < 0 || selection >= entries.size()) {
            return null;
        }
        final ServerDatabase.Entry server = entries.get(selection);
        final Builder builder = new Builder().setSession(server.name).addAddress("10.0.53.1", 32);
        // A DoH server's primary entry is its URL; only an address can be the interface's DNS server.
        final boolean doh = "DOH".equals(PrefsManager.prefs.getString("pref_type", ""));
        int added = 0;
        for (String address : doh ? new String[] {server.ipSecondary} : new String[] {server.ipPrimary, server.ipSecondary}) {
            if (address == null || address.trim().isEmpty()) {
                continue;
            }
            try {
                builder.addDnsServer(address.trim());
                added++;
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "Not a DNS server address: " + address);
            }
        }
        return added == 0 ? null : builder.establish();
    }

    /** Closes the interface, which ends the DNS change, and stops the service. */
    void shutDown() {
        closeTunnel();
        VpnManager.getInstance().stopped(this);
        stopSelf();
    }

    private void closeTunnel() {
        if (tunnel != null) {
            try {
                tunnel.close();
            } catch (IOException e) {
                Log.w(TAG, "Closing the VPN interface", e);
            }
            tunnel = null;
        }
    }

    @Override
    public void onRevoke() {
        shutDown();
    }

    @Override
    public void onDestroy() {
        closeTunnel();
        VpnManager.getInstance().stopped(this);
        super.onDestroy();
    }
}
