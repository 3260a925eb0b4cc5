package unnamed;

import android.os.Bundle;

/** Stand-in for the ads SDK's initialisation config (the ads SDK is not rebuilt): app id, request configuration, extras. */
public final class AdInitConfig {
    public final String applicationId;
    public final AdRequestConfiguration requestConfiguration;
    public final Bundle extras;

    public AdInitConfig(String applicationId, AdRequestConfiguration requestConfiguration, Bundle extras, byte mask) {
        this.applicationId = applicationId;
        this.requestConfiguration = requestConfiguration;
        this.extras = extras;
    }
}
