/*
 * A final class with no members; its instances carry no data.
 */
package unnamed;

public final class Outcome {
}
