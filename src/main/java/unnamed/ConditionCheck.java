/*
 * Defers a test: each check call reads the Ref's current value as a Record and asks the pipeline
 * whether it accepts it under the stored kind.
 */
package unnamed;

public final class ConditionCheck implements Checkable {
    public final byte kind;
    public final Pipeline host;
    public final Ref state;

    public ConditionCheck(Pipeline pipeline, Ref ref, int i) {
        this.host = pipeline;
        this.state = ref;
        // Only the low 8 bits of i are kept, so 300 is stored as 44.
        this.kind = (byte) i;
    }

    @Override
    public final boolean check() {
        return this.host.accepts((Record) this.state.value, this.kind);
    }
}
