package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.vector.ImageVector
import org.jetbrains.compose.resources.StringResource

// What ButtonActionLambda (the app's icon and text content) calls under the shrinker's names.

object p17 {
    /** The back arrow (CommonUtils2.getArrowBackIcon). */
    @JvmStatic
    fun C(): ImageVector = CommonUtils2.getArrowBackIcon()
}

object zg5 {
    private val diamond by lazy { icon("Placeholder.Diamond", "M12,2L22,12 12,22 2,12z") }

    /** An icon whose builder the first commit lacks: a placeholder, a solid diamond. */
    @JvmStatic
    fun a(): ImageVector = diamond
}

/**
 * A generated Res.string holder whose keys neither the code nor its uses name (ButtonActionLambda kinds 4,
 * 16, 19 and 24, which nothing in the program composes): no key is given to them.
 */
object iu5 {
    @JvmField val L: Lazy<StringResource> = lazy { error("the first commit names no key for iu5.L") }
    @JvmField val l0: Lazy<StringResource> = lazy { error("the first commit names no key for iu5.l0") }
    @JvmField val e0: Lazy<StringResource> = lazy { error("the first commit names no key for iu5.e0") }
}

/** colorScheme.onPrimaryContainer, unboxed (field order, as UtilsNames.kt's a, b, n, p, q). */
val ColorScheme.d: Long get() = onPrimaryContainer.value.toLong()
