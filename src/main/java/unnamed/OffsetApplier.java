/*
 * Forwards every gn call to a delegate and adds a fixed offset to position arguments while the
 * nesting depth is zero. b() raises the depth before forwarding and f() lowers it, so calls made
 * between a b() and its matching f() reach the delegate with unshifted positions. The calls must
 * stay balanced for the offset to apply again after a nested section.
 */
package unnamed;

public final class OffsetApplier implements gn {
    public Object delegate;
    // Nesting level; the offset only applies at the root level.
    public int depth;
    public int offset;

    public OffsetApplier() {
        delegate = new OffsetApplier[256];
        this.offset = 0;
        this.depth = 0;
    }

    /**
     * The supplier becomes the delegate, so at runtime it must also be a gn; otherwise the cast in
     * every forwarding call throws.
     */
    public OffsetApplier(int offset, int depth, Supplier2 supplier) {
        this.offset = offset;
        this.depth = depth;
        this.delegate = supplier;
    }

    @Override
    public final void a(int i, Object obj) {
        int i11 = 0;
        int i12 = this.depth;
        if (i12 == 0) {
            i11 = this.offset;
        }
        ((gn) this.delegate).a(i + i11, obj);
    }

    @Override
    public final void b(Object obj) {
        this.depth++;
        ((gn) this.delegate).b(obj);
    }

    @Override
    public final void c() {
        ((gn) this.delegate).c();
    }

    @Override
    public final void d(int i, int i11, int i12) {
        int i13;
        int i14 = this.depth;
        if (i14 == 0) {
            i13 = this.offset;
        } else {
            i13 = 0;
        }
        ((gn) this.delegate).d(i + i13, i11 + i13, i12);
    }

    @Override
    public final void e(int i, int i11) {
        int i12 = 0;
        int i13 = this.depth;
        if (i13 == 0) {
            i12 = this.offset;
        }
        ((gn) this.delegate).e(i + i12, i11);
    }

    @Override
    public final void f() {
        String message;
        int i = this.depth;
        if (i <= 0) {
            message = "OffsetApplier up called with no corresponding down";
        } else {
            message = null;
        }
        // An unmatched f() is reported through at0.a, and the decrement below still follows the
        // report.
        if (message != null) {
            at0.a(message);
        }
        this.depth--;
        ((gn) this.delegate).f();
    }

    @Override
    public final void g(int i, Object obj) {
        int i11 = 0;
        int i12 = this.depth;
        if (i12 == 0) {
            i11 = this.offset;
        }
        ((gn) this.delegate).g(i + i11, obj);
    }

    @Override
    public final Object i() {
        return ((gn) this.delegate).i();
    }

    @Override
    public final void j(o72 block, Object value) {
        ((gn) this.delegate).j(block, value);
    }

    public final StateCopy copyState() {
        StateCopy snapshot = new StateCopy();
        snapshot.offset = offset;
        snapshot.depth = depth;
        snapshot.label = (String) delegate;
        return snapshot;
    }

    public OffsetApplier(int unused) {}
}
