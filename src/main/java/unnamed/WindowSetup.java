package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** enableEdgeToEdge() with the default system bar styles. */
public final class WindowSetup {
    private WindowSetup() {}

    public static void apply(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
