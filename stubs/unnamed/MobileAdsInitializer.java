package unnamed;

import android.content.Context;

/** Stand-in for the ads SDK's initialisation (the ads SDK is not rebuilt): completes at once, loads nothing. */
public final class MobileAdsInitializer {
    public static volatile AdInitConfig config;

    private MobileAdsInitializer() {}

    public static void initialize(Context context, AdInitConfig initConfig, InitCompletionListener listener) {
        config = initConfig;
        listener.onInitializationComplete();
    }
}
