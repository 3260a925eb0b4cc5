/*
 * Holds a non-null PendingIntent and an isNoOp flag as an immutable value whose equality, hash and
 * text are built from both fields.
 */
package unnamed;

import android.app.PendingIntent;

public final class PendingReviewInfo extends ReviewInfoBase
{
    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public PendingReviewInfo(final PendingIntent pendingIntent, final boolean isNoOp) {
        // Rejecting null here lets equals, hashCode and toString dereference pendingIntent without
        // checks.
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.pendingIntent = pendingIntent;
        this.isNoOp = isNoOp;
    }

    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReviewInfoBase) {
            final PendingReviewInfo other = (PendingReviewInfo) o;
            return this.pendingIntent.equals(other.pendingIntent) && this.isNoOp == other.isNoOp;
        }
        return false;
    }

    public final int hashCode() {
        // 0xF4243 equals the multiplier 1000003; the flag adds 1231 when isNoOp is true and 1237
        // when it is false, the same values Boolean.hashCode uses.
        return (((0xF4243 ^ this.pendingIntent.hashCode()) * 1000003) ^ ((true != this.isNoOp) ? 1237 : 1231));
    }

    public final String toString() {
        final String string = this.pendingIntent.toString();
        final StringBuilder sb = new StringBuilder("ReviewInfo{pendingIntent=");
        sb.append(string);
        sb.append(", isNoOp=");
        sb.append(this.isNoOp);
        sb.append("}");
        return sb.toString();
    }
}
