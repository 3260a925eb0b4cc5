package unnamed;

import java.util.Set;

public final class SetToggleAction implements Supplier2 {
    public final byte mode;
    public final ListPrefix target;
    public final MutableState state;

    public SetToggleAction(ListPrefix target, MutableState state, byte mode) {
        this.mode = mode;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                MutableState selection = this.state;
                ListPrefix listPrefix = this.target;
                Set value = (Set) selection.getValue();
                int index = listPrefix.index;
                // Removes the index when it is selected, adds it otherwise.
                selection.setValue(value.contains(Integer.valueOf(index)) ? SetOperations.minus((Set) selection.getValue(), Integer.valueOf(index)) : SetOperations.plus((Set) selection.getValue(), Integer.valueOf(index)));
                return Unit.INSTANCE;
            }
            default: {
                MutableState selection2 = this.state;
                ListPrefix listPrefix2 = this.target;
                Set value2 = (Set) selection2.getValue();
                int index2 = listPrefix2.index;
                selection2.setValue(value2.contains(Integer.valueOf(index2)) ? SetOperations.minus((Set) selection2.getValue(), Integer.valueOf(index2)) : SetOperations.plus((Set) selection2.getValue(), Integer.valueOf(index2)));
                return Unit.INSTANCE;
            }
        }
    }
}
