/*
 * Abstract base that defines FLAG_NONE as zero, set in a static initializer.
 */
package unnamed;

public abstract class ConstantBase extends BaseImplementation implements Contract {

    static {

        FLAG_NONE = 0;
    }

    public static final int FLAG_NONE;
}
