/*
 * Callback that applies one settings change, chosen by the mode byte. It updates the matching
 * in-memory state and then asks the PreferencesStore to persist the same value through a setting
 * action. Float inputs are truncated to int, Integer and Boolean inputs are used as they are, and
 * the two list modes add or remove a string entry. Every branch returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class StateUpdater implements kotlin.jvm.functions.Function1 {
    public final byte mode;
    public final PreferencesState state;

    public StateUpdater(PreferencesState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = mode;
        kotlin.Unit u = kotlin.Unit.INSTANCE;
        PreferencesState state = this.state;
        switch (kind) {
            case 0: {
                // The cast truncates toward zero, so 3.9 becomes 3 and -2.7 becomes -2.
                int it = (int) ((Float) value).floatValue();
                state.levelState.setIntValue(it);
                PreferencesStore store = state.store;
                // Each int branch pairs its state with its own action code; in case order the
                // codes are 3, 2, 4, 6 and 5.
                store.launchCollector(new IntSettingAction(it, (byte) 3));
                return u;
            }
            case 1: {
                // The Boolean modes store the boxed value in state and pass the unboxed flag to
                // BooleanSettingAction, using codes 3, 0 and 1 across the three branches.
                Boolean flag = (Boolean) value;
                boolean enabled = flag;
                state.activeState.setValue(flag);
                PreferencesStore store = state.store;
                store.launchCollector(new BooleanSettingAction((byte) 3, enabled));
                return u;
            }
            case 2: {
                int it = (int) ((Float) value).floatValue();
                state.sizeState.setIntValue(it);
                PreferencesStore store = state.store;
                store.launchCollector(new IntSettingAction(it, (byte) 2));
                return u;
            }
            case 3: {
                // Rounds down to a multiple of ten.
                int it = (int) ((Float) value / 10.0F) * 10;
                state.stepState.setIntValue(it);
                PreferencesStore store = state.store;
                store.launchCollector(new IntSettingAction(it, (byte) 4));
                return u;
            }
            case 4: {
                int it = (int) ((Float) value).floatValue();
                state.limitState.setIntValue(it);
                PreferencesStore store = state.store;
                store.launchCollector(new IntSettingAction(it, (byte) 6));
                return u;
            }
            case 5: {
                // Unlike the float modes, this mode expects an Integer, and any other type throws
                // ClassCastException.
                int it = (Integer) value;
                state.countState.setIntValue(it);
                PreferencesStore store = state.store;
                store.launchCollector(new IntSettingAction(it, (byte) 5));
                return u;
            }
            case 6: {
                String item = (String) value;
                Collection current = (Collection) state.itemsState.getValue();
                // The change is made on a copy, so the list already held by itemsState is not
                // mutated in place; the new list is then set as a whole.
                ArrayList items = new ArrayList(current);
                // A duplicate item leaves both the state and the store untouched.
                if (!items.contains(item)) {
                    items.add(item);
                    state.itemsState.setValue(items);
                    PreferencesStore store = state.store;
                    store.launchCollector(new ListSettingAction(items, (byte) 2));
                }
                return u;
            }
            case 7: {
                String item = (String) value;
                Iterable current = (Iterable) state.itemsState.getValue();
                ArrayList remaining = new ArrayList();

                // Every element for which vu2.p(element, item) is true is dropped, not only the
                // first match.
                for (Object element : current) {
                    if (!vu2.p((String) element, item)) {
                        remaining.add(element);
                    }
                }

                // If the removal would empty the list, neither the state nor the store changes; if
                // item was absent, the same entries are still written back.
                if (!remaining.isEmpty()) {
                    state.itemsState.setValue(remaining);
                    PreferencesStore store = state.store;
                    store.launchCollector(new ListSettingAction(remaining, (byte) 2));
                }
                return u;
            }
            case 8: {
                Boolean flag = (Boolean) value;
                boolean enabled = flag;
                state.enabledState.setValue(flag);
                PreferencesStore store = state.store;
                store.launchCollector(new BooleanSettingAction((byte) 0, enabled));
                return u;
            }
            default: {
                Boolean flag = (Boolean) value;
                boolean enabled = flag;
                state.visibleState.setValue(flag);
                PreferencesStore store = state.store;
                store.launchCollector(new BooleanSettingAction((byte) 1, enabled));
                return u;
            }
        }
    }
}
