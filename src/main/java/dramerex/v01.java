/*
 * An empty abstract class; only a subclass of it can be instantiated.
 */
package dramerex;

public abstract class v01 {
}
