package unnamed;

/** The progress that IconSizeSupplier reads: a float from 0 to 1. */
public interface ProgressSource {
    float invoke();
}
