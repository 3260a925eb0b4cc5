/*
 * Boxes a result that is either a success value or a kotlin Result.Failure, with equality, hashing
 * and text based on that value.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class Result2 implements Serializable {
    public final Object value;

    public Result2(Object obj) {
        this.value = obj;
    }

    /**
     * Returns the failure's exception, or null for any other value, including null.
     */
    public static final Throwable exceptionOf(Object e2) {
        if (e2 instanceof Result.Failure) {
            return ((Result.Failure) e2).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Result2) && Intrinsics.areEqual(this.value, ((Result2) obj).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, matching the null-aware equality.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // A failure prints through its own toString; anything else prints as Success(value).
        if (obj instanceof Result.Failure) {
            return ((Result.Failure) obj).toString();
        }
        return "Success(" + obj + ")";
    }
}
