package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** runBlocking(context, block) under the decompiled names. */
public final class ContextBuilders {
    private ContextBuilders() {}

    public static Object blockOn(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Kotlin callers see runBlocking's InterruptedException unchecked; it is kept as the cause.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** The same runBlocking, under the name DnsResponseParser's string formatting reads it by. */
    public static Object format(CoroutineContext context, Function2 block) {
        return blockOn(context, block);
    }
}
