/*
 * Response body over a BodySource with a fixed length and an optional media type string.
 * contentType parses that string again on each call and yields null when it is absent or
 * malformed, so callers must handle a null type.
 */
package unnamed;

public final class ResponseBodyImpl extends ResponseBodyBase {
    public final String mediaType;
    public final long length;
    public final BodySource body;

    public ResponseBodyImpl(String mediaType, long contentLength, BodySource source) {
        this.mediaType = mediaType;
        this.length = contentLength;
        this.body = source;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final fm3 contentType() {
        String type = this.mediaType;
        if (type != null) {
            Parser companion = fm3.c;
            fm3 parsed;
            try {
                // A malformed type throws IllegalArgumentException, which is turned into null
                // rather than passed on to the caller.
                parsed = MediaTypeParser.parse(type);
            } catch (IllegalArgumentException ex) {
                parsed = null;
            }

            return parsed;
        } else {
            return null;
        }
    }

    @Override
    public final SourceHandle source() {
        return this.body;
    }
}
