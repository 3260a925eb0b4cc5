/*
 * Scales the owner's content by startOffset and, when the scale really changes, emits a scroll
 * offset and a clamped delta on scrollEvents. Both values are scaled by the ratio of the new scale
 * to the old one.
 */
package unnamed

suspend fun ScrollAnimationEffect(
    owner: ImageHolder,
    startOffset: Float,
    targetOffset: Float,
    onScroll: () -> Float
) {
    val scale = owner.scaleState
    val layout = owner.layout
    val bounds = owner.contentBounds
    val range = owner.viewportRange
    // If any of the three inputs is null, the function returns before isAnimating is touched.
    if (layout == null || bounds == null || range == null) {
        return
    }
    val start = range.start
    owner.isAnimating = true
    val startScale = scale.currentScale()
    owner.updateScale(scale.currentScale() * startOffset)
    // If updateScale leaves the scale unchanged, nothing is emitted.
    if (scale.currentScale() != startScale) {
        val start2 = onScroll()
        val end = range.end - start
        val scaleDelta = scale.currentScale() / startScale
        val w = bounds.contentWidth * scaleDelta
        val h = bounds.headerHeight * scaleDelta
        val r = bounds.footerHeight * scaleDelta
        val cx = bounds.topPadding
        val cy = bounds.bottomPadding
        val targetPx = layout.directionFactor()
        val endRaw = cx + cy + (h + r + w * (layout.contentSize().width() / layout.contentSize().height()).toFloat()) - end
        val offset = targetPx * endRaw
        // Only one direction survives: when not reversed, an offset of 12 becomes 0 while -5 stays
        // -5; when reversed, negatives become 0.
        val delta = if (if (layout.isReversed()) {
                offset < 0.0f
            } else {
                offset > 0.0f
            }
        ) 0.0f else offset
        val iOff2 = ((targetOffset + start2) - start) - bounds.topPadding
        // With startScale 1, a new scale of 2 and iOff2 10, this gives start2 + 20 - 10, which is
        // start2 + 10.
        val dps = Offset(start2 + (scale.currentScale() / startScale * iOff2) - iOff2)
        owner.scrollEvents.emit(Pair(dps, kotlin.math.ceil(delta)))
    }
}
