/*
 * Purchase option with no phases and a fixed base id. With exactly one product the id is that base
 * id; otherwise a test suffix is appended.
 */
package unnamed;

import java.util.List;

public final class TestBasePlanOffer implements PurchaseOption {

    public final List products;
    public final String baseId;
    public final List phases;
    public final OptionPricing pricing;
    @Override
    public final List getProducts() {
        return products;
    }

    @Override
    public final List getPhases() {
        return phases;
    }

    @Override
    public final OptionDetails getPricing() {
        return pricing;
    }

    @Override
    public final String getId() {

        // Two products give testBasePlanId:testOfferId, and so do zero products.
        if (products.size() == 1) {
            return baseId;
        } else {
            return baseId.concat(":testOfferId");
        }
    }

    public TestBasePlanOffer(List products, OptionPricing pricing) {

        this.phases = ListConstants.EMPTY;
        this.products = products;
        this.baseId = "testBasePlanId";
        this.pricing = pricing;
    }
}
