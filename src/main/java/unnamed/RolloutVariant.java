/*
 * Value type pairing a rollout id with a variant id. Equality, hash and string form all use both
 * fields, so two instances with the same ids are interchangeable as map keys.
 */
package unnamed;

public final class RolloutVariant extends RolloutAssignment {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String str, String str2) {
        this.rolloutId = str;
        this.variantId = str2;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutAssignment) {
            RolloutVariant rolloutVariant = (RolloutVariant) ((RolloutAssignment) obj);
            // Both ids must match with String.equals, and the rollout id is compared first.
            if (this.rolloutId.equals(rolloutVariant.rolloutId) && this.variantId.equals(rolloutVariant.variantId)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The rolloutId hash is XORed with 1000003 and then multiplied by it, and the variantId
        // hash is XORed in last. For example, a rolloutId whose hashCode is 0 gives 1000003 *
        // 1000003, which wraps to -721379959 before the variantId hash is mixed in.
        return ((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("RolloutVariant{rolloutId=");
        sb.append(this.rolloutId);
        sb.append(", variantId=");
        return LocaleCode.build(sb, this.variantId, "}");
    }
}
