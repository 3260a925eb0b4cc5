/*
 * Toggles the target's id in a set of integers held in a Compose MutableState. It stores a new set
 * instead of mutating the current one, so readers of the state see the change. Mode 0 and every
 * other mode run identical steps.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;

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
                // Example: with {1, 3} in state, id 3 gives {1} and id 2 gives {1, 3, 2}.
                Set value = (Set) selection.getValue();
                int index = listPrefix.id;
                // Removes the index when it is selected, adds it otherwise.
                selection.setValue(value.contains(Integer.valueOf(index)) ? SetsKt.minus((Set) selection.getValue(), Integer.valueOf(index)) : SetsKt.plus((Set) selection.getValue(), Integer.valueOf(index)));
                return Unit.INSTANCE;
            }
            default: {
                MutableState selection2 = this.state;
                ListPrefix listPrefix2 = this.target;
                Set value2 = (Set) selection2.getValue();
                int index2 = listPrefix2.id;
                // Same toggle as mode 0; the set is read again from state for the minus or plus
                // instead of reusing value2.
                selection2.setValue(value2.contains(Integer.valueOf(index2)) ? SetsKt.minus((Set) selection2.getValue(), Integer.valueOf(index2)) : SetsKt.plus((Set) selection2.getValue(), Integer.valueOf(index2)));
                return Unit.INSTANCE;
            }
        }
    }
}
