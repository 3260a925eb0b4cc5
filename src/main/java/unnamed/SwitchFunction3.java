/*
 * Single-argument function whose kind selects a projection: a name, a string form, a cached
 * entry's value, an element's class, type or subfield, or a new counter. Each branch casts its
 * argument, so a kind given the wrong input type throws ClassCastException.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class SwitchFunction3 implements Function {
    public final byte kind;

    public SwitchFunction3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((NamedItem) obj).name;
            case 1:
                return ((StatusValue) obj).toString();
            case 2:
                return ((CachedEntry) ((Map.Entry) obj).getValue()).value;
            case 3:
                List list = (List) obj;
                // Kind 3 always returns null; the cast only checks the argument's type.
                return null;
            case 4:
                return ((TypedElement) obj).getClass();
            case 5:
                return ((TypedElement) obj).getType();
            case 6:
                return ((TextElement) (TypedElement) obj).text;
            case 7:
                // Takes the first item only; an empty list throws IndexOutOfBoundsException.
                return (ListItem) ((ListElement) (TypedElement) obj).items.get(0);
            case 8:
                return ((ValueElement) (TypedElement) obj).value;
            case 9:
                return ((ChildElement) (TypedElement) obj).child;
            case 10:
                return ((TokenValue) obj).toString();
            case 11:
                return ((StatusValue) obj).toString();
            case 12:
                dramerex.a83 info = (dramerex.a83) obj;
                // Kind 12 and every unlisted kind return a fresh counter starting at 0 on each
                // call, ignoring the argument after its cast.
                return new AtomicInteger(0);
            default:
                dramerex.a83 info2 = (dramerex.a83) obj;
                return new AtomicInteger(0);
        }
    }
}
