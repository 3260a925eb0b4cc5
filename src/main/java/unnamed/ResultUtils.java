package unnamed;

import kotlin.ResultKt;

/** kotlin.Result's throwOnFailure (the first line of a suspend lambda's invokeSuspend). */
public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
