/*
 * Answers configuration and status queries by forwarding them to a provider stored in delegate,
 * which starts empty. Until one is stored, getConfig returns the shared FALLBACK settings and both
 * flags read false. The constructor registers a callback built over this instance with the given
 * registry.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingProvider {
    public static final RequestSettings FALLBACK = new RequestSettings((byte) 1);
    public final AtomicReference delegate = new AtomicReference(null);
    public final CallbackRegistry registry;

    public DelegatingProvider(CallbackRegistry registry) {
        this.registry = registry;
        registry.register(new SwitchCallback((byte) 7, this));
    }

    public final RequestSettings getConfig() {
        DelegatingProvider delegateProvider = (DelegatingProvider) this.delegate.get();
        // Reading the reference once into a local means a concurrent change cannot swap the
        // delegate between the null check and the call.
        return delegateProvider == null ? FALLBACK : delegateProvider.getConfig();
    }

    public final boolean isActive() {
        DelegatingProvider delegateProvider = (DelegatingProvider) this.delegate.get();
        return delegateProvider != null && delegateProvider.isActive();
    }

    public final boolean isEnabled() {
        DelegatingProvider delegateProvider = (DelegatingProvider) this.delegate.get();
        return delegateProvider != null && delegateProvider.isEnabled();
    }
}
