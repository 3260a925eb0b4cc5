/*
 * Writes a process description into an encoder context as four named fields, in the order name,
 * pid, importance and default-process flag. The single INSTANCE and the static field descriptors
 * are shared by every encode call.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements Encoder2 {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldDescriptor PROCESS_NAME = FieldDescriptor.of("processName");
    public static final FieldDescriptor PID = FieldDescriptor.of("pid");
    public static final FieldDescriptor IMPORTANCE = FieldDescriptor.of("importance");
    public static final FieldDescriptor DEFAULT_PROCESS = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProcessDetails processDetails = (ProcessDetails) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Each value is taken straight from the ProcessDetails fields without conversion.
        objectEncoderContext.add(PROCESS_NAME, processDetails.processName);
        objectEncoderContext.add(PID, processDetails.pid);
        objectEncoderContext.add(IMPORTANCE, processDetails.importance);
        objectEncoderContext.add(DEFAULT_PROCESS, processDetails.defaultProcess);
    }
}
