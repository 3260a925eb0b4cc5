// Stand-in for RevenueCat's ProductEntitlementMapping.Mapping (RevenueCat is not on the classpath).
package unnamed;

import java.util.List;

public final class ProductEntitlement {
    public final String productIdentifier;
    public final String basePlanId;
    public final List entitlements;

    public ProductEntitlement(String productIdentifier, String basePlanId, List entitlements) {
        this.productIdentifier = productIdentifier;
        this.basePlanId = basePlanId;
        this.entitlements = entitlements;
    }
}
