/*
 * Lays out and draws the value labels of a horizontal chart axis. During measuring,
 * updateDimensions widens the start and end padding so the first and last labels fit. updateInsets
 * reserves vertical space for the axis line, the ticks and the tallest label, and horizontal space
 * for guideline overhang, and computeBounds then places the axis-line strip. draw clips the canvas
 * to the axis area, stretched to the start and end axis bounds held in the map, and asks axisModel
 * for the label values in the visible x range. It draws each label at its mapped x position, with
 * its width limited by the gap to the labels beside it.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ChartLabelLayer extends AxisLayerBase {
    /**
     * Supplies the first label offset, the label spacing and the list of label values to show; it
     * is also compared in equals and folded into hashCode.
     */
    public final ItemPlacer axisModel;
    /**
     * Created once; draw resets it and refills its path and rectangle with the clip rectangle, so
     * the same objects are reused on every draw.
     */
    public final PathHolder pathHolder;

    public ChartLabelLayer(ValueMapper textMapper, LabelComponent labelComponent, AxisValueFormatter valueFormatter, ValueMapper flagMapper, ValueMapper offsetMapper, ItemPlacer axisModel, AxisConfig axisConfig, AxisStyle axisStyle) {
        super(textMapper, labelComponent, valueFormatter, flagMapper, offsetMapper, axisConfig, axisStyle, 1);
        this.axisModel = axisModel;
        this.pathHolder = PathUtils.newPathHolder();
    }

    /**
     * Formats every value from the chart ranges with valueFormatter, measures each with the label
     * and keeps the widest; with no label or no values the result is 0. For labels measuring 20,
     * 35 and 28 px the result is 35.
     */
    public final float measureMaxLabelWidth(MeasureContext context) {
        Float maxWidth;
        LabelComponent label = this.label;
        if (label != null) {
            this.axisModel.getClass();
            Iterator it = RangeValues.valuesOf(context.getRanges()).iterator();
            if (it.hasNext()) {
                double value = ((Number) it.next()).doubleValue();
                AxisValueFormatter formatter = this.valueFormatter;
                float width = LabelComponent.getWidth(label, context, SharedHelpers.formatLabel(formatter, context, value, null), 0, 0, 0.0f, 12);
                while (it.hasNext()) {
                    width = Math.max(width, LabelComponent.getWidth(label, context, SharedHelpers.formatLabel(formatter, context, ((Number) it.next()).doubleValue(), null), 0, 0, 0.0f, 12));
                }
                maxWidth = width;
            } else {
                maxWidth = null;
            }
            if (maxWidth != null) {
                return maxWidth;
            }
        }
        return 0.0f;
    }

    @Override
    public final void updateInsets(MeasureContext context, MutableEdges insets, AxisDimensions dimensions, Object model) {
        AxisMath.getFullRange(context, dimensions);
        measureMaxLabelWidth(context);
        AxisMath.getFullRange(context, dimensions);
        // Space taken by the ticks depends on the tick position ordinal.
        int tickOrdinal = EnumOrdinals.ordinal(this.tickPosition);
        float tickOffset;
        // Ordinal 0 counts the full tick length, 1 counts none and 2 counts half, so a 4 px tick
        // adds 4, 0 or 2 px; any other ordinal goes to noBranchMatched and returns with the insets
        // untouched.
        if (tickOrdinal != 0) {
            if (tickOrdinal != 1) {
                if (tickOrdinal != 2) {
                    WhenErrors.noBranchMatched();
                    return;
                }
                tickOffset = getTickLength(context) / 2.0f;
            } else {
                tickOffset = 0.0f;
            }
        } else {
            tickOffset = getTickLength(context);
        }
        ItemPlacer placer = this.axisModel;
        LabelComponent label = this.label;
        float labelHeight;
        if (label == null) {
            labelHeight = 0.0f;
        } else {
            placer.getClass();
            // The tallest formatted label sets the label height; an empty value list reaches
            // noSuchElement and returns before any inset is changed.
            RangeValueIterator it = (RangeValueIterator) RangeValues.valuesOf(context.getRanges()).listIterator(0);
            if (!it.hasNext()) {
                CollectionErrors.noSuchElement();
                return;
            }
            double value = ((Number) it.next()).doubleValue();
            AxisValueFormatter formatter = this.valueFormatter;
            labelHeight = LabelComponent.getHeight(label, context, SharedHelpers.formatLabel(formatter, context, value, null), 0, 0.0f, 12);
            while (it.hasNext()) {
                labelHeight = Math.max(labelHeight, LabelComponent.getHeight(label, context, SharedHelpers.formatLabel(formatter, context, ((Number) it.next()).doubleValue(), null), 0, 0.0f, 12));
            }
        }
        // Example: a 1 px line, a 30 px tallest label and a full 8 px tick give 39 px.
        float height = getLineThickness(context) + labelHeight + tickOffset;
        ModelExtras extras = context.getModel().extras;
        CharSequence title = (CharSequence) this.titleSource.invoke(extras);
        int sizeOrdinal = EnumOrdinals.ordinal(1);
        if (sizeOrdinal != 0) {
            if (sizeOrdinal == 1) {
                height = Math.max(height, 0.0f);
            } else {
                WhenErrors.noBranchMatched();
                return;
            }
        } else {
            height += 0.0f;
        }
        // At a density of 2 the cap is 128 px, so a computed 150 px height becomes 128.
        float maxHeight = context.dpToPx(64.0f);
        if (height > maxHeight) {
            height = maxHeight;
        }
        float clampedHeight = AxisMath.clamp(height, context.dpToPx(0.0f), context.dpToPx(Float.POSITIVE_INFINITY));
        float guidelineThickness = getGuidelineThickness(context);
        this.axisModel.getClass();
        // The part of the guideline that sticks out past the start padding, floored at 0; a 2 px
        // guideline with 0.5 px padding leaves 1.5 px.
        float startOverhang = guidelineThickness - dimensions.startPadding;
        if (startOverhang < 0.0f) {
            startOverhang = 0.0f;
        }
        float endOverhang = getGuidelineThickness(context) - dimensions.endPadding;
        if (endOverhang < 0.0f) {
            endOverhang = 0.0f;
        }
        float left = insets.left;
        // Acts as max(left, startOverhang): an existing 1 px left inset is raised to 1.5 px in the
        // example above, while 3 px stays 3; the right inset follows the same rule.
        insets.left = !(left < startOverhang) ? left : startOverhang;
        float right = insets.right;
        insets.right = !(right < endOverhang) ? right : endOverhang;
        TopPosition top = TopPosition.INSTANCE;
        BottomPosition bottom = BottomPosition.INSTANCE;
        // Comparing the position with the top instance decides whether the height is required of
        // the top inset or of the bottom inset.
        if (bottom.equals(top)) {
            MutableEdges.ensureAtLeast(insets, clampedHeight, 0.0f, 13);
        } else if (bottom.equals(bottom)) {
            MutableEdges.ensureAtLeast(insets, 0.0f, clampedHeight, 7);
        } else {
            WhenErrors.noBranchMatched();
        }
    }

    @Override
    public final void computeBounds(DrawContext context, LayerBounds layerBounds) {
        Bounds contentBounds = context.layerBounds;
        this.axisModel.getClass();
        float guidelineThickness = getGuidelineThickness(context);
        MutableEdges edges = layerBounds.bounds;
        float left = contentBounds.left - guidelineThickness;
        BottomPosition bottom = BottomPosition.INSTANCE;
        TopPosition top = TopPosition.INSTANCE;
        Bounds axisBounds = this.bounds;
        float topEdge = bottom.equals(top) ? axisBounds.bottom - getLineThickness(context) : axisBounds.top;
        float right = contentBounds.right + guidelineThickness;
        float bottomEdge = bottom.equals(top) ? axisBounds.bottom : axisBounds.top + getLineThickness(context);
        edges.left = left;
        edges.top = topEdge;
        edges.right = right;
        edges.bottom = bottomEdge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (super.equals(obj) && (obj instanceof ChartLabelLayer)) {
            ItemPlacer other = ((ChartLabelLayer) obj).axisModel;
            if (ObjectEquality.areEqual(this.axisModel, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return EnumOrdinals.ordinal(1) + ((this.axisModel.hashCode() + (super.hashCode() * 31)) * 31);
    }

    @Override
    public final void updateDimensions(MeasureContext context, AxisDimensions dimensions) {
        LabelComponent label = this.label;
        if (label == null) {
            return;
        }
        ItemPlacer placer = this.axisModel;
        placer.getClass();
        ChartRanges ranges = context.getRanges();
        AxisMath.getFullRange(context, dimensions);
        measureMaxLabelWidth(context);
        placer.getClass();
        double minX = context.getRanges().getMinX();
        double firstOffset = placer.getFirstLabelOffset(context);
        // The first label value is minX plus firstLabelOffset steps of xStep.
        Double firstValue = context.getRanges().getXStep() * firstOffset + minX;
        placer.getClass();
        // Last label value that fits the label spacing before the end of the range.
        Double lastValue = context.getRanges().getMaxX() - (context.getRanges().getLength() - context.getRanges().getXStep() * placer.getFirstLabelOffset(context)) % (context.getRanges().getXStep() * placer.getLabelSpacing(context));
        // Example: minX 0, maxX 10, length 10, xStep 1, first offset 0 and spacing 3 give a first
        // value of 0 and a last value of 10 - 10 % 3 = 9.
        double firstDouble = firstValue;
        AxisValueFormatter formatter = this.valueFormatter;
        // Half the first label's width is needed before its centre; without scrolling, the
        // distance from minX to that label already covers part of it. A 40 px label at 0 needs 20
        // px, but at minX + 1 with a 16 px xSpacing it needs only 4 px.
        float startWidth = LabelComponent.getWidth(label, context, SharedHelpers.formatLabel(formatter, context, firstDouble, null), 0, 0, 0.0f, 12) / 2.0f;
        if (!context.isScrollEnabled()) {
            startWidth -= (float) (firstValue.doubleValue() - ranges.getMinX()) * dimensions.xSpacing;
        }
        AxisDimensions.ensurePadding(dimensions, startWidth, 0.0f, 23);
        // Same rule for the last label at the end: with the values above, a 40 px label at 9 and a
        // 16 px xSpacing need 20 - 16 = 4 px.
        float endWidth = LabelComponent.getWidth(label, context, SharedHelpers.formatLabel(formatter, context, lastValue, null), 0, 0, 0.0f, 12) / 2.0f;
        if (!context.isScrollEnabled()) {
            endWidth -= (float) ((ranges.getMaxX() - lastValue.doubleValue()) * dimensions.xSpacing);
        }
        AxisDimensions.ensurePadding(dimensions, 0.0f, endWidth, 15);
    }

    /**
     * Looks up the end-axis layer in the map and returns its left edge in LTR or its right edge in
     * RTL, or null when its bounds are empty.
     */
    public static Float getLeftAnchor(DrawContext context, Map map) {
        LayerBounds layerBounds = (LayerBounds) MapUtils.getValue(map, EndAxisKey.INSTANCE);
        if (layerBounds.bounds.isEmpty()) {
            return null;
        }
        MutableEdges edges = layerBounds.bounds;
        return context.measureContext.isLtr() ? edges.left : edges.right;
    }

    /**
     * Same lookup as getLeftAnchor, but for the start-axis layer.
     */
    public static Float getRightAnchor(DrawContext context, Map map) {
        LayerBounds layerBounds = (LayerBounds) MapUtils.getValue(map, StartAxisKey.INSTANCE);
        if (layerBounds.bounds.isEmpty()) {
            return null;
        }
        MutableEdges edges = layerBounds.bounds;
        return context.measureContext.isLtr() ? edges.left : edges.right;
    }

    /**
     * Left clip edge: the axis left minus the guideline overhang past the start padding, pushed
     * further left to the neighbouring axis edge when that edge is smaller. LTR consults the start
     * axis and RTL the end axis; with left 20, overhang 1.5 and anchor 0 the result is 0.
     */
    public final float computeLeft(DrawContext context, float labelWidth, Map map) {
        Float leftAnchor;
        if (context.measureContext.isLtr()) {
            leftAnchor = getRightAnchor(context, map);
        } else {
            leftAnchor = getLeftAnchor(context, map);
        }
        float left = this.bounds.left;
        AxisDimensions dimensions = context.dimensions;
        float guidelineThickness = getGuidelineThickness(context);
        this.axisModel.getClass();
        float overhang = guidelineThickness - dimensions.startPadding;
        float clipLeft = left - (overhang < 0.0f ? 0.0f : overhang);
        return leftAnchor != null ? Math.min(leftAnchor.floatValue(), clipLeft) : clipLeft;
    }

    /**
     * Mirror of computeLeft for the right clip edge, taking the larger of the anchor and
     * clipRight.
     */
    public final float computeRight(DrawContext context, float labelWidth, Map map) {
        Float leftAnchor;
        if (context.measureContext.isLtr()) {
            leftAnchor = getLeftAnchor(context, map);
        } else {
            leftAnchor = getRightAnchor(context, map);
        }
        float right = this.bounds.right;
        AxisDimensions dimensions = context.dimensions;
        float guidelineThickness = getGuidelineThickness(context);
        this.axisModel.getClass();
        float overhang = guidelineThickness - dimensions.endPadding;
        float clipRight = (overhang < 0.0f ? 0.0f : overhang) + right;
        return leftAnchor != null ? Math.max(leftAnchor.floatValue(), clipRight) : clipRight;
    }

    @Override
    public final void draw(DrawContext context, Map map) {
        float scroll = context.scroll;
        MeasureContext measureContext = context.measureContext;
        Bounds layerBounds = context.layerBounds;
        AxisDimensions dimensions = context.dimensions;
        context.canvas.save();
        TopPosition top = TopPosition.INSTANCE;
        BottomPosition bottom = BottomPosition.INSTANCE;
        boolean isTop = bottom.equals(top);
        int tickPosition = this.tickPosition;
        int tickOrdinal = EnumOrdinals.ordinal(tickPosition);
        float tickOffset;
        if (tickOrdinal != 0) {
            if (tickOrdinal != 1) {
                if (tickOrdinal != 2) {
                    WhenErrors.noBranchMatched();
                    return;
                }
                tickOffset = getTickLength(context) / 2.0f;
            } else {
                tickOffset = 0.0f;
            }
        } else {
            tickOffset = getTickLength(context);
        }
        Bounds axisBounds = this.bounds;
        // Labels start just past the line and tick: above them when at the top position, below
        // them otherwise. With top 100, a 1 px line and an 8 px tick, labels start at 109.
        float labelY = isTop ? (axisBounds.bottom - getLineThickness(context)) - tickOffset : getLineThickness(context) + axisBounds.top + tickOffset;
        DoubleRange fullRange = AxisMath.getFullRange(context, dimensions);
        double rangeEnd = fullRange.end;
        double rangeStart = fullRange.start;
        float maxLabelWidth = measureMaxLabelWidth(context);
        float clipLeft = computeLeft(context, maxLabelWidth, map);
        float clipRight = computeRight(context, maxLabelWidth, map);
        PathHolder holder = this.pathHolder;
        holder.reset();
        // Clip to the axis area widened by the neighbouring layers.
        float clipTop = Math.min(this.bounds.top, layerBounds.top);
        float clipBottom = Math.max(this.bounds.bottom, layerBounds.bottom);
        // Any NaN edge is reported through PathUtils.reportError before the rectangle is set.
        if (Float.isNaN(clipLeft) || Float.isNaN(clipTop) || Float.isNaN(clipRight) || Float.isNaN(clipBottom)) {
            PathUtils.reportError("Invalid rectangle, make sure no value is NaN");
        }
        RectF rect = holder.rect;
        // The rectangle is created on the first draw only and then kept in the holder.
        if (rect == null) {
            rect = new RectF();
            holder.rect = rect;
        }
        rect.set(clipLeft, clipTop, clipRight, clipBottom);
        Path path = holder.path;
        RectF clipRect = holder.rect;
        Path.Direction dir = PathUtils.toDirection(2);
        path.addRect(clipRect, dir);
        context.canvas.clip(holder);
        // Start edge of the axis in reading direction, moved back by scroll; startOffset then
        // shifts it in that same direction.
        float start = BoundsUtils.getStart(this.bounds, measureContext.isLtr()) - scroll;
        float labelStartX = dimensions.getStartOffset() * measureContext.getDirectionMultiplier() + start;
        double visibleStart = AxisMath.getFullRange(context, dimensions).start;
        // Turns scroll pixels into steps, then into x units, to find the first visible value. With
        // start 0, scroll 32, xSpacing 16 and xStep 1, visibleMin is 2; a 160 px wide layer adds
        // 10 steps, giving visibleMax 12.
        double scrolledSteps = context.getDirectionMultiplier() * scroll / dimensions.xSpacing;
        double visibleMin = context.getRanges().getXStep() * scrolledSteps + visibleStart;
        double visibleSteps = (layerBounds.right - layerBounds.left) / dimensions.xSpacing;
        double visibleMax = context.getRanges().getXStep() * visibleSteps + visibleMin;
        DoubleRange visibleRange = new DoubleRange(visibleMin, visibleMax);
        ItemPlacer placer = this.axisModel;
        // axisModel picks the label values from the visible range, the full range and the widest
        // label width.
        ArrayList values = placer.getLabelValues(context, visibleRange, fullRange, maxLabelWidth);
        placer.getClass();
        int count = values.size();
        int index = 0;
        int position = 0;
        while (position < count) {
            Object item = values.get(position);
            position++;
            int nextIndex = index + 1;
            // Guards against index overflow before index is used as a list position.
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            double value = ((Number) item).doubleValue();
            // Example: value 5, minX 0, xStep 1, xSpacing 16, LTR and a start x of 10 place the
            // label at 90.
            float labelX = (float) ((value - measureContext.getRanges().getMinX()) / measureContext.getRanges().getXStep()) * dimensions.xSpacing * measureContext.getDirectionMultiplier() + labelStartX;
            // index now points at the previous entry; it is set to nextIndex again at the end of
            // the loop.
            index--;
            Double previous = (Double) ListUtils.getOrNull(index, values);
            double previousValue;
            if (previous != null) {
                previousValue = previous;
            } else {
                // The first label has no predecessor, so the value mirrored across rangeStart is
                // used: value 1 with start 0 gives -1, a gap of 2.
                previousValue = 2.0 * rangeStart - value;
            }
            Double next = (Double) ListUtils.getOrNull(nextIndex, values);
            double nextValue;
            if (next != null) {
                nextValue = next;
            } else {
                // Likewise, the last label uses the value mirrored across rangeEnd.
                nextValue = 2.0 * rangeEnd - value;
            }
            int widthOrdinal = EnumOrdinals.ordinal(2);
            double ceil;
            // Maximum label width in px, rounded up from the gaps: ordinal 0 uses the gap to the
            // previous value, 2 the gap to the next, and any other the smaller of both. Gaps of 3
            // and 2 with xStep 1 and a 16 px xSpacing give 48, 32 or 32.
            if (widthOrdinal != 0) {
                if (widthOrdinal != 2) {
                    ceil = Math.ceil(Math.min(value - previousValue, nextValue - value) / measureContext.getRanges().getXStep() * dimensions.xSpacing);
                } else {
                    ceil = Math.ceil((nextValue - value) / measureContext.getRanges().getXStep() * dimensions.xSpacing);
                }
            } else {
                ceil = Math.ceil((value - previousValue) / measureContext.getRanges().getXStep() * dimensions.xSpacing);
            }
            int maxWidth = (int) ceil;
            LabelComponent label = this.label;
            if (label != null) {
                CharSequence text = SharedHelpers.formatLabel(this.valueFormatter, context, value, null);
                int verticalAlignment;
                if (bottom.equals(top)) {
                    verticalAlignment = 1;
                } else {
                    if (!bottom.equals(bottom)) {
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    verticalAlignment = 3;
                }
                Bounds labelBounds = this.bounds;
                // Label height is limited to the axis height minus the tick offset and half the
                // line thickness.
                label.drawText(context, text, labelX, labelY, 2, verticalAlignment, maxWidth, (int) (labelBounds.bottom - labelBounds.top - tickOffset - getLineThickness(context) / 2.0f), 0.0f);
            }
            index = nextIndex;
        }
        // The second pass repeats the clip and visible-range computation under its own canvas
        // save.
        float tickScroll = context.scroll;
        MeasureContext tickContext = context.measureContext;
        Bounds tickLayerBounds = context.layerBounds;
        AxisDimensions tickDimensions = context.dimensions;
        boolean tickOnTop = bottom.equals(top);
        int tickOrdinal2 = EnumOrdinals.ordinal(tickPosition);
        if (tickOrdinal2 != 0) {
            if (tickOrdinal2 != 1) {
                if (tickOrdinal2 != 2) {
                    WhenErrors.noBranchMatched();
                    // At this point only the first save exists, so a single restore before
                    // returning balances it.
                    ModelExtras extras = measureContext.getModel().extras;
                    CharSequence title = (CharSequence) this.titleSource.invoke(extras);
                    context.canvas.restore();
                    return;
                }
                Bounds tickAxisBounds = this.bounds;
                if (tickOnTop) {
                    float edge = tickAxisBounds.bottom;
                    getLineThickness(context);
                    getTickLength(context);
                } else {
                    float edge = tickAxisBounds.top;
                    getTickLength(context);
                }
            } else {
                Bounds tickAxisBounds = this.bounds;
                if (tickOnTop) {
                    float edge = tickAxisBounds.bottom;
                    getLineThickness(context);
                } else {
                    float edge = tickAxisBounds.top;
                    getTickLength(context);
                }
            }
        } else {
            Bounds tickAxisBounds = this.bounds;
            if (tickOnTop) {
                float edge = tickAxisBounds.bottom;
                getLineThickness(context);
                getTickLength(context);
            } else {
                float edge = tickAxisBounds.top;
            }
        }
        getLineThickness(context);
        getTickLength(context);
        DoubleRange tickFullRange = AxisMath.getFullRange(context, tickDimensions);
        float tickLabelWidth = measureMaxLabelWidth(context);
        float tickClipLeft = computeLeft(context, tickLabelWidth, map);
        float tickClipRight = computeRight(context, tickLabelWidth, map);
        // Undone by the restore after the loop; the final restore then undoes the save at the
        // start of draw.
        context.canvas.save();
        // The same holder is reset and refilled with this pass's clip rectangle.
        holder.reset();
        float tickClipTop = Math.min(this.bounds.top, tickLayerBounds.top);
        float tickClipBottom = Math.max(this.bounds.bottom, tickLayerBounds.bottom);
        if (Float.isNaN(tickClipLeft) || Float.isNaN(tickClipTop) || Float.isNaN(tickClipRight) || Float.isNaN(tickClipBottom)) {
            PathUtils.reportError("Invalid rectangle, make sure no value is NaN");
        }
        RectF tickRect = holder.rect;
        if (tickRect == null) {
            tickRect = new RectF();
            holder.rect = tickRect;
        }
        tickRect.set(tickClipLeft, tickClipTop, tickClipRight, tickClipBottom);
        Path tickPath = holder.path;
        RectF tickClipRect = holder.rect;
        tickPath.addRect(tickClipRect, PathUtils.toDirection(2));
        context.canvas.clip(holder);
        tickContext.isLtr();
        tickDimensions.getStartOffset();
        tickContext.getDirectionMultiplier();
        double tickVisibleStart = AxisMath.getFullRange(context, tickDimensions).start;
        double tickScrolledSteps = context.getDirectionMultiplier() * tickScroll / tickDimensions.xSpacing;
        double tickVisibleMin = context.getRanges().getXStep() * tickScrolledSteps + tickVisibleStart;
        double tickVisibleSteps = (tickLayerBounds.right - tickLayerBounds.left) / tickDimensions.xSpacing;
        double tickVisibleMax = context.getRanges().getXStep() * tickVisibleSteps + tickVisibleMin;
        DoubleRange tickVisibleRange = new DoubleRange(tickVisibleMin, tickVisibleMax);
        placer.getClass();
        ArrayList tickValues = placer.getLabelValues(context, tickVisibleRange, tickFullRange, tickLabelWidth);
        int tickCount = tickValues.size();
        int tickIndex = 0;
        while (tickIndex < tickCount) {
            Object item = tickValues.get(tickIndex);
            tickIndex++;
            double value = ((Number) item).doubleValue();
            tickContext.getRanges().getMinX();
            tickContext.getRanges().getXStep();
            tickContext.getDirectionMultiplier();
            // Values are compared with the ends of the full range by exact equality.
            if (value == tickFullRange.start) {
                getGuidelineThickness(context);
            } else if (value == tickFullRange.end) {
                getGuidelineThickness(context);
            }
            tickContext.getDirectionMultiplier();
        }
        context.canvas.restore();
        ModelExtras extras = measureContext.getModel().extras;
        CharSequence title = (CharSequence) this.titleSource.invoke(extras);
        context.canvas.restore();
    }
}
