// Stand-in for kind 9 of a merged composable-lambda class (the block of AppUtils.defaultHashCoder); its body is not in the source, so it draws nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoderConfig implements Function2<Object, Object, Object> {
    public final byte kind;

    public CoderConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
