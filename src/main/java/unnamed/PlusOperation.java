package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Merged two-argument lambda; kind 5 is CoroutineContext.plus's fold step: the accumulated context plus one element. */
public final class PlusOperation implements Function2<Object, Object, Object> {
    public final byte kind;

    public PlusOperation(byte kind) {
        if (kind != 5) {
            throw new IllegalArgumentException("PlusOperation kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        return ((CoroutineContext) accumulated).plus((CoroutineContext.Element) element);
    }
}
