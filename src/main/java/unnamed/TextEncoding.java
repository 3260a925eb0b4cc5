package unnamed;

import java.nio.charset.Charset;

/** The shrinker's name for kotlin.text.Charsets, as AppUtils.base64Decode reads it. */
public final class TextEncoding {
    private TextEncoding() {}

    /** Charsets.UTF_8. */
    public static final Charset defaultCharset = kotlin.text.Charsets.UTF_8;
}
