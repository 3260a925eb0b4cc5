/*
 * Exposes Compose's row measure policy under two static names. measurePolicy forwards to
 * rowPolicy, which calls RowKt.rowMeasurePolicy with the same arguments, so both names return the
 * same policy for the same inputs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy, as the inlined Row calls it. */
public final class RowPolicies {
    /**
     * The private constructor blocks instances, so callers use only the static methods.
     */
    private RowPolicies() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // The composer and its change bitmask are passed through unchanged.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) (CommonUtils2.kt's name). */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}
