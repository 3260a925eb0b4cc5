/*
 * Exposes the TabControlSerializerHolder singleton as this interface's Companion constant.
 */
package unnamed;

public interface Constants {
    TabControlSerializerHolder Companion = TabControlSerializerHolder.INSTANCE;
}
