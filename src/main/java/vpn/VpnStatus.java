package vpn;

/** The DNS change's state: running (connected) from its start until it ends, pending while a start waits for the VPN interface. */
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
