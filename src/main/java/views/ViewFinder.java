package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view lookup the bindings' code calls: hands on to ViewBindings. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The child of root (root itself included) with the given id, or null. */
    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
