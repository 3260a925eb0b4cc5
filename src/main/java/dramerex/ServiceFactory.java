/*
 * Builds one value per call from a shared source supplier, choosing how by the type code given at
 * construction. Most codes read the supplier once and either return the result cast to the
 * expected type or wrap it in an adapter, some of which take their own byte code. A few codes hand
 * over the supplier itself, so reading is put off. Each call to get runs the chosen branch again,
 * so wrappers are new objects every time.
 */
package dramerex;

import unnamed.AnySource;
import unnamed.DelegateSource;
import unnamed.LaunchScope;
import unnamed.LazySource;
import unnamed.LinkSource;
import unnamed.RawProvider;
import unnamed.SourceSupplier;
import unnamed.ValueSupplier;

public final class ServiceFactory implements ValueSupplier {
    public final byte type;
    public final SourceSupplier provider;

    public ServiceFactory(final SourceSupplier provider, final byte type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The cast in each branch must match what the supplier yields for that code; a mismatch
        // fails with ClassCastException when get is called, not at construction.
        switch (type) {
            case 0:
                return new ProviderWrapper(((RawProvider) provider.get()));
            case 1:
                return ((ProvidedValue) provider.get());
            case 2:
                return new DelegatingProvider(((ProviderSource) provider.get()), (byte) 3);
            case 3:
                return new ValueWrapper(((ValueSource) provider.get()));
            case 4:
                return new DelegatingProvider(((DelegateSource) provider.get()), (byte) 0);
            case 5:
                return new SharedSourceWrapper(((SharedSource) provider.get()));
            case 6:
                return new DelegatingProvider(((OptionSource) provider.get()), (byte) 1);
            case 7:
                // Passes the supplier rather than its value, so provider.get is not called here;
                // codes 7 and 12 build the same kind of object.
                return new LazySource(provider, false);
            case 8:
                return ((OptionValue) provider.get());
            case 9:
                return new DelegatingProvider(((ScopedComponent) provider.get()), (byte) 0);
            case 10:
                return new DelegatingProvider(((QuerySource) provider.get()), (byte) 1);
            case 11:
                return new LinkWrapper(((LinkSource) provider.get()));
            case 12:
                return new LazySource(provider, false);
            case 13:
                return new UnitWrapper(((UnitSource) provider.get()));
            case 14:
                return ((ValueHolder) provider.get());
            case 15:
                return ((BoundValue) provider.get());
            case 16:
                return new DelegatingProvider(((VersionSource) provider.get()), (byte) 3);
            case 17:
                return new SharedSourceAdapter(((SharedSource) provider.get()));
            case 18:
                return new SharedSourceBinder(((SharedSource) provider.get()));
            case 19:
                return new DelegatingProvider(((UsageSource) provider.get()), (byte) 1);
            case 20:
                return ((AnySource) provider.get());
            case 21:
                return new DeferredSource(provider, false);
            case 22:
                return ((CachedValue) provider.get());
            case 23:
                return new DelegatingProvider(((EventSource) provider.get()), (byte) 4);
            case 24:
                return ((DataValue) provider.get());
            case 25:
                return new ScopedComponent(((LaunchScope) provider.get()));
            case 26:
                return new KeyWrapper(((KeySource) provider.get()));
            // Joins a fixed prefix with the supplied string, so the supplier must yield a String
            // here.
            case 27:
                return "afma-sdk-a-v".concat((String) provider.get());
            case 28:
                return new DelegatingProvider(((LinkWrapper) provider.get()), (byte) 0);
            // Any other code, including negative byte values and codes above 28, reads the
            // supplier and casts the result to FallbackValue.
            default:
                return ((FallbackValue) provider.get());
        }
    }
}
