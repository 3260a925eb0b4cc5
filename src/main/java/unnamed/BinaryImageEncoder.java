/*
 * Writes a binary image record into an encoder context as four named fields, in the order base
 * address, size, name and uuid. The image is read through its BinaryImageValue form, and the uuid
 * string is turned into bytes before it is added.
 */
package unnamed;

import java.io.IOException;

public final class BinaryImageEncoder implements Encoder2 {
    public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();
    public static final FieldDescriptor BASE_ADDRESS = FieldDescriptor.of("baseAddress");
    public static final FieldDescriptor SIZE = FieldDescriptor.of("size");
    public static final FieldDescriptor NAME = FieldDescriptor.of("name");
    public static final FieldDescriptor UUID = FieldDescriptor.of("uuid");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BinaryImage image = (BinaryImage) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        long baseAddress = ((BinaryImageValue) image).baseAddress;
        objectEncoderContext.add(BASE_ADDRESS, baseAddress);
        BinaryImageValue imageValue = (BinaryImageValue) image;
        long size = imageValue.size;
        objectEncoderContext.add(SIZE, size);
        objectEncoderContext.add(NAME, imageValue.name);
        String uuid = imageValue.uuid;
        // A null uuid is passed on as null bytes without encoding; otherwise the string is
        // converted with the shared EncodingDefaults charset.
        byte[] uuidBytes = uuid != null ? uuid.getBytes(EncodingDefaults.CHARSET) : null;
        objectEncoderContext.add(UUID, uuidBytes);
    }
}
