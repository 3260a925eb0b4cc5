package unnamed;

/** The element builder of an enum descriptor (kotlinx's EnumDescriptor(serialName, elementsCount)). */
public final class SerialElementNames extends ElementDescriptorBuilder {
    public SerialElementNames(String serialName, int elementsCount) {
        super(serialName, elementsCount);
    }
}
