/*
 * Builds a Handler whose messages are asynchronous, so sync barriers on the looper do not delay
 * them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/** HandlerCompat.createAsync(looper) under the decompiled name. */
public final class HandlerFactory {
    private HandlerFactory() {}

    public static Handler create(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
