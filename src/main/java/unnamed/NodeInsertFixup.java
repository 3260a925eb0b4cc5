/*
 * Applies a deferred node insertion. It opens a writer on a separate SlotTable, replays the
 * recorded fixups into it and closes it, then moves the built group into the main writer. execute
 * reads its inputs from args by position: 0 is the anchor, 1 the insert table and 2 the fixup
 * holder.
 */
package unnamed;

public final class NodeInsertFixup extends FixupOperation
{
    public static final NodeInsertFixup INSTANCE;
    
    public NodeInsertFixup(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }

    @Override
    public final void execute(final OperationArgs args, final NodeApplier applier, final SlotWriter writer, final RememberObserverHolder rememberManager, final OperationErrorContext errorContext) {
        // The positions read here must match the order in which the operation's arguments were
        // recorded.
        final SlotTable insertTable = (SlotTable) args.get(1);
        final Anchor anchor = (Anchor) args.get(0);
        final StateHolder2 fixupHolder = (StateHolder2) args.get(2);
        final SlotWriter insertWriter = insertTable.openWriter();
        try {
            ErrorContextWrapper context;
            // The error context is wrapped around the main writer only when one is supplied;
            // otherwise null is passed on to the fixups.
            if (errorContext != null) {
                context = new ErrorContextWrapper(errorContext, writer, (byte) 22);
            }
            else {
                context = null;
            }
            // Leftover pending fixups mean insertNode and endNodeInsert calls did not pair up, and
            // this is reported before any fixup runs.
            if (!fixupHolder.pendingFixups.isEmpty()) {
                RuntimeChecks.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            // Runs the recorded fixups against the insert table's writer and clears them.
            fixupHolder.fixups.executeAndFlush(applier, insertWriter, rememberManager, context);
        }
        catch (final Throwable t) {
            // On any throwable, the insert writer is closed with false and the error rethrown, so
            // the main table is never touched.
            insertWriter.close(false);
            throw t;
        }
        // Closed only after the fixups succeed; the move below reads the finished insert table.
        insertWriter.close(true);
        // Moves the inserted slots into the main table at the anchor's position.
        writer.beginInsert();
        writer.moveFrom(insertTable, insertTable.anchorIndex(anchor));
        writer.endInsert();
    }
    
    static {
        // Shared single instance; execute takes all of its state from args.
        INSTANCE = new NodeInsertFixup(0, 3, 1);
    }
}
