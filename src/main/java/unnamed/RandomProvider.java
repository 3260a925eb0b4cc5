/*
 * Supplies the Random held by a per-instance RandomHolder, casting whatever its get() returns.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomBase {
    public final RandomHolder randomHolder = new RandomHolder((byte) 6);

    @Override
    public final Random createRandom() {
        return (Random) randomHolder.get();
    }
}
