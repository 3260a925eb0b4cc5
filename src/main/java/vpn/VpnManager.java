/*
 * Holds the DNS change's state in one process-wide instance. Calling start sets pending and
 * launches DnsVpnService. The service then reports back through established or stopped. Calling
 * stop either shuts down the live service or cancels a start that is still pending. Every state
 * change is synchronized, and changes to running ask the quick settings tile to refresh.
 */
package vpn;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.service.quicksettings.TileService;

import com.tordetra.dnsspeedtest.DNS_Changer.services.sys.IntraTileService;

/** Starts and stops the DNS change (DnsVpnService) and keeps its state. */
public class VpnManager {

    private static final VpnManager INSTANCE = new VpnManager();

    private DnsVpnService service;
    private boolean pending;

    public static VpnManager instance() {
        return INSTANCE;
    }

    public static VpnManager getInstance() {
        return INSTANCE;
    }

    public synchronized VpnStatus status(Context context) {
        // Running covers both a live service and a start still waiting for one, so the status
        // reads running from the moment start is called.
        return new VpnStatus(service != null || pending, pending);
    }

    public VpnStatus getState(Context context) {
        return status(context);
    }

    /** The caller holds the VPN permission (VpnService.prepare returned null). */
    public synchronized void start(Context context) {
        // A repeated start while a service runs or a start is pending sends no second intent.
        if (service == null && !pending) {
            pending = true;
            context.startService(new Intent(context, DnsVpnService.class));
            changed(context);
        }
    }

    public synchronized void stop(Context context) {
        pending = false;
        if (service != null) {
            // shutDown calls back into stopped on this thread; the lock is reentrant, so this goes
            // on under the same monitor.
            service.shutDown();
        } else {
            context.stopService(new Intent(context, DnsVpnService.class));
            changed(context);
        }
    }

    synchronized void established(DnsVpnService vpnService) {
        pending = false;
        service = vpnService;
    }

    synchronized void stopped(DnsVpnService vpnService) {
        final boolean running = service != null || pending;
        // Only the registered service clears the reference, so a stale instance's onDestroy leaves
        // a newer one in place.
        if (service == vpnService) {
            service = null;
        }
        pending = false;
        // The tile is told only on a change from running to stopped.
        if (running && service == null) {
            changed(vpnService);
        }
    }

    /** The tile shows the state: its host is asked to listen again. */
    private static void changed(Context context) {
        TileService.requestListeningState(context, new ComponentName(context, IntraTileService.class));
    }
}
