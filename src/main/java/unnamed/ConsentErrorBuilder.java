/*
 * Keeps an error code and message and turns them into a UMP FormError when build is called.
 */
package unnamed;

import com.google.android.ump.FormError;

public final class ConsentErrorBuilder {
    public final int code;
    public final String message;

    public ConsentErrorBuilder(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Each call makes a new FormError from the same two values.
     */
    public final FormError build() {
        return new FormError(code, message);
    }
}
