package charts;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** The chart's LineData under the name SpeedFragment gives its (unused) lineData field. */
public class LineDataWrapper extends LineData {
    public LineDataWrapper(ILineDataSet... dataSets) {
        super(dataSets);
    }
}
