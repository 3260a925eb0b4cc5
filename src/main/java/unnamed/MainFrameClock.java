package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.lang.reflect.Constructor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Compose's AndroidUiDispatcher built for a choreographer and handler (its constructor is private, so it is
 * reached by reflection); this dispatcher hands every dispatch to it, and frameClock is its frame clock.
 */
public final class MainFrameClock extends CoroutineDispatcher {
    /** AndroidUiDispatcher's companion (the decompiled code reads it before building the Main context). */
    public static final Object main = AndroidUiDispatcher.Companion;

    public final AndroidUiDispatcher dispatcher;
    public final MonotonicFrameClock frameClock;

    public MainFrameClock(Choreographer choreographer, Handler handler) {
        try {
            Constructor<AndroidUiDispatcher> constructor = AndroidUiDispatcher.class.getDeclaredConstructor(Choreographer.class, Handler.class);
            constructor.setAccessible(true);
            this.dispatcher = constructor.newInstance(choreographer, handler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        this.frameClock = dispatcher.getFrameClock();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
