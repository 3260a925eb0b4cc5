/*
 * An abstract class whose only constructor takes a v01.
 */
package dramerex;

public abstract class v01$a {
    public v01$a(v01 outer) {
    }
}
