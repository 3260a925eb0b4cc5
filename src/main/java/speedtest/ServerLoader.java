/*
 * Collects the server names and shows them in the fragment's server dropdown, filling the views on
 * the UI thread and preselecting the first name.
 */
package speedtest;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.tordetra.dnsspeedtest.Speed_Test.SpeedFragment;

import java.util.ArrayList;
import java.util.List;

import servers.Server;
import servers.ServerProvider;

/**
 * Kind 0: loads the server list (off the UI thread) and offers the names in the fragment's server
 * field (list), the first one chosen.
 */
public final class ServerLoader implements Runnable {
    private final SpeedFragment fragment;
    private final int kind;

    public ServerLoader(SpeedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        // Other kinds and a detached fragment do nothing.
        if (kind != 0 || activity == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (Server server : new ServerProvider(activity).getServers()) {
            names.add(server.getName());
        }
        // View work moves to the UI thread, and the binding may be null by then, so it is checked
        // first.
        activity.runOnUiThread(() -> {
            if (fragment.binding == null) {
                return;
            }
            fragment.serverNames = names;
            fragment.serverListView = fragment.binding.list;
            fragment.serverListView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
            // setText with filtering off shows the first name without opening the dropdown; an
            // empty list leaves the field as it is.
            if (!names.isEmpty()) {
                fragment.serverListView.setText(names.get(0), false);
            }
        });
    }
}
