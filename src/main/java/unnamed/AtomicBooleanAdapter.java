/*
 * Converts an AtomicBoolean to and from a JSON boolean value through the JsonInput and JsonOutput
 * readers and writers.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput reader) {
        return new AtomicBoolean(reader.readBoolean());
    }

    @Override
    public final void write(JsonOutput writer, Object obj) throws IOException {
        writer.writeBoolean(((AtomicBoolean) obj).get());
    }
}
