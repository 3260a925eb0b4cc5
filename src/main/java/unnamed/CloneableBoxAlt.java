/*
 * Same shape as CloneableBox: it holds a b92 node through x82, and clone() delegates to the
 * inherited d_3().
 */
package unnamed;

public final class CloneableBoxAlt extends x82 implements zm3 {
    @Override
    public final b92 a() {
        return this.a;
    }

    @Override
    public final Object clone() {
        return this.d_3();
    }

    public CloneableBoxAlt(b92 node) {
        super(node);
    }
}
