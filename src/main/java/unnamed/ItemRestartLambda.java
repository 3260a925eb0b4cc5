/*
 * Keeps the item and flags of one AppUtils.textCard call so Compose can repeat that call on the
 * same item.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of AppUtils.textCard (kind 5): recomposes the card for the same item. */
public final class ItemRestartLambda implements Function2<Composer, Integer, Unit> {
    private final TextItem item;
    private final int changed;
    private final byte kind;

    public ItemRestartLambda(TextItem item, int changed, byte kind) {
        this.item = item;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0, set by changed | 1, makes the replayed card recompose rather than skip.
        AppUtils.textCard(item, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
