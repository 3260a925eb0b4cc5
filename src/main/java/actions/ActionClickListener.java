/*
 * Routes clicks from one View.OnClickListener by the kind it was built with. Kind 2 re-sorts the
 * given RecyclerView through ResultsAdapter.sort with BY_DOWNLOAD.
 */
package actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import results.ResultsAdapter;

/** Click listeners of a screen's action buttons; kind 2: Results' download button (fastest first). */
public final class ActionClickListener implements View.OnClickListener {
    private final int kind;
    private final RecyclerView list;

    public ActionClickListener(int kind, Object owner, RecyclerView list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        // An unknown kind fails only when the button is pressed, not when the listener is built.
        switch (kind) {
            case 2:
                ResultsAdapter.sort(list, ResultsAdapter.BY_DOWNLOAD);
                break;
            default:
                throw new IllegalStateException("ActionClickListener kind " + kind);
        }
    }
}
