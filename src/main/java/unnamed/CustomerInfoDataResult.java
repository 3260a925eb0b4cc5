/*
 * Immutable pair of a customer-info result and a nullable Boolean flag, whose equality, hash and
 * text are all built from both fields.
 */
package unnamed;

public final class CustomerInfoDataResult {
    public final CustomerInfoResult info;
    public final Boolean hadUnsyncedPurchasesBefore;

    public CustomerInfoDataResult(CustomerInfoResult customerInfoResult, Boolean bool) {
        this.info = customerInfoResult;
        this.hadUnsyncedPurchasesBefore = bool;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerInfoDataResult)) {
            return false;
        }
        CustomerInfoDataResult customerInfoDataResult = (CustomerInfoDataResult) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null flag
        // matches only another null flag.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.info, customerInfoDataResult.info) && kotlin.jvm.internal.Intrinsics.areEqual(this.hadUnsyncedPurchasesBefore, customerInfoDataResult.hadUnsyncedPurchasesBefore);
    }

    @Override
    public final int hashCode() {
        int hash = this.info.hashCode() * 31;
        Boolean bool = this.hadUnsyncedPurchasesBefore;
        // A null flag adds 0, so an info hash of 2 gives 62; a non-null flag adds Boolean's own
        // hash.
        return hash + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The info field appears under the label result= in the text.
        return "CustomerInfoDataResult(result=" + this.info + ", hadUnsyncedPurchasesBefore=" + this.hadUnsyncedPurchasesBefore + ")";
    }
}
