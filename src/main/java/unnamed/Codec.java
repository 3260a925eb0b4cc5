/*
 * Wraps a kotlin.Lazy built from the given factory and forwards both Lazy methods to it. The
 * factory runs on the first getValue, and later reads return the stored result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** CodecRegistry's entry: lazy(factory), a kotlin.Lazy built once from its factory. */
public final class Codec implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public Codec(Function0<Object> factory) {
        this.delegate = LazyKt.lazy(factory);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    /**
     * False until a getValue call has finished building the value.
     */
    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
