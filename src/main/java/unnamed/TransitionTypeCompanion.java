package unnamed;

/** TransitionType's companion; it holds nothing that the code calls. */
public final class TransitionTypeCompanion {
}
