package unnamed;

/**
 * Abstract class of three accessors, two returning long and one double, all left to subclasses.
 */
public abstract class BaseRandom {
    public abstract long getNextSmallLong();

    public abstract long getNextLong(long n, long until);

    public abstract double getNextDouble();
}
