/*
 * Reports one fixed consent error to a callback when run, chosen by the kind byte given at
 * construction.
 */
package unnamed;

public final class ConsentErrorReporter implements Runnable {
    public final byte kind;
    public final ConsentResultCallback callback;

    public ConsentErrorReporter(ConsentResultCallback callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ConsentResultCallback callback = this.callback;
        // Kind 0 gives error code 1; kinds 1 and 2 give code 3 with their own messages; any other
        // byte, such as 3 or -1, reaches the default message.
        switch (i) {
            case 0:
                callback.onResult(new ConsentErrorBuilder(1, "No consentInformation.").build());
                return;
            case 1:
                callback.onResult(new ConsentErrorBuilder(3, "No valid response received yet.").build());
                return;
            case 2:
                callback.onResult(new ConsentErrorBuilder(3, "Privacy options form is not required.").build());
                return;
            default:
                callback.onResult(new ConsentErrorBuilder(3, "Privacy options form is being loading. Please try again later.").build());
                return;
        }
    }
}
