/*
 * Two-way axis choice; the ordinals are Vertical 0 and Horizontal 1.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal;
}
