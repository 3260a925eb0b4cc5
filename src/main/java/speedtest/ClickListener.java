package speedtest;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.tordetra.dnsspeedtest.R;
import com.tordetra.dnsspeedtest.Speed_Test.SpeedFragment;

import net.measurementlab.ndt7.android.NDTTest;

/**
 * SpeedFragment's buttons: kind 0 (start) shows the results view with cleared values and charts and
 * starts the download and upload test; kind 1 (restart) stops a running test and goes back to the
 * start state.
 */
public final class ClickListener implements View.OnClickListener {
    private final SpeedFragment fragment;
    private final int kind;

    public ClickListener(SpeedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            fragment.speedTest.stopTest();
        }
        clear();
        if (kind == 0) {
            fragment.binding.mainView.setVisibility(View.VISIBLE);
            fragment.binding.startButton.setEnabled(false);
            spin(fragment.binding.animationDownload);
            spin(fragment.binding.animationUpload);
            spin(fragment.binding.animationView);
            fragment.speedTest.startTest(NDTTest.TestType.DOWNLOAD_AND_UPLOAD);
        } else {
            fragment.binding.mainView.setVisibility(View.GONE);
            fragment.binding.startButton.setEnabled(true);
        }
    }

    /** Values back to "0" (ping, jitter, loss, network, server empty); the charts keep their first point. */
    private void clear() {
        fragment.binding.download.setText("0");
        fragment.binding.upload.setText("0");
        fragment.binding.ping.setText("");
        fragment.binding.jitter.setText("");
        fragment.binding.packetLose.setText("");
        fragment.binding.networkType.setText("");
        fragment.binding.serverLocation.setText("");
        trim(fragment.downloadEntries);
        trim(fragment.uploadEntries);
        fragment.binding.chartDownload.notifyDataSetChanged();
        fragment.binding.chartDownload.invalidate();
        fragment.binding.chartUpload.notifyDataSetChanged();
        fragment.binding.chartUpload.invalidate();
    }

    private static void trim(java.util.List<?> entries) {
        while (entries.size() > 1) {
            entries.remove(entries.size() - 1);
        }
    }

    private static void spin(LottieAnimationView view) {
        view.setAnimation(R.raw.spinner);
        view.loop(true);
        view.playAnimation();
    }
}
