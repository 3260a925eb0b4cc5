// Stand-in for an ads SDK internal (the SDK object AdInitSuspendLambda kind 4 runs on; the ads SDK is not rebuilt).
package dramerex;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;
import kotlinx.coroutines.Job;

public class ff3 {
    /** Settings; d.s reads flags. */
    public final Settings d = new Settings();
    /** Set once the SDK is shut down. */
    public final AtomicBoolean y = new AtomicBoolean();
    public volatile boolean z;
    /** The consent strings provider (lateinit). */
    public ConsentStringsProvider A;
    /** Supplies the event handler (a ux0). */
    public Supplier<Object> p = () -> new ux0();

    public static final class Settings {
        public final Flags s = new Flags();
    }

    public static final class Flags {
        /** The flag's value, or defaultValue when the flag is absent (always, in this stand-in). */
        public Object read(String key, Object defaultValue, Object type) {
            return defaultValue;
        }
    }

    public static final class ConsentStringsProvider {
        /** Completes when the provider is ready. */
        public final Job C = kotlinx.coroutines.JobKt.Job(null);
    }
}
