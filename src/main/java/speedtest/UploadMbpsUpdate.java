package speedtest;

import com.github.mikephil.charting.data.Entry;
import com.tordetra.dnsspeedtest.Speed_Test.SpeedFragment;

/** Shows the upload rate (Mbit/s) and adds it to the upload chart; runs on the UI thread. */
public final class UploadMbpsUpdate implements Runnable {
    private final SpeedFragment.NdtSpeedTest test;
    private final String rate;

    public UploadMbpsUpdate(SpeedFragment.NdtSpeedTest test, String rate) {
        this.test = test;
        this.rate = rate;
    }

    @Override
    public void run() {
        SpeedFragment fragment = Screen.of(test);
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.upload.setText(rate);
        fragment.uploadDataSet.addEntry(new Entry(fragment.uploadDataSet.getEntryCount(), Screen.rate(rate)));
        fragment.binding.chartUpload.notifyDataSetChanged();
        fragment.binding.chartUpload.invalidate();
    }
}
