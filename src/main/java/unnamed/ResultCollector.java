/*
 * Two-argument callback that records one outcome per call into results. For kind 0 it adds a p05
 * wrapping the second argument, and for any other kind an n05. It then hands pendingList, results
 * and both listeners to my1.b.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCollector implements o72 {
    public final byte kind;
    public final ArrayList pendingList;
    public final ArrayList results;
    public final ch4 onFailure;
    public final ch4 onSuccess;

    public ResultCollector(ArrayList arrayList, my1 helper, ArrayList arrayList2, ch4 listener, ch4 listener2, byte b) {
        this.kind = b;
        this.results = arrayList;
        this.pendingList = arrayList2;
        this.onSuccess = listener;
        this.onFailure = listener2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ej6 unitVar = ej6.a;
        ch4 listener = this.onFailure;
        ch4 listener2 = this.onSuccess;
        ArrayList arrayList = this.pendingList;
        ArrayList arrayList2 = this.results;
        // The first argument is only cast, so a value that is not an xs5 throws
        // ClassCastException.
        xs5 query = (xs5) obj;
        switch (this.kind) {
            case 0:
                y31 entitlementInfos = (y31) obj2;
                arrayList2.add(new p05(entitlementInfos));
                // my1.b takes the success listener before the failure listener, so the argument
                // order matters.
                my1.b(arrayList, arrayList2, listener2, listener);
                return unitVar;
            default:
                lq4 error = (lq4) obj2;
                arrayList2.add(new n05(error));
                my1.b(arrayList, arrayList2, listener2, listener);
                return unitVar;
        }
    }
}
