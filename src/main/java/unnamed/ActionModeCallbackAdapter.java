/*
 * Bridges a platform floating text ActionMode to a TextActionModeHelper. Creating and preparing
 * the menu both go through the helper's populateMenu, and the mode starts only if that leaves at
 * least one item. The helper's session is closed when the mode ends, and the placement rectangle
 * comes from the helper's contentRectProvider.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {
    public final TextActionModeHelper delegate;

    public ActionModeCallbackAdapter(final TextActionModeHelper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onActionItemClicked(final ActionMode actionMode, final MenuItem menuItem) {
        // Reports every item click as not handled by this callback.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(final ActionMode actionMode, final Menu menu) {
        this.delegate.populateMenu(menu);
        // An empty menu returns false, which stops the action mode from starting.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(final ActionMode actionMode) {
        this.delegate.session.close();
    }

    @Override
    public final void onGetContentRect(final ActionMode actionMode, final View view, final Rect rect) {
        final TextActionModeHelper delegate = this.delegate;
        final TextRange textRange = (TextRange)delegate.contentRectProvider.invoke();
        // Each float edge is rounded to the nearest pixel; for example, a left edge of 10.5
        // becomes 11.
        rect.set(Math.round(textRange.left), Math.round(textRange.top), Math.round(textRange.right), Math.round(textRange.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(final ActionMode actionMode, final Menu menu) {
        return this.delegate.populateMenu(menu);
    }
}
