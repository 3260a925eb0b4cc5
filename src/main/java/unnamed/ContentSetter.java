/*
 * Installs Compose content as an activity's root view.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

/** activity-compose setContent(content) (no parent composition). */
public final class ContentSetter {
    private ContentSetter() {}

    public static void setContent(ComponentActivity activity, Function2 content) {
        // A null parent leaves the composition unlinked from any enclosing composition context.
        ComponentActivityKt.setContent(activity, null, content);
    }
}
