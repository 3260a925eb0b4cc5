/*
 * Opens, on each click of ChangerFragment's change button, a dialog built from a fresh read of
 * ServerDatabase, with one server_row per entry. The pick is kept by list position, not by server
 * id.
 */
package listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.tordetra.dnsspeedtest.DNS_Changer.ChangerFragment;
import com.tordetra.dnsspeedtest.R;

import java.util.List;

import data.ServerDatabase;
import databinding.ServerRowBinding;
import prefs.PrefsManager;

/** The change buttons' click listeners; kind 0: ChangerFragment's button that changes the server. */
public final class ChangeClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public ChangeClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0 throws IllegalStateException, and owner must be a ChangerFragment.
        switch (kind) {
            case 0:
                chooseServer((ChangerFragment) owner);
                break;
            default:
                throw new IllegalStateException("ChangeClickListener kind " + kind);
        }
    }

    /** Lists the servers; the one picked becomes changer_selection and is shown. */
    static void chooseServer(final ChangerFragment fragment) {
        final List<ServerDatabase.Entry> servers = new ServerDatabase(fragment.requireContext()).getEntries();
        final ArrayAdapter<ServerDatabase.Entry> rows =
                new ArrayAdapter<ServerDatabase.Entry>(fragment.requireContext(), 0, servers) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // A recycled row is rebound with bind, which finds its two TextViews
                        // again, rather than inflated anew.
                        final ServerRowBinding row = convertView == null
                                ? ServerRowBinding.inflate(fragment.getLayoutInflater(), parent, false)
                                : ServerRowBinding.bind(convertView);
                        row.rowName.setText(getItem(position).name);
                        row.rowIp.setText(getItem(position).ipPrimary);
                        return row.getRoot();
                    }
                };
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.choose_server)
                .setAdapter(rows, (dialog, which) -> {
                    PrefsManager.instance(fragment.requireActivity());
                    // apply writes the preference in the background, so showServer runs without
                    // waiting for the disk.
                    PrefsManager.prefs.edit().putInt("changer_selection", which).apply();
                    fragment.showServer(which);
                })
                .show();
    }
}
