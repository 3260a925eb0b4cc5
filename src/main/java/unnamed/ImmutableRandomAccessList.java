/*
 * Abstract list base marked RandomAccess, constructing its parent with false.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomAccessList extends AbstractListBase implements RandomAccess {
    protected ImmutableRandomAccessList() {
        super(false);
    }
}
