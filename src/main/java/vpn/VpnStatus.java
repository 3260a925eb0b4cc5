package vpn;

/** The DNS change's state: running (connected) while the VPN interface is up, pending while a start waits for it. */
public class VpnStatus {

    public final boolean running;
    public final boolean connected;
    public final boolean pending;

    VpnStatus(boolean connected, boolean pending) {
        this.running = connected;
        this.connected = connected;
        this.pending = pending;
    }
}
