/*
 * Opens the Results activity for any toolbar menu item clicked on the speed screen, using the
 * fragment's context, and reports the click as handled.
 */
package speedtest;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tordetra.dnsspeedtest.Speed_Test.Results;
import com.tordetra.dnsspeedtest.Speed_Test.SpeedFragment;

/** SpeedFragment's toolbar: an item opens the speed-test history (the toolbar has no menu). */
public final class OptionsMenuListener implements Toolbar.OnMenuItemClickListener {
    private final SpeedFragment fragment;

    public OptionsMenuListener(SpeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // requireContext throws if the fragment is no longer attached.
        fragment.startActivity(new Intent(fragment.requireContext(), Results.class));
        return true;
    }
}
