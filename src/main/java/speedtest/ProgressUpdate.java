package speedtest;

import com.tordetra.dnsspeedtest.Speed_Test.SpeedFragment;

/** Shows a value of the server's measurement: kind 0 packet loss (%), kind 1 jitter (ms); UI thread. */
public final class ProgressUpdate implements Runnable {
    private final SpeedFragment.NdtSpeedTest test;
    private final long value;
    private final int kind;

    public ProgressUpdate(SpeedFragment.NdtSpeedTest test, long value, int kind) {
        this.test = test;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        SpeedFragment fragment = Screen.of(test);
        if (fragment.binding == null) {
            return;
        }
        (kind == 0 ? fragment.binding.packetLose : fragment.binding.jitter).setText(String.valueOf(value));
    }
}
