package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The library part of an R8-merged holder: Arrangement constants and MaterialTheme's typography and
 * colorScheme (receiver and flags dropped by R8), and the app's composable singletons NOTICE_BLOCK and
 * ANCHOR_BLOCK.
 */
public final class Layouts {
    private Layouts() {}

    /** Arrangement.Start. */
    public static final Arrangement.Horizontal START_ROW = Arrangement.INSTANCE.getStart();

    /** Arrangement.Top. */
    public static final Arrangement.Vertical TOP_COLUMN = Arrangement.INSTANCE.getTop();

    /**
     * The arrangement of versionHeader's row and column (a HorizontalOrVertical one). Guess:
     * Arrangement.Center.
     */
    public static final Arrangement.HorizontalOrVertical SPACED = Arrangement.INSTANCE.getCenter();

    /** The notice's body text (a ComposableSingletons lambda of the app). */
    public static final ComposableLambda NOTICE_BLOCK = AnalyticsSingletons.noticeBlock;

    /** menuAnchor's anchor content (a ComposableSingletons lambda of the app). */
    public static final ComposableLambda ANCHOR_BLOCK = AnalyticsSingletons.anchorBlock;

    /** MaterialTheme.typography. */
    public static Typography typography(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6);
    }

    /** MaterialTheme.colorScheme. */
    public static ColorScheme colors(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 6);
    }
}
