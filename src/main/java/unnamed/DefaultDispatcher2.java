package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

/** Coroutine dispatchers: DISPATCHER is the IO dispatcher (database work), Default the default one. */
public final class DefaultDispatcher2 {
    private DefaultDispatcher2() {
    }

    public static final CoroutineContext DISPATCHER = Dispatchers.getIO();
    public static final CoroutineContext Default = Dispatchers.getDefault();
    /** DnsLatencyRefreshTask's name for the IO dispatcher its steps run on. */
    public static final CoroutineContext dispatcher = DISPATCHER;
}
