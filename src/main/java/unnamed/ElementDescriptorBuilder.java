package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.internal.EnumDescriptor;

/**
 * The element list of an enum's serial descriptor as the decompiled code fills it: addElement(name),
 * then annotations filed under elementIndex in elementAnnotations. toDescriptor() builds kotlinx's own
 * EnumDescriptor from it.
 */
public class ElementDescriptorBuilder {
    public final String serialName;
    public final String[] elementNames;
    public final List[] elementAnnotations;
    /** The index of the element added last (-1 before the first). */
    public int elementIndex = -1;

    public ElementDescriptorBuilder(String serialName, int elementsCount) {
        this.serialName = serialName;
        this.elementNames = new String[elementsCount];
        this.elementAnnotations = new List[elementsCount];
    }

    public final void addElement(String name, boolean isOptional) {
        elementIndex++;
        elementNames[elementIndex] = name;
    }

    public final EnumDescriptor toDescriptor() {
        EnumDescriptor descriptor = new EnumDescriptor(serialName, elementNames.length);
        for (int i = 0; i <= elementIndex; i++) {
            descriptor.addElement(elementNames[i], false);
            List annotations = elementAnnotations[i];
            if (annotations != null) {
                for (Object annotation : annotations) {
                    descriptor.pushAnnotation((Annotation) annotation);
                }
            }
        }
        return descriptor;
    }
}
