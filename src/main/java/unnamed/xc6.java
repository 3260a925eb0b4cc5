/*
 * Process-wide access point. initialize stores a ResourceHolder built from the application
 * context, and getInstance obtains the xc6 from that holder's source. The constructor keeps two
 * clocks, an event store and a scheduler, then immediately runs a kind 25 DispatchTask on the
 * executor taken from its last argument. buildTransport pairs a set of payload encodings with a
 * backend whose extras carry the config's endpoint and key.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class xc6 {
    public static volatile ResourceHolder instance;
    public final Clock2 wallClock;
    public final Clock2 uptimeClock;
    public final EventStore eventStore;
    public final WorkScheduler scheduler;


    public xc6(Clock2 clientHealthClock, Clock2 clock, EventStore eventStore, WorkScheduler scheduler, SubscriptionParser batchCompressionEnabler) {
        this.wallClock = clientHealthClock;
        this.uptimeClock = clock;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        Executor executor = (Executor) batchCompressionEnabler.executor;
        DispatchTask task = new DispatchTask((byte) 25, batchCompressionEnabler);
        executor.execute(task);
    }

    public static xc6 getInstance() {
        ResourceHolder openssl = instance;
        // initialize must have run first; otherwise getInstance fails with Not initialized!.
        if (openssl != null) {
            return (xc6) openssl.source.get();
        }
        g60.throwIllegalState("Not initialized!");
        return null;
    }

    public static void initialize(Context applicationContext) {
        // Double-checked locking on the volatile field builds the holder at most once, even under
        // concurrent calls. Later calls with another context are ignored.
        if (instance == null) {
            synchronized (xc6.class) {
                if (instance == null) {
                    HolderBuilder i = new HolderBuilder();
                    // A null context fails here with NullPointerException before the builder is
                    // used.
                    applicationContext.getClass();
                    i.context = applicationContext;
                    instance = i.build();
                }
            }
        }
    }

    public final TransportProvider buildTransport(ApiConfig apiConfig) {
        Set unmodifiableSet;
        // A config yields a read-only view of the supported encodings; with no config, only proto
        // is offered.
        if (apiConfig != null) {
            unmodifiableSet = Collections.unmodifiableSet(ApiConfig.SUPPORTED_ENCODINGS);
        } else {
            unmodifiableSet = Collections.singleton(new PayloadEncoding("proto"));
        }
        ContextBuilder e = hu.a();
        apiConfig.getClass();
        e.backendName = "";
        String endpoint = apiConfig.endpoint;
        String apiKey = apiConfig.apiKey;
        // Extras stay null only when both endpoint and key are null. Otherwise PrefixUtils.concat
        // joins the 1$ prefix, the endpoint, a backslash and the key, with a null key replaced by
        // an empty string, and the result is encoded as UTF-8.
        byte[] bytes = (apiKey == null && endpoint == null) ? null : PrefixUtils.concat("1$", endpoint, "\\", apiKey == null ? "" : apiKey).getBytes(Charset.forName("UTF-8"));
        e.extras = bytes;
        hu backend = e.build();
        return new TransportProvider(unmodifiableSet, backend, this);
    }

    public final WorkScheduler getScheduler() {
        return scheduler;
    }

}
