/*
 * Adapts a list of Server objects to an AdapterView, with each server shown as one text row
 * holding its name.
 */
package servers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** The servers as list rows (their names). */
public final class ServerAdapter extends BaseAdapter {
    private final List<Server> servers;

    public ServerAdapter(List<Server> servers) {
        this.servers = servers;
    }

    @Override
    public int getCount() {
        return servers.size();
    }

    @Override
    public Server getItem(int position) {
        return servers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; otherwise the platform's single-line layout is inflated,
        // and its root is a TextView, so the cast holds.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(getItem(position).getName());
        return row;
    }
}
