/*
 * Value holder for a key name, a message and an optional backend error code. equals, hashCode and
 * toString all cover the three fields.
 */
package unnamed;

public final class SubscriberAttributeError {
    public final String keyName;
    public final String message;
    public final Integer backendErrorCode;

    public SubscriberAttributeError(String keyName, String message, Integer backendErrorCode) {
        this.keyName = keyName;
        this.message = message;
        this.backendErrorCode = backendErrorCode;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof SubscriberAttributeError)) {
            return false;
        } else {
            SubscriberAttributeError other = (SubscriberAttributeError)o;
            // keyName and message are dereferenced, so a null in this object's fields throws
            // NullPointerException; only backendErrorCode is compared null-safely.
            if(!this.keyName.equals(other.keyName)) {
                return false;
            } else if(!this.message.equals(other.message)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.backendErrorCode, other.backendErrorCode);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = LocaleCode.hashString((this.keyName.hashCode() * 31), this.message, 31);
        Integer errorCode = this.backendErrorCode;
        // A null error code adds 0, which matches equals treating two null codes as equal.
        return hashCode + (errorCode == null ? 0 : (errorCode).hashCode());
    }

    @Override
    public final String toString() {
        // With no error code, the output ends in backendErrorCode=null).
        return "SubscriberAttributeError(keyName=" + this.keyName + ", message=" + this.message + ", backendErrorCode=" + this.backendErrorCode + ')';
    }
}
