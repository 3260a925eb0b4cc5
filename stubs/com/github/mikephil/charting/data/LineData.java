// Stand-in for MPAndroidChart (not served by any registry here); it holds only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets one LineChart shows. The sets are held, not copied. */
public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets != null ? dataSets : new ArrayList<>();
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    /** Adds e to the data set at dataSetIndex; an index with no data set is ignored. */
    public void addEntry(Entry e, int dataSetIndex) {
        if (e != null && dataSetIndex >= 0 && dataSetIndex < dataSets.size()) {
            dataSets.get(dataSetIndex).addEntry(e);
        }
    }

    /** The largest y over all sets; 0 while no set has an entry. */
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        boolean any = false;
        for (ILineDataSet set : dataSets) {
            if (set.getEntryCount() > 0) {
                max = Math.max(max, set.getYMax());
                any = true;
            }
        }
        return any ? max : 0f;
    }
}
