/*
 * Exposes one shared EmptyNode, created when the class loads.
 */
package unnamed;

public final class EmptyNode extends AbstractEntry
{

    public static final EmptyNode INSTANCE;

    static {
        INSTANCE = new EmptyNode();
    }

}
