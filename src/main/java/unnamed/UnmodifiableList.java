/*
 * A plain class built from a raw List; it declares no other members.
 */
package unnamed;

import java.util.List;

public class UnmodifiableList {
    public UnmodifiableList(List list) {
    }
}
