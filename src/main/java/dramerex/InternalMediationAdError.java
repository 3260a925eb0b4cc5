/*
 * Wraps a mediation error as an ad error with the fixed code 13, and takes its equality, hash and
 * text from the wrapped error.
 */
package dramerex;

import dramerex.MediationAdError;

public final class InternalMediationAdError extends AdError {
    public final MediationAdError mediationAdError;

    public InternalMediationAdError(final MediationAdError mediationAdError) {
        super(13);
        this.mediationAdError = mediationAdError;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof InternalMediationAdError) {
                final InternalMediationAdError that = (InternalMediationAdError) other;
                if (this.mediationAdError.equals(that.mediationAdError)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.mediationAdError.hashCode();
    }

    @Override
    public String toString() {
        final MediationAdError error = this.mediationAdError;
        return "InternalMediationAdError(mediationAdError=" + error + ')';
    }
}
