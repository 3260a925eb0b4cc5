package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds CodecRegistry's Yt string resource entries (codecYtN): StringResourceProvider's entry of the same kind
 * (kinds 0..29). The readers cast the value to StringResourceEntry.
 */
public final class ThirdCodecFactory implements Function0<Object> {
    public final byte kind;

    public ThirdCodecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new StringResourceProvider(kind).invoke();
    }
}
