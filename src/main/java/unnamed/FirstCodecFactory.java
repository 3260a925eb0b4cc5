package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds CodecRegistry's Dm string resource entries (codecDmN): StringResourceFactory3's entry of the same kind
 * (its kinds 5..29; Dm21 (no field) = technical_details, the details header). The readers cast the value to StringResourceEntry.
 */
public final class FirstCodecFactory implements Function0<Object> {
    public final byte kind;

    public FirstCodecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new StringResourceFactory3(kind).invoke();
    }
}
