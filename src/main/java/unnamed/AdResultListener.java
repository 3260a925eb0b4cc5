/*
 * Hands every non-null ad result, paired with the stored session, to dramerex.sy3.a wrapped in a
 * new dramerex.gf.
 */
package unnamed;

public final class AdResultListener implements AdResultCallback {
    public final dramerex.ll0 session;

    public AdResultListener(dramerex.ll0 session) {
        this.session = session;
    }

    @Override
    public final void onAdResult(AdResult adResult) {
        // A null result makes no call at all.
        if (adResult != null) {
            dramerex.ll0 owner = this.session;
            dramerex.sy3.a(owner.b, null, new dramerex.gf(owner, adResult, null, (byte) 24), 3);
        }
    }
}
