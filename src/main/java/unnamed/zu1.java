/*
 * Declares an abstract type whose one member hands back a Thread.
 */
package unnamed;

public abstract class zu1 {
    public abstract Thread R();
}
