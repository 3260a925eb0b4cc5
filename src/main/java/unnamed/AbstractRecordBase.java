/*
 * Abstract subtype of RecordBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractRecordBase extends RecordBase {
}
