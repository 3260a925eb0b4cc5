// Stand-in for RevenueCat's ProductEntitlementMapping (RevenueCat is not on the classpath): product mappings by key.
package unnamed;

import java.util.Map;

public final class ProductEntitlements {
    public final Map<String, ProductEntitlement> mappings;
    public final Object originalSource;
    public final boolean isBackendDiscount;

    public ProductEntitlements(Map<String, ProductEntitlement> mappings, Object originalSource, boolean isBackendDiscount) {
        this.mappings = mappings;
        this.originalSource = originalSource;
        this.isBackendDiscount = isBackendDiscount;
    }
}
