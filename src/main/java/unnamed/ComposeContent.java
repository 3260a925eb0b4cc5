package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function2;

/** activity-compose setContent(content) (no parent composition): ContentSetter under the settings screens' name. */
public final class ComposeContent {
    private ComposeContent() {}

    public static void setContent(ComponentActivity activity, Function2 content) {
        ContentSetter.setContent(activity, content);
    }
}
