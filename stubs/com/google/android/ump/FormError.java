// Stand-in for the UMP consent SDK (not served here): it shows no form and answers
// "consent not required".
package com.google.android.ump;

/** An error from a consent request or form. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
