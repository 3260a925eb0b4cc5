/*
 * An open class whose constructor takes a serial name and a default value but stores neither.
 */
package unnamed;

public class DefaultingEnumSerializer {
    public DefaultingEnumSerializer(String serialName, Enum defaultValue) {
    }
}
