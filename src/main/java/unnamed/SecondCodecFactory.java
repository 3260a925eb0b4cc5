package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds CodecRegistry's Xt string resource entries (codecXtN): StringResourceSupplier's entry of the same kind
 * (the DNS error texts DnsResponseParser reads (codecNoResponse = Xt13 ...)). The readers cast the value to StringResourceEntry.
 */
public final class SecondCodecFactory implements Function0<Object> {
    public final byte kind;

    public SecondCodecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new StringResourceSupplier(kind).invoke();
    }
}
