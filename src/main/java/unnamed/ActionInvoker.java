/*
 * Adapts a two-argument callback into a single AnalyticsHolder.sectionDivider call. The first
 * argument must be a Composer. The other values come from fields fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ActionInvoker implements BinaryFunction {
    public final boolean animated;
    public final byte mode;
    public final boolean inverted;

    public ActionInvoker(int mode, int inverted, boolean animated) {
        this.animated = animated;
        this.mode = (byte) mode;
        this.inverted = inverted != 0;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        Composer composer = (Composer) obj0;
        ((Integer) obj1).getClass();
        // The second argument, an Integer, is only null-checked. Setting bit 0 of mode before
        // updateChangedFlags always passes an odd value, so mode 4 becomes 5. The inverted flag is
        // passed as 1 or 0.
        AnalyticsHolder.sectionDivider(RecomposeScopeImplKt.updateChangedFlags(mode | 1), inverted ? 1 : 0, composer, animated);
        return Unit.INSTANCE;
    }
}
