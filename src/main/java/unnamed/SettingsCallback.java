/*
 * Routes each Function1 call to one of four settings callbacks, chosen by a byte kind, and casts
 * the four captured Object slots to the types that kind expects. Kind 5 checks a typed string
 * against a list before adding it through a callback. Kind 7 flips a ListPrefix's enabled flag and
 * kind 8 renames one; both save by launching SelectAction on the DnsViewModel's scope with the
 * Default dispatcher. Kind 9 picks one of two strings for jn5.a, depending on whether a Result2
 * holds an exception.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The settings screens' one-argument callbacks, moved from the merged SwitchLambda (its cases 5, 7,
 * 8 and 9): add a test domain, switch a server list on or off, rename a server list, show a result's
 * message.
 */
public final class SettingsCallback implements Function1 {
    /**
     * Selects the case in invoke. Only 5, 7, 8 and 9 are handled; any other value makes invoke
     * throw IllegalStateException.
     */
    public final byte $switch_field;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The first two arguments cross over: obj is stored in second and obj2 in first. Callers must
     * order them so the casts in each case match.
     */
    public SettingsCallback(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.$switch_field = b;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
            switch (this.$switch_field) {
                case 5: {
                    List coroutineScopeRef = (List) this.second;
                    Function1 function18 = (Function1) this.first;
                    Function1 function19 = (Function1) this.third;
                    MutableState mutableState = (MutableState) this.fourth;
                    String str2 = (String) obj;
                    // A blank input returns at once, with no message, no add and no state change.
                    if (!StringHelper.isBlank(str2)) {
                        if (coroutineScopeRef.contains(str2)) {
                            // A string already in the list only sends the duplicate message.
                            // Nothing is added and the state keeps its value.
                            function18.invoke((StringResourceEntry) CodecRegistry.duplicateEntryMessage.getValue());
                        } else {
                            function19.invoke(str2);
                            function18.invoke((StringResourceEntry) CodecRegistry.entryAddedMessage.getValue());
                            mutableState.setValue(Boolean.FALSE);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    jn5 store = (jn5) this.second;
                    String str3 = (String) this.first;
                    DnsViewModel dnsViewModel2 = (DnsViewModel) this.third;
                    State mutableState2 = (State) this.fourth;
                    ListPrefix listPrefix = (ListPrefix) obj;
                    boolean z = listPrefix.enabled;
                    if (z) {
                        List coroutineScopeRef2 = (List) mutableState2.getValue();
                        int currentSetState;
                        // Counts the enabled entries in the current list, including the tapped one
                        // when it is on. The check ++count < 0 catches Int overflow through
                        // throwCountOverflow.
                        if (coroutineScopeRef2 != null && coroutineScopeRef2.isEmpty()) {
                            currentSetState = 0;
                        } else {
                            Iterator it2 = coroutineScopeRef2.iterator();
                            currentSetState = 0;
                            while (it2.hasNext()) {
                                if (((ListPrefix) it2.next()).enabled && ++currentSetState < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // The last selected entry cannot be deselected.
                        if (currentSetState <= 1) {
                            // For example, when only the tapped entry is on, the count is 1, so
                            // str3 is sent and nothing is saved. With two entries on, the toggle
                            // goes ahead.
                            jn5.a(store, str3, null, 14);
                            return Unit.INSTANCE;
                        }
                    }
                    ListPrefix listPrefixCopy = ListPrefix.copy(listPrefix, null, !z, 3);
                    // The save runs in the background, and invoke returns without waiting for
                    // selectList to finish.
                    Bits.launch(ViewModelScopes.scopeOf(dnsViewModel2), DefaultDispatcher2.Default, 0, new SelectAction(dnsViewModel2, listPrefixCopy, null), 2);
                    return Unit.INSTANCE;
                }
                case 8: {
                    DnsViewModel dnsViewModel3 = (DnsViewModel) this.second;
                    ListPrefix listPrefix = (ListPrefix) this.first;
                    State items = (State) this.third;
                    MutableState editedState = (MutableState) this.fourth;
                    String name = (String) obj;
                    // Finds the entry with the same id in the current list, so the rename starts
                    // from its latest fields. If none matches, match ends as null and the captured
                    // listPrefix is used instead.
                    Iterator it3 = ((List) items.getValue()).iterator();
                    Object match;
                    do {
                        if (!it3.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it3.next();
                    } while (((ListPrefix) match).id != listPrefix.id);
                    ListPrefix current = (ListPrefix) match;
                    ListPrefix renamed = ListPrefix.copy(current != null ? current : listPrefix, name, false, 5);
                    Bits.launch(ViewModelScopes.scopeOf(dnsViewModel3), DefaultDispatcher2.Default, 0, new SelectAction(dnsViewModel3, renamed, null), 2);
                    // Cleared right after the launch, before the save has finished.
                    editedState.setValue(null);
                    return Unit.INSTANCE;
                }
                case 9: {
                    jn5 store2 = (jn5) this.second;
                    String str4 = (String) this.first;
                    Function0 supplier2 = (Function0) this.third;
                    String str5 = (String) this.fourth;
                    Object value = ((Result2) obj).value;
                    // A null exception means success: str4 is shown and supplier2 runs. On failure
                    // only str5 is shown and supplier2 is skipped.
                    if (Result2.exceptionOf(value) == null) {
                        jn5.a(store2, str4, null, 14);
                        supplier2.invoke();
                    } else {
                        jn5.a(store2, str5, null, 14);
                    }
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException("no callback of kind " + this.$switch_field);
            }
    }
}
