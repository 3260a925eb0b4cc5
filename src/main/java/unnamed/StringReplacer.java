package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's replace: every occurrence of oldValue, case-sensitive. */
public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String value, String oldValue, String newValue) {
        return StringsKt.replace(value, oldValue, newValue, false);
    }
}
