/*
 * Shows the ping from one server measurement on the SpeedFragment found through Screen.of, and
 * skips it when the views are gone or no TCP info arrived.
 */
package speedtest;

import com.tordetra.dnsspeedtest.Speed_Test.SpeedFragment;

import net.measurementlab.ndt7.android.models.Measurement;

/** Shows the ping: the connection's smallest round-trip time (ms) of the server's measurement; UI thread. */
public final class MeasurementUpdate implements Runnable {
    private final SpeedFragment.NdtSpeedTest test;
    private final Measurement measurement;

    public MeasurementUpdate(SpeedFragment.NdtSpeedTest test, Measurement measurement) {
        this.test = test;
        this.measurement = measurement;
    }

    @Override
    public void run() {
        SpeedFragment fragment = Screen.of(test);
        if (fragment.binding == null || measurement.getTcpInfo() == null) {
            return;
        }
        // MinRTT is in microseconds, so integer division by 1000 gives whole milliseconds: 23456
        // becomes 23.
        fragment.binding.ping.setText(String.valueOf(measurement.getTcpInfo().getMinRTT() / 1000));
    }
}
