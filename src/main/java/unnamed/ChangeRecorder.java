/*
 * Records tree edits as a compact stream and later replays them against a ChangeApplier. Each
 * recording method appends an opcode to opcodes, followed by its int arguments, and appends its
 * object arguments in order to operands. applyChanges walks both streams with separate cursors and
 * dispatches each opcode to the applier. After a full replay both buffers are emptied; on an
 * exception they are left intact and wrapped in an ApplyException, and the applier's finish runs
 * either way.
 */
package unnamed;

public final class ChangeRecorder implements Recorder {
  /**
   * Each opcode is followed inline by its int arguments, e.g. moveNode(2, 5, 1) appends 3, 2, 5,
   * 1.
   */
  public final GrowableIntArray opcodes = new GrowableIntArray();
  /**
   * Replay reads these with its own cursor, so each opcode must consume exactly the objects its
   * recorder pushed.
   */
  public final GrowableObjectArray operands = new GrowableObjectArray();
  public final Object root;

  public ChangeRecorder(Object root) {
    this.root = root;
  }

  @Override
  public final void updateNode(int anchor, Object value) {
    opcodes.add(5);
    opcodes.add(anchor);
    operands.add(value);
  }

  @Override
  public final void createNode(Object value) {
    opcodes.add(1);
    operands.add(value);
  }

  @Override
  public final void endNode() {
    opcodes.add(8);
  }

  @Override
  public final void moveNode(int from, int to, int count) {
    opcodes.add(3);
    opcodes.add(from);
    opcodes.add(to);
    opcodes.add(count);
  }

  @Override
  public final void setInt(int to, int value) {
    opcodes.add(2);
    opcodes.add(to);
    opcodes.add(value);
  }

  @Override
  public final void startNode() {
    opcodes.add(0);
  }

  @Override
  public final void setRef(int anchor, Object value) {
    opcodes.add(6);
    opcodes.add(anchor);
    operands.add(value);
  }

  @Override
  public final Object getRoot() {
    return root;
  }

  @Override
  public final void invokeBinary(BinaryFunction fn, Object value) {
    opcodes.add(7);
    operands.add(fn);
    operands.add(value);
  }

  public final void applyChanges(ChangeApplier applier, ApplyContext context) {
    final GrowableIntArray localOpcodes = opcodes;
    final int opcodeSize = localOpcodes.size;

    // Collects each node closed by opcode 8; it is only used to build the ApplyException.
    var removed = new GrowableObjectArray();

    int opIndex = 0;
    int operand = 0;
    try {
      try {
        while (opIndex < opcodeSize) {
          switch (localOpcodes.get(opIndex++)) {
            case 6: {
              // the reference is only read and type-checked, not applied
              localOpcodes.get(opIndex++);
              NodeRef reference = (NodeRef) operands.get(operand++);
              break;
            }
            case 3: {
              int from = localOpcodes.get(opIndex++);
              int to = localOpcodes.get(opIndex++);
              int count = localOpcodes.get(opIndex++);
              applier.moveNode(from, to, count);
              break;
            }
            case 7: {
              BinaryFunction fn = (BinaryFunction) operands.get(operand++);
              Object param = operands.get(operand++);
              applier.invokeBinary(fn, param);
              break;
            }
            case 5: {
              int anchor = localOpcodes.get(opIndex++);
              Object value = operands.get(operand++);
              applier.updateNode(anchor, value);
              break;
            }
            case 4:
              applier.removeCurrent();
              break;
            case 8: {
              // The current node is read before endNode is called, and an observer found in the
              // context's abandon set is told it was forgotten.
              Object node = applier.current;
              if (node instanceof ForgetObserver observer) {
                if (context.abandonSet.contains(observer))
                  observer.onForgotten();
              }
              removed.add(node);
              applier.endNode();
              break;
            }
            case 1: {
              Object value = operands.get(operand++);
              applier.createNode(value);
              break;
            }
            case 2: {
              int slot = localOpcodes.get(opIndex++);
              int value = localOpcodes.get(opIndex++);
              applier.setInt(slot, value);
              break;
            }
            case 0:
              applier.startNode();
              break;
          }
        }
        // Every pushed operand must have been consumed; a mismatch means the two streams fell out
        // of step.
        if (operand != operands.size)
          Checks.fail("Applier operation size mismatch");
        // Clearing happens only after a full replay, so a failed replay leaves the buffers for the
        // exception.
        operands.clear();
        opcodes.size = 0;
      } catch (Exception e) {
        // After the decrement, opIndex points at the last int read, which is the opcode itself
        // only for opcodes with no int arguments.
        throw new ApplyException(operands, removed, localOpcodes, --opIndex, e);
      }
    } finally {
      applier.finish();
    }
  }
}
