package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** DispatchFunction's library names that Java cannot spell. */
object GridSpans {
    /** A lazy-grid item span covering the scope's whole line: `{ GridItemSpan(maxLineSpan) }`, boxed as the span lambda returns it. */
    @JvmStatic
    fun fullLine(scope: LazyGridItemSpanScope): Any = GridItemSpan(scope.maxLineSpan)
}
