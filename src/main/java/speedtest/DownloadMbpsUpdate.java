/*
 * Applies one download-rate sample on the UI thread: it finds the owning SpeedFragment through
 * Screen.of, writes the rate text and appends a chart point.
 */
package speedtest;

import com.github.mikephil.charting.data.Entry;
import com.tordetra.dnsspeedtest.Speed_Test.SpeedFragment;

/** Shows the download rate (Mbit/s) and adds it to the download chart; runs on the UI thread. */
public final class DownloadMbpsUpdate implements Runnable {
    private final SpeedFragment.NdtSpeedTest test;
    private final String rate;

    public DownloadMbpsUpdate(SpeedFragment.NdtSpeedTest test, String rate) {
        this.test = test;
        this.rate = rate;
    }

    @Override
    public void run() {
        SpeedFragment fragment = Screen.of(test);
        // With no binding there are no views to update, so the sample is dropped.
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.download.setText(rate);
        // The x value is the current entry count, so points land at 0, 1, 2 and so on; an
        // unparsable rate plots as 0.
        fragment.downloadDataSet.addEntry(new Entry(fragment.downloadDataSet.getEntryCount(), Screen.rate(rate)));
        fragment.binding.chartDownload.notifyDataSetChanged();
        fragment.binding.chartDownload.invalidate();
    }
}
