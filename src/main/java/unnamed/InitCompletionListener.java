package unnamed;

import com.tordetra.dnsspeedtest.ads.AdManager;
import com.tordetra.dnsspeedtest.ui.MainActivity;

/** The launcher's listener for the end of the ads SDK's initialisation: the AdManager may now load its banner. */
public final class InitCompletionListener {
    public final MainActivity activity;

    public InitCompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onInitializationComplete() {
        Logger2.log("MobileAds SDK initialized");
        AdManager.getInstance().onSdkInitialized();
    }
}
