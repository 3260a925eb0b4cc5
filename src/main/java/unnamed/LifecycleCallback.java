package unnamed;

import com.tordetra.dnsspeedtest.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callback MainActivity registers in ApplicationLifecycleObserver (kind 17, target: the MainActivity):
 * invoked with a Function1 that takes the answer, it runs the local-network permission check
 * (AppTaskRunner kind 17) on the activity's main thread.
 */
public final class LifecycleCallback implements Function1<Object, Unit> {
    public final byte kind;
    public final Object target;

    public LifecycleCallback(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object callback) {
        ((MainActivity) target).runOnUiThread(new AppTaskRunner(target, callback, kind));
        return Unit.INSTANCE;
    }
}
