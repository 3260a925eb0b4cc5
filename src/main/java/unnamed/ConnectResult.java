/*
 * Immutable result of a connect attempt: the plan that was tried, an optional next plan and an
 * optional failure. Equality, hashing and the text form all cover these three fields.
 */
package unnamed;

public final class ConnectResult {

    public final CancellableJob plan;

    public final CancellableJob nextPlan;

    public final Throwable throwable;

    public ConnectResult(CancellableJob cancellableJob, Throwable throwable, int mask) {
        // Always leaves nextPlan null, and drops the throwable when bit 4 of mask is set: a mask
        // of 4 stores null, while a mask of 0 or 3 keeps the throwable.
        this(cancellableJob, null, (mask & 4) != 0 ? null : throwable);
    }

    public ConnectResult(CancellableJob cancellableJob, CancellableJob nextPlan, Throwable throwable) {
        this.plan = cancellableJob;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectResult)) {
            return false;
        }
        ConnectResult connectResult = (ConnectResult) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.plan, connectResult.plan) && kotlin.jvm.internal.Intrinsics.areEqual(this.nextPlan, connectResult.nextPlan) && kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, connectResult.throwable);
    }

    public final int hashCode() {
        // plan is dereferenced directly here, so hashing needs a non-null plan. A null nextPlan or
        // throwable adds 0 before its multiply by 31.
        int hashCode = this.plan.hashCode() * 31;
        CancellableJob next = this.nextPlan;
        int hashCode2 = (hashCode + (next == null ? 0 : next.hashCode())) * 31;
        Throwable th = this.throwable;
        return hashCode2 + (th != null ? th.hashCode() : 0);
    }

    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ')';
    }
}
