package unnamed;

import java.util.List;

/** Stand-in for the ads SDK's request configuration (the ads SDK is not rebuilt). */
public final class AdRequestConfiguration {
    public final MaxAdContentRating maxAdContentRating;
    public final List testDeviceIds;
    public final ConfigurationMode mode;

    public AdRequestConfiguration(MaxAdContentRating maxAdContentRating, List testDeviceIds, ConfigurationMode mode) {
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
        this.mode = mode;
    }
}
