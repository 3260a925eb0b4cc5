// Stand-in for a Google Mobile Ads SDK enum keyed by its int value (the SDK is not on the classpath): no entries.
package dramerex;

import java.util.Collections;
import java.util.Map;

public enum CodedEnum {
    ;

    /** The entries by their value. */
    public static final Map<Integer, CodedEnum> byValue = Collections.emptyMap();
}
