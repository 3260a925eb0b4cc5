package servers;

import android.content.Context;

import com.tordetra.dnsspeedtest.R;

import java.util.ArrayList;

/**
 * The servers of the speed test. The ndt7 test asks the locate service for the nearest server, so the
 * list holds that one choice.
 */
public final class ServerProvider {
    private final Context context;

    public ServerProvider(Context context) {
        this.context = context;
    }

    public ArrayList<Server> getServers() {
        ArrayList<Server> servers = new ArrayList<>();
        servers.add(new Server(context.getString(R.string.nearest_server)));
        return servers;
    }
}
