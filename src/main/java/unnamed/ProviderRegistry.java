/*
 * Contract for creating keyed providers, testing held instances, and reading the backing map or
 * values.
 */
package unnamed;

import java.util.Map;

public interface ProviderRegistry {
    Provider2 createProvider(Task supplier, String key);

    boolean containsInstance(Object value);

    Map getRegistry();

    Object lookupValue(String key);
}
