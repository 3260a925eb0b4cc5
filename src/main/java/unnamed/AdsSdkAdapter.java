/*
 * Subclasses v01$a with nothing added and passes the outer v01 to its constructor.
 */
package unnamed;

import dramerex.v01$a;

public final class AdsSdkAdapter extends v01$a {
    public AdsSdkAdapter(final dramerex.v01 outer) {
        super(outer);
    }
}
