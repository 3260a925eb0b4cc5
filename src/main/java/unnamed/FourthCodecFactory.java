package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds CodecRegistry's Zt string resource entries (codecZtN): ResourceFactory's entry of the same kind
 * (kinds 0..8, all strings). The readers cast the value to StringResourceEntry.
 */
public final class FourthCodecFactory implements Function0<Object> {
    public final byte kind;

    public FourthCodecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ResourceFactory(kind).invoke();
    }
}
