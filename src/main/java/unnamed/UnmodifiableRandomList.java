/*
 * UnmodifiableList wrapper that also carries the RandomAccess marker interface and adds no
 * behavior.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class UnmodifiableRandomList extends UnmodifiableList implements RandomAccess {
    public UnmodifiableRandomList(List list) {
        super(list);
    }
}
