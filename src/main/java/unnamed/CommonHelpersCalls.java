/*
 * Gives Kotlin callers package-private static methods that each forward to one composable or
 * layout function with an explicit composer. Most pass their arguments through unchanged. Two
 * adjust them: dialog drops properties when mask bit 2 is set, and rememberSaveLauncher fixes the
 * contract and its own changed bits. None of the methods keeps state.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The composable calls CommonHelpers.kt makes with an explicit composer (Kotlin cannot pass one): the
 * library's Dialog, rememberLauncherForActivityResult and row/column measure policies, and the app's own
 * composables in CommonHelpersContent.kt. The Kotlin holders in CommonHelpersContent.kt hand on to these.
 */
final class CommonHelpersCalls {
    private CommonHelpersCalls() {}

    /** Dialog(onDismissRequest, properties, content); mask bit 2 leaves properties at DialogProperties(). */
    static void dialog(Function0 onDismiss, Object properties, Function2 content, Composer composer, int changed,
            int mask) {
        // With bit 2 of mask set, null replaces the properties argument before the cast, so
        // whatever object was passed is ignored. The mask still goes on, and the library uses its
        // default. Example: mask 2 with properties "x" casts null, so no ClassCastException
        // occurs.
        AndroidDialog_androidKt.Dialog(onDismiss,
                (mask & 2) != 0 ? null : (androidx.compose.ui.window.DialogProperties) properties, content, composer,
                changed, mask);
    }

    /** rememberLauncherForActivityResult(CreateDocument of any MIME type, onResult): the export's file picker. */
    static Object rememberSaveLauncher(Function1 onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.CreateDocument("*/*"), onResult, composer, 0);
    }

    static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** DisableSelection(content). */
    static void disableSelection(Function2 content, Composer composer, int changed) {
        androidx.compose.foundation.text.selection.SelectionContainerKt.DisableSelection(content, composer, changed);
    }

    /**
     * This and the next two methods forward to the Kotlin composables in CommonHelpersContent.kt,
     * passing the composer and changed parameters the Kotlin compiler adds to them.
     */
    static void detailRow(String label, String value, Composer composer, int changed) {
        CommonHelpersContentKt.DetailRow(label, value, composer, changed);
    }

    static void detailExtras(DnsRecord item, boolean isExpanded, Function0 onToggle, Composer composer,
            int changed) {
        CommonHelpersContentKt.DetailExtras(item, isExpanded, onToggle, composer, changed);
    }

    /**
     * mask is HintChip's default-argument bitmask; a set bit for modifier makes it use its default
     * Modifier.
     */
    static void hintChip(String text, Modifier modifier, Composer composer, int changed, int mask) {
        CommonHelpersContentKt.HintChip(text, modifier, composer, changed, mask);
    }
}
