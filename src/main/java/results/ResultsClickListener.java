package results;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Results' upload button: sorts the list fastest upload first. */
public final class ResultsClickListener implements View.OnClickListener {
    private final RecyclerView list;

    public ResultsClickListener(Object owner, RecyclerView list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        ResultsAdapter.sort(list, ResultsAdapter.BY_UPLOAD);
    }
}
