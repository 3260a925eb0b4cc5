package speedtest;

import com.tordetra.dnsspeedtest.Speed_Test.SpeedFragment;

import net.measurementlab.ndt7.android.models.ClientResponse;
import net.measurementlab.ndt7.android.utils.DataConverter;

/** The test is over: shows the final upload rate and gives the start button back; UI thread. */
public final class UploadDone implements Runnable {
    private final SpeedFragment.NdtSpeedTest test;
    private final ClientResponse response;

    public UploadDone(SpeedFragment.NdtSpeedTest test, ClientResponse response) {
        this.test = test;
        this.response = response;
    }

    @Override
    public void run() {
        SpeedFragment fragment = Screen.of(test);
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.upload.setText(DataConverter.convertToMbps(response));
        fragment.binding.startButton.setEnabled(true);
    }
}
