/*
 * Collects ad request settings through the base builder and one callback, then copies the
 * collected fields into an AdRequestConfig once an ad unit ID is set.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AdRequestBuilder extends BaseAdRequestBuilder {
    public final AdCallback listener;
    public final List listeners;
    public MediationSettings mediationConfig;

    public AdRequestBuilder(String str, AdCallback adCallback) {
        super(str);
        // The list holds exactly this one callback and cannot be resized.
        List singletonList = Collections.singletonList(adCallback);
        this.listener = adCallback;
        this.listeners = singletonList;
    }

    @Override
    public final AdRequestSpec asSpec() {
        return this;
    }

    /**
     * Without an ad unit ID it calls Assertions.fail and returns null if that call returns.
     */
    public final AdRequestConfig build() {
        String str = this.adUnitId;
        if (str != null) {
            return new AdRequestConfig(str, this.format, this.placement, this.keywords, this.extras, this.targeting, this.size, this.timeout, this.agent, this.listener, this.listeners, this.mediationConfig, false);
        }
        Assertions.fail("Ad unit ID cannot be null.");
        return null;
    }
}
