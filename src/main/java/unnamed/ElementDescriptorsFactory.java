/*
 * Creates, on each invoke, an array of count element descriptors, passing a dotted name, the
 * element kind and an empty child array to wz4.t for each element.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementDescriptorsFactory implements Task {
    public final int count;
    public final SerialElementNames elementInfo;
    public final String prefix;

    public ElementDescriptorsFactory(int count, String prefix, SerialElementNames elementInfo) {
        this.count = count;
        this.prefix = prefix;
        this.elementInfo = elementInfo;
    }

    @Override
    public final Object invoke() {
        int i = this.count;
        SerialDescriptor[] descriptors = new SerialDescriptor[i];
        // elementNames needs at least count entries; prefix "Point" with names x and y gives
        // "Point.x" and "Point.y", and count 0 gives an empty array.
        for (int index = 0; index < i; index++) {
            // Each element gets a descriptor named "<prefix>.<elementName>"
            descriptors[index] = wz4.t(new StringBuilder(this.prefix).append('.').append(this.elementInfo.elementNames[index]).toString(), DescriptorKinds.ELEMENT_KIND, new SerialDescriptor[0]);
        }
        return descriptors;
    }
}
