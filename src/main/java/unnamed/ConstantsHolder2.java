/*
 * Defines a zero constant; class init also builds and discards an IntHolder(0).
 */
package unnamed;

public abstract class ConstantsHolder2
{
    public static final int ZERO;
    
    static {
        ZERO = 0;
        new IntHolder(0);
    }
}
