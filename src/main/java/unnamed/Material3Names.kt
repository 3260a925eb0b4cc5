@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// The decompiler's names for material3 (card colors, named "button" there) in DnsUtils.kt.

/** ColorScheme.defaultCardColorsCached (internal): CardDefaults' cached default card colors. */
var ColorScheme.defaultButtonColors: CardColors?
    get() = defaultCardColorsCached
    set(value) {
        defaultCardColorsCached = value
    }

/**
 * CardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) from the
 * colors as the decompiled code holds them: unboxed (Long) or, where it reads them back from a
 * CardColors, boxed (Color).
 */
fun ButtonColorSet(
    containerColor: Any,
    contentColor: Any,
    disabledContainerColor: Any,
    disabledContentColor: Any
): CardColors = CardColors(
    colorOf(containerColor),
    colorOf(contentColor),
    colorOf(disabledContainerColor),
    colorOf(disabledContentColor)
)

private fun colorOf(value: Any): Color = if (value is Color) value else Color((value as Long).toULong())
