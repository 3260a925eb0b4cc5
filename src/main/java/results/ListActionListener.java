/*
 * Turns a button click into a re-sort of the results list, with the kind fixed at construction
 * choosing the comparator; kind 0 orders rows by ascending ping.
 */
package results;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Click listeners acting on Results' list; kind 0: the ping button (lowest first). */
public final class ListActionListener implements View.OnClickListener {
    private final int kind;
    private final RecyclerView list;

    public ListActionListener(int kind, Object owner, RecyclerView list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ResultsAdapter.sort(list, ResultsAdapter.BY_PING);
                break;
            default:
                // Any other kind fails on its first click, not at construction.
                throw new IllegalStateException("ListActionListener kind " + kind);
        }
    }
}
