/*
 * Records a result in a ScopeStore and then forwards it to a callback. Kind 0 casts the result to
 * a List and calls update with true. Any other kind casts it to GrantInfo and calls update with
 * false. Both branches pass the date and values fixed at construction.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.Set;

public final class ConditionalDispatcher implements a72 {
    public final byte kind;
    public final ScopeStore store;
    public final Date date;
    public final Set values;
    public final a72 callback;

    public ConditionalDispatcher(ScopeStore store, Date date, Set values, a72 callback, byte kind) {
        this.kind = kind;
        this.store = store;
        this.date = date;
        this.values = values;
        this.callback = callback;
    }

    // Kind 0 handles a list result; any other kind handles a single grant.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    List list = (List) obj;
                    // The store is updated before the callback runs, and both branches return
                    // ej6.a whatever the callback returns.
                    this.store.update(true, this.date, this.values);
                    this.callback.invoke(list);
                    return ej6.a;
                }
            default:
                {
                    GrantInfo grant = (GrantInfo) obj;
                    this.store.update(false, this.date, this.values);
                    this.callback.invoke(grant);
                    return ej6.a;
                }
        }
    }
}
