/*
 * Adds nothing to v01$a; it only passes its source to that superclass constructor.
 */
package unnamed;

import dramerex.v01$a;

public final class SourceWrapper extends v01$a {
    public SourceWrapper(dramerex.v01 source) {
        super(source);
    }
}
