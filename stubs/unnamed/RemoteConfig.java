package unnamed;

import kotlinx.serialization.KSerializer;

/** Stand-in for RevenueCat's BackendStoredEvent (RevenueCat is not rebuilt): the sealed base of the stored-event stand-ins; its serializer is ValueSupplier's default kind. */
public abstract class RemoteConfig {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) new ValueSupplier((byte) 29).invoke();
        }
    }
}
