/*
 * An enum with no constants, so no instance of it can exist.
 */
package unnamed;

public enum AnnotationValueType {
}
