/*
 * Converts an Android LinkProperties into a new ArrayList of its DNS servers' address strings,
 * kept in getDnsServers order.
 */
package unnamed;

import android.net.LinkProperties;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Merged one-argument lambda; kind 10 maps a network's LinkProperties to its DNS servers' addresses (strings). */
public final class Transformer implements Function1<Object, Object> {
    public final byte kind;

    public Transformer(byte kind) {
        // Only kind 10 exists, so any other kind fails at construction rather than on first use.
        if (kind != 10) {
            throw new IllegalArgumentException("Transformer kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a LinkProperties; anything else throws ClassCastException.
        List<InetAddress> servers = ((LinkProperties) value).getDnsServers();
        ArrayList<String> addresses = new ArrayList<>(servers.size());
        for (InetAddress server : servers) {
            addresses.add(server.getHostAddress());
        }
        return addresses;
    }
}
