/*
 * Shared empty Parameters: every lookup returns null, both key views return the shared EmptySet,
 * and it reports itself as empty and valid.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class EmptyParameters implements Parameters {
    public static final EmptyParameters INSTANCE = new EmptyParameters();

    @Override // unnamed.Parameters
    public boolean isEmpty() {
        return true;
    }

    @Override // unnamed.Parameters
    public List getValue(String str) {
        return null;
    }

    @Override // unnamed.Parameters
    public Set<String> getKeySet() {
        return EmptySet.INSTANCE;
    }

    @Override // unnamed.Parameters
    public boolean isValid() {
        return true;
    }

    /**
     * Equality holds for any Parameters that reports isEmpty, so this compares equal to other
     * empty implementations and not only to itself.
     */
    public boolean equals(Object obj) {
        return (obj instanceof Parameters) && ((Parameters) obj).isEmpty();
    }

    @Override // unnamed.Parameters
    public Set<String> names() {
        return EmptySet.INSTANCE;
    }

    @Override
    public String toString() {
        return "Parameters " + EmptySet.INSTANCE;
    }
}
