/*
 * Holds one eagerly created SingletonHolder, built when the class initializes.
 */
package unnamed;

public final class SingletonHolder extends CommonUtils {
    public static final SingletonHolder instance;

    static {
        instance = new SingletonHolder();
    }

}
