/*
 * Immutable value naming a backend, optional extra bytes and a priority. withPriority builds a new
 * context through ContextBuilder, keeping the name and extras and swapping only the priority.
 * Equality and hashing compare the extras by content, and toString shows them as Base64.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Key2 priority;

    public TransportContext(String backendName, byte[] extras, Key2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ContextBuilder newBuilder() {
        ContextBuilder builder = new ContextBuilder();
        // Builders start with the DEFAULT priority, so a context built without setting one gets
        // that value.
        builder.priority = Key2.DEFAULT;
        return builder;
    }

    public final TransportContext withPriority(Key2 priority) {
        ContextBuilder builder = newBuilder();
        builder.setBackendName(this.backendName);
        builder.setPriority(priority);
        builder.extras = this.extras;
        return builder.build();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext other = (TransportContext) o;
        // Arrays.equals compares contents, so two contexts with distinct arrays of the same bytes
        // are equal, and two null extras match; a null backend name or priority throws
        // NullPointerException here.
        return this.backendName.equals(other.backendName) && Arrays.equals(this.extras, other.extras) && this.priority.equals(other.priority);
    }

    @Override
    public final int hashCode() {
        // The name and extras hashes are mixed with the 1000003 multiplier, then the priority hash
        // is XORed in last; Arrays.hashCode gives 0 for null extras.
        return this.priority.hashCode()
                ^ ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^
                Arrays.hashCode(this.extras)) * 1000003);
    }

    @Override
    public final String toString() {
        final byte[] extras = this.extras;
        final String extrasString;
        if (extras == null) {
            extrasString = "";
        } else {
            // Flag 2 is Base64.NO_WRAP, so the text has no line breaks; null extras print as an
            // empty string instead.
            extrasString = Base64.encodeToString(extras, 2);
        }
        return LocaleCode.finishWith(new StringBuilder("TransportContext(").append(this.backendName).append(", ")
                .append(this.priority).append(", "), extrasString, ")");
    }
}
