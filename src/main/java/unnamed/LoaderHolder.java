/*
 * Exposes DEFAULT_FLAG, fixed at zero when the class is initialized.
 */
package unnamed;

public abstract class LoaderHolder {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        LoaderHolder.class.getClassLoader();
    }

}
