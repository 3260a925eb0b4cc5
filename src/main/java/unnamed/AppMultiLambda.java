package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's case of the merged MultiLambda (the rest of that file is library code): kind 24 sets the
 * `purchase` setting to true on the settings it is given (an edit that PurchaseEvents sends).
 */
public final class AppMultiLambda implements Function1 {
    public final byte kind;

    public AppMultiLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 24:
                ((MutablePreferences) obj).set(UtilsKt.getPURCHASE_KEY(), true);
                return Unit.INSTANCE;
        }
        return null;
    }
}
