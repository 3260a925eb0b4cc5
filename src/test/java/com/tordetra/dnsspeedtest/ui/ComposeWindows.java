/*
 * Gathers every Compose semantics node shown in an activity's windows, including the windows of
 * dialogs whose context unwraps to that activity, for tests to search by text or action. nodes
 * reads the platform's list of root views through reflection, keeps the roots that belong to the
 * activity, and walks each view tree. At every Compose root it forces a measure and layout pass,
 * then adds the unmerged semantics tree depth-first, each parent before its children.
 */
package com.tordetra.dnsspeedtest.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.List;

/** The Compose semantics nodes of an activity's windows (its own and its dialogs'), as StartApp reads them. */
public final class ComposeWindows {
    private ComposeWindows() {}

    @SuppressWarnings("unchecked")
    public static List<SemanticsNode> nodes(Activity activity) {
        List<SemanticsNode> out = new ArrayList<>();
        try {
            // WindowManagerGlobal and its mViews field are hidden platform API, so they are
            // reached only by reflection.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // The list is copied first, so a change to the platform's list during the walk does
            // not affect the loop.
            for (View root : new ArrayList<>((List<View>) views.get(instance))) {
                // A root belongs to the activity when it is the activity's own decor view, or when
                // its context unwraps to the activity, as with a dialog's window.
                if (root == activity.getWindow().getDecorView() || activityOf(root.getContext()) == activity) collect(root, out);
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes a test failure rather than an empty list.
            throw new AssertionError(e);
        }
        return out;
    }

    public static List<SemanticsNode> descendants(SemanticsNode node) {
        List<SemanticsNode> out = new ArrayList<>();
        for (SemanticsNode child : node.getChildren()) collect(child, out);
        return out;
    }

    private static Activity activityOf(Context context) {
        // Unwraps ContextWrapper layers until it reaches an Activity. The result is null when the
        // chain ends at a context that is neither an Activity nor a wrapper.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static void collect(View view, List<SemanticsNode> out) {
        if (view instanceof RootForTest) {
            // Without a drawing surface nothing draws the window, and Compose measures (and lays out
            // the lazy list's items) when it draws: measure here as a drawn frame would.
            ((RootForTest) view).measureAndLayoutForTest();
            // The unmerged tree keeps each text and click action on its own node instead of
            // merging them into their parents.
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Child views are walked as well, so a Compose root that is also a ViewGroup has both
            // its semantics and its child views collected.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /**
     * Adds nodes in pre-order, with each node placed before its descendants.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }
}
