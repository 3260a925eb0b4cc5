package unnamed;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.runtime.Composer;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** The shrinker's name for a holder R8 merged: material3's CheckboxDefaults.colors and kotlin.io's copyTo. */
public final class zp8 {
    private zp8() {}

    /** CheckboxDefaults.colors(). */
    public static CheckboxColors g(Composer composer) {
        return CheckboxDefaults.INSTANCE.colors(composer, 0);
    }

    /** input.copyTo(output) with the default buffer size. */
    public static long i(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8 * 1024);
    }
}
