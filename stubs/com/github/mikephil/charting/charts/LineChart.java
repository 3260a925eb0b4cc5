// Stand-in for MPAndroidChart (not served by any registry here); it holds only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * A view that draws the data sets of its LineData as lines scaled into its bounds. The x range and
 * the range of each y axis are taken from the data when it is set and on notifyDataSetChanged(), or
 * on every draw while auto scaling is on. Touch handling is not part of this stand-in; the touch,
 * drag, scale and pinch flags are only kept.
 */
public class LineChart extends View {
    private static final int LABEL_COUNT = 5;
    private static final float LABEL_TEXT_DP = 10f;
    private static final float INSET_DP = 8f;
    private static final int GRID_BACKGROUND_COLOR = Color.rgb(238, 238, 238);
    private static final int GRID_LINE_COLOR = Color.rgb(200, 200, 200);
    private static final int BORDER_COLOR = Color.BLACK;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    /**
     * The description is kept only for its flags and is never drawn, even while enabled;
     * MPAndroidChart draws the description text in a corner of the chart.
     */
    private final Description description = new Description();
    private LineData data;
    /**
     * MPAndroidChart's own default message is "No chart data available."; this text takes its
     * place here.
     */
    private String noDataText = "No data to show";
    private boolean drawBorders;
    private boolean drawGridBackground;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean autoScaleMinMax;

    private float xMin;
    private float xMax;
    private final float[] leftRange = new float[2];
    private final float[] rightRange = new float[2];

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    /** Shows data (null shows the no-data text), takes the ranges from it and redraws. */
    public void setData(LineData data) {
        this.data = data;
        calcRanges();
        invalidate();
    }

    /** Drops the data; the chart then shows the no-data text. */
    public void clear() {
        data = null;
        invalidate();
    }

    /** Takes the ranges again from the current data (after entries were added) and redraws. */
    public void notifyDataSetChanged() {
        calcRanges();
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /** Text drawn in the middle while there is nothing to plot; an empty text draws nothing. */
    public void setNoDataText(String text) {
        this.noDataText = text != null ? text : "";
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /** With auto scaling on, the ranges follow the data on every draw without a notify call. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMax = enabled;
    }

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    private void calcRanges() {
        if (!hasEntries()) {
            return;
        }
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            float[] r = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
            r[0] = Math.min(r[0], set.getYMin());
            r[1] = Math.max(r[1], set.getYMax());
        }
        // An axis with no data set of its own shares the other axis's range.
        if (left[0] > left[1]) {
            System.arraycopy(right, 0, left, 0, 2);
        } else if (right[0] > right[1]) {
            System.arraycopy(left, 0, right, 0, 2);
        }
        fitAxis(axisLeft, left, leftRange);
        fitAxis(axisRight, right, rightRange);
    }

    /** Applies a fixed minimum and leaves 10 % room above and below the values. */
    private static void fitAxis(AxisBase axis, float[] dataRange, float[] out) {
        float span = Math.max(dataRange[1] - dataRange[0], Math.abs(dataRange[1]) * 0.1f);
        if (span == 0f) {
            span = 1f;
        }
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : dataRange[0] - span * 0.1f;
        float max = dataRange[1] + span * 0.1f;
        if (max <= min) {
            max = min + 1f;
        }
        out[0] = min;
        out[1] = max;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float toX(float x) {
        if (xMax <= xMin) {
            return content.centerX();
        }
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float toY(float y, float[] range) {
        return content.bottom - (y - range[0]) / (range[1] - range[0]) * content.height();
    }

    /**
     * Labels fall at five evenly spaced values from one end of the range to the other, so they are
     * seldom round numbers; MPAndroidChart instead picks a rounded step and uses the axis's label
     * count setting.
     */
    private static float labelValue(float[] range, int i) {
        return range[0] + (range[1] - range[0]) * i / (LABEL_COUNT - 1);
    }

    private float labelWidth(YAxis axis, float[] range) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        float width = 0f;
        for (int i = 0; i < LABEL_COUNT; i++) {
            String text = axis.getValueFormatter().getFormattedValue(labelValue(range, i));
            width = Math.max(width, textPaint.measureText(text));
        }
        return width + dp(4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setTextSize(dp(LABEL_TEXT_DP));
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (!hasEntries()) {
            if (!noDataText.isEmpty()) {
                textPaint.setColor(Color.GRAY);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        if (autoScaleMinMax) {
            calcRanges();
        }
        float lineHeight = textPaint.getFontSpacing();
        float left = getPaddingLeft() + labelWidth(axisLeft, leftRange);
        float right = getWidth() - getPaddingRight() - labelWidth(axisRight, rightRange);
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float legendBaseline = bottom - textPaint.descent();
        if (legend.isEnabled()) {
            bottom -= lineHeight + dp(4f);
        }
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        if (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            bottom -= lineHeight;
        } else if (xLabels) {
            top += lineHeight;
        }
        float inset = dp(INSET_DP);
        content.set(left + inset, top + inset, right - inset, bottom - inset);
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(GRID_BACKGROUND_COLOR);
            canvas.drawRect(content, paint);
        }
        drawXAxis(canvas, xLabels);
        drawYAxis(canvas, axisLeft, leftRange, content.left - inset - dp(2f), Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, rightRange, content.right + inset + dp(2f), Paint.Align.LEFT);
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            paint.setColor(BORDER_COLOR);
            canvas.drawRect(content, paint);
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, legendBaseline);
        }
    }

    private void drawXAxis(Canvas canvas, boolean labels) {
        if (!xAxis.isEnabled()) {
            return;
        }
        ValueFormatter formatter = xAxis.getValueFormatter();
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(GRID_LINE_COLOR);
        float[] range = {xMin, xMax > xMin ? xMax : xMin + 1f};
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        for (int i = 0; i < LABEL_COUNT; i++) {
            float value = labelValue(range, i);
            float x = content.left + content.width() * i / (LABEL_COUNT - 1);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (labels) {
                float y = bottom ? content.bottom + dp(INSET_DP) - textPaint.ascent()
                        : content.top - dp(INSET_DP) - textPaint.descent();
                canvas.drawText(formatter.getFormattedValue(value), x, y, textPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            float y = bottom ? content.bottom : content.top;
            paint.setColor(xAxis.getTextColor());
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, float textX, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(align);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(GRID_LINE_COLOR);
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < LABEL_COUNT; i++) {
            float value = labelValue(range, i);
            float y = toY(value, range);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getValueFormatter().getFormattedValue(value), textX, y - textOffset, textPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = axis.getAxisDependency() == YAxis.AxisDependency.LEFT ? content.left : content.right;
            paint.setColor(axis.getTextColor());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) {
            return;
        }
        float[] range = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
        float[] px = new float[n];
        float[] py = new float[n];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            px[i] = toX(e.getX());
            py[i] = toY(e.getY(), range);
        }
        Path line = new Path();
        line.moveTo(px[0], py[0]);
        float k = set.getCubicIntensity();
        for (int i = 1; i < n; i++) {
            switch (set.getMode()) {
                case HORIZONTAL_BEZIER -> {
                    // Each control point lies k of the horizontal gap away from its end point;
                    // MPAndroidChart's horizontal bezier puts both control points at the midpoint
                    // x and does not use the cubic intensity.
                    float dx = (px[i] - px[i - 1]) * k;
                    line.cubicTo(px[i - 1] + dx, py[i - 1], px[i] - dx, py[i], px[i], py[i]);
                }
                case CUBIC_BEZIER -> {
                    // Control points follow the direction from the previous to the next point.
                    int before = Math.max(i - 2, 0);
                    int after = Math.min(i + 1, n - 1);
                    line.cubicTo(px[i - 1] + (px[i] - px[before]) * k, py[i - 1] + (py[i] - py[before]) * k,
                            px[i] - (px[after] - px[i - 1]) * k, py[i] - (py[after] - py[i - 1]) * k,
                            px[i], py[i]);
                }
                default -> line.lineTo(px[i], py[i]);
            }
        }

        if (set.isDrawFilledEnabled() && n > 1) {
            Path fill = new Path(line);
            fill.lineTo(px[n - 1], content.bottom);
            fill.lineTo(px[0], content.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);

        float radius = dp(set.getCircleRadius());
        paint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setColor(set.getValueTextColor());
        for (int i = 0; i < n; i++) {
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px[i], py[i], radius, paint);
                paint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(px[i], py[i], radius / 2f, paint);
            }
            Entry e = set.getEntryForIndex(i);
            Drawable icon = e.getIcon();
            if (icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) dp(8f);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) dp(8f);
                icon.setBounds((int) px[i] - w / 2, (int) py[i] - h / 2, (int) px[i] + w / 2, (int) py[i] + h / 2);
                icon.draw(canvas);
            }
            if (set.isDrawValuesEnabled()) {
                String text = set.getValueFormatter().getFormattedValue(e.getY());
                if (!text.isEmpty()) {
                    float lift = (set.isDrawCirclesEnabled() ? radius : 0f) + dp(3f);
                    canvas.drawText(text, px[i], py[i] - lift, textPaint);
                }
            }
        }
        textPaint.setTextSize(dp(LABEL_TEXT_DP));
    }

    private void drawLegend(Canvas canvas, float baseline) {
        float box = textPaint.getTextSize() * 0.8f;
        float x = getPaddingLeft() + dp(4f);
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - box, x + box, baseline, paint);
            x += box + dp(4f);
            String label = set.getLabel() != null ? set.getLabel() : "";
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + dp(10f);
        }
    }
}
