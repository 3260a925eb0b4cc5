package speedtest;

import com.tordetra.dnsspeedtest.R;
import com.tordetra.dnsspeedtest.Speed_Test.SpeedFragment;

/**
 * The test's state on screen (UI thread): kind 0 network Wi-Fi, 1 cellular, 2 unknown (before API 24);
 * kind 3 the download ended (its animation stops), 4 the upload ended (the others stop).
 */
public final class UiUpdate implements Runnable {
    private final SpeedFragment.NdtSpeedTest test;
    private final int kind;

    public UiUpdate(SpeedFragment.NdtSpeedTest test, int kind) {
        this.test = test;
        this.kind = kind;
    }

    @Override
    public void run() {
        SpeedFragment fragment = Screen.of(test);
        if (fragment.binding == null) {
            return;
        }
        switch (kind) {
            case 0:
                fragment.binding.networkType.setText(R.string.wifi);
                break;
            case 1:
                fragment.binding.networkType.setText(R.string.celleular);
                break;
            case 2:
                fragment.binding.networkType.setText("old sdk");
                break;
            case 3:
                fragment.binding.animationDownload.cancelAnimation();
                break;
            default:
                fragment.binding.animationUpload.cancelAnimation();
                fragment.binding.animationView.cancelAnimation();
                break;
        }
    }
}
