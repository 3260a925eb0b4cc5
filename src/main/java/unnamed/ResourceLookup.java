package unnamed;

import kotlin.random.Random;

/** The shared random source under the decompiled name: next(bound) is Random.Default.nextInt(bound). */
public final class ResourceLookup {
    public static final ResourceLookup shared = new ResourceLookup();

    private ResourceLookup() {}

    public int next(int bound) {
        return Random.Default.nextInt(bound);
    }
}
