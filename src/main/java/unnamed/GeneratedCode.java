package unnamed;

/** Marks a class that the serialization plugin generated. */
public @interface GeneratedCode {
}
