/*
 * Wraps a b92 node through x82; clone() returns whatever the inherited d_3() produces.
 */
package unnamed;

public final class CloneableBox extends x82 implements zm3 {
    public CloneableBox(b92 node) {
        super(node);
    }

    @Override
    public final b92 a() {
        return this.a;
    }

    @Override
    public final Object clone() {
        return this.d_3();
    }
}
