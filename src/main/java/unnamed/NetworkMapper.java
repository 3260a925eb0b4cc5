package unnamed;

import kotlin.jvm.functions.Function1;

/** Merged one-argument lambda; kind 29 is filterNotNull's predicate (is the element null). */
public final class NetworkMapper implements Function1<Object, Object> {
    public final byte kind;

    public NetworkMapper(byte kind) {
        if (kind != 29) {
            throw new IllegalArgumentException("NetworkMapper kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value == null;
    }
}
