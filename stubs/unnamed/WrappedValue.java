// Stand-in for kotlinx.coroutines' IncompleteStateBox (package-private in the library): a job state wrapped in a box.
package unnamed;

public final class WrappedValue {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
