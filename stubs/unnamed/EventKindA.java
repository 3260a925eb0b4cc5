package unnamed;

import kotlinx.serialization.KSerializer;

/** Stand-in for RevenueCat's BackendEvent (RevenueCat is not rebuilt): the sealed base of the event stand-ins; its serializer is ValueSupplier kind 23. */
public abstract class EventKindA {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) new ValueSupplier((byte) 23).invoke();
        }
    }
}
