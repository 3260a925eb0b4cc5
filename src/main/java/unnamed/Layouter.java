package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Merged static holder; here the jobs that the app's coroutine scopes are built on. */
public final class Layouter {
    private Layouter() {}

    /** SupervisorJob(): a failing child does not cancel the scope. */
    public static CompletableJob newJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** The job of AdManager's scope (also a SupervisorJob). */
    public static CoroutineContext mainContext() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** The Activity a Context is or wraps; null when there is none. */
    public static android.app.Activity findActivity(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof android.app.Activity ? (android.app.Activity) context : null;
    }
}
