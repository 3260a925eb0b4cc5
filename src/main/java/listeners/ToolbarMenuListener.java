/*
 * Sends each toolbar menu click, whichever item it is, to ChangeClickListener.chooseServer for the
 * fragment given at construction.
 */
package listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tordetra.dnsspeedtest.DNS_Changer.ChangerFragment;

/** ChangerFragment's toolbar menu: an item starts the server choice. */
public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    private final ChangerFragment fragment;

    public ToolbarMenuListener(ChangerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ChangeClickListener.chooseServer(fragment);
        // True tells the toolbar the click was handled.
        return true;
    }
}
