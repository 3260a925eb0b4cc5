/*
 * An empty abstract class with no fields or methods; only a subclass can be instantiated.
 */
package dramerex;

public abstract class yg2 {
}
