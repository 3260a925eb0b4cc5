/*
 * Resolves an Android Typeface for a weight and style, either from the default family or from a
 * given FontFamily.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public interface TypefaceLoader {
   Typeface resolveDefault(FontWeight weight, int style);

   Typeface resolveFamily(FontFamily family, FontWeight weight, int style);
}
