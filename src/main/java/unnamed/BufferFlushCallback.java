/*
 * Extends the parent's d(). After super.d(), it passes w61.Z(owner).f() to w61.c0 unless
 * Z(owner).d() returns true. It then clears Z(owner) in both cases.
 */
package unnamed;

import dramerex.v01;
import dramerex.v01$a;
import dramerex.w61;

public final class BufferFlushCallback extends v01$a {

    public BufferFlushCallback(v01 parent) {
        super(parent);
    }

    @Override
    public final void d() {
        super.d();
        w61 owner = (w61) this.b;
        if (!w61.Z(owner).d()) {
            w61.c0(owner, w61.Z(owner).f());
        }
        w61.Z(owner).clear();
    }
}
