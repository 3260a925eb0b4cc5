package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

/**
 * The library part of an R8-merged holder: Arrangement constants and MaterialTheme's typography and
 * colorScheme (receiver and flags dropped by R8). SPACED, NOTICE_BLOCK and ANCHOR_BLOCK are not here
 * (an undetermined HorizontalOrVertical arrangement; the app's composable singletons).
 */
public final class Layouts {
    private Layouts() {}

    /** Arrangement.Start. */
    public static final Arrangement.Horizontal START_ROW = Arrangement.INSTANCE.getStart();

    /** Arrangement.Top. */
    public static final Arrangement.Vertical TOP_COLUMN = Arrangement.INSTANCE.getTop();

    /** MaterialTheme.typography. */
    public static Typography typography(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6);
    }

    /** MaterialTheme.colorScheme. */
    public static ColorScheme colors(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 6);
    }
}
