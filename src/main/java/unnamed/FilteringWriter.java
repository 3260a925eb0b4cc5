/*
 * LogEventBuilder writer that forwards each string to the base write when passThrough is true, and
 * otherwise sends it to enableLogging instead.
 */
package unnamed;

public final class FilteringWriter extends LogEventBuilder {
    public final boolean passThrough;

    public FilteringWriter(OutputSink sink, boolean passThrough) {
        super((byte) 1, sink);
        this.passThrough = passThrough;
    }

    @Override // unnamed.LogEventBuilder
    public final void write(String str) {
        if (this.passThrough) {
            super.write(str);
        } else {
            enableLogging(str);
        }
    }
}
