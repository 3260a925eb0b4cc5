/*
 * Creates one coroutine exception handler at class load, keyed by CoroutineExceptionHandler's key,
 * and exposes it as a shared static constant.
 */
package unnamed;

import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter$special$$inlined$CoroutineExceptionHandler$1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerHolder {
    public static final FontListFontFamilyTypefaceAdapter$special$$inlined$CoroutineExceptionHandler$1 EXCEPTION_HANDLER;

    static {
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.op;
        EXCEPTION_HANDLER = new FontListFontFamilyTypefaceAdapter$special$$inlined$CoroutineExceptionHandler$1(key);
    }
}
