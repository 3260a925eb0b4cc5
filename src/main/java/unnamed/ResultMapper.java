/*
 * Maps an input to a fixed result chosen by the kind byte given at construction; for most kinds
 * the input is only cast to its expected type and the result does not depend on it.
 */
package unnamed;

import java.util.List;

public final class ResultMapper implements ObjectFunction {
    public final byte kind;

    public ResultMapper(byte b) {
        this.kind = b;
    }

    @Override // unnamed.ObjectFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
            case 5:
            case 6:
            case 10: {
                // The cast still runs, so an input of the wrong type throws ClassCastException
                // even though null is returned; a null input passes.
                Throwable exception = (Throwable) obj;
                return null;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                return null;
            }
            case 2: {
                Throwable exception = (Throwable) obj;
                return Boolean.FALSE;
            }
            case 3: {
                Throwable exception = (Throwable) obj;
                return dramerex.l24.RESULT_UNKNOWN;
            }
            case 4: {
                Throwable exception = (Throwable) obj;
                return Boolean.FALSE;
            }
            case 7:
                return dramerex.l24.RESULT_UPDATED;
            case 8: {
                InvalidResponse response = (InvalidResponse) obj;
                return dramerex.l24.RESULT_FAILURE_INVALID_RESPONSE;
            }
            case 9: {
                NoNewProgram noNewProgram = (NoNewProgram) obj;
                return dramerex.l24.RESULT_NOOP_NO_NEW_PROGRAM;
            }
            case 11: {
                StatusQuery query = (StatusQuery) obj;
                // Kind 11 builds a new result with code 5 on every call instead of reusing one.
                StatusBuilder builder = dramerex.ms0.z();
                builder.setCode(5);
                return (dramerex.ms0) builder.build();
            }
            default: {
                // Every kind not listed, including negative values, expects a List and returns
                // null.
                List list = (List) obj;
                return null;
            }
        }
    }
}
