/*
 * Dispatches a click by kind: kind 1 asks ResultsAdapter to reorder the given RecyclerView by
 * BY_DATE, and any other kind throws IllegalStateException.
 */
package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import results.ResultsAdapter;

/** Click listeners of a screen's list buttons; kind 1: Results' date button (newest first). */
public final class ListClickListener implements View.OnClickListener {
    /**
     * kind is fixed at construction, so one listener always performs the same action.
     */
    private final int kind;
    private final RecyclerView list;

    public ListClickListener(int kind, Object owner, RecyclerView list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                ResultsAdapter.sort(list, ResultsAdapter.BY_DATE);
                break;
            default:
                throw new IllegalStateException("ListClickListener kind " + kind);
        }
    }
}
