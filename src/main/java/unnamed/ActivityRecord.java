/*
 * Final holder with one public, mutable key field of any object type.
 */
package unnamed;

public final class ActivityRecord {
    public Object key;
}
