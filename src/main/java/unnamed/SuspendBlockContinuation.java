package unnamed;

import com.tordetra.dnsspeedtest.ads.AdManager;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/**
 * Merged suspend lambda, switched on its kind. Kind 2 (payload: the AdManager, launched by
 * onSdkInitialized) loads the banner. Kind 22 (payload: a StringResourceEntry, with format arguments)
 * is Compose Multiplatform's getString(resource, args) (DnsMessages.getString runs it blocking).
 * Kind 23 (payload: the DnsViewModel, with the address) fetches and stores the providers of that
 * address (OwnerLambda launches it).
 */
public final class SuspendBlockContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object payload;
    public final Object[] args;
    private int label;

    public SuspendBlockContinuation(Object payload, Continuation continuation, byte kind) {
        this(payload, (Object[]) null, continuation, kind);
    }

    public SuspendBlockContinuation(Object payload, Object[] args, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
        this.args = args;
    }

    public SuspendBlockContinuation(Object payload, String text, Continuation continuation, byte kind) {
        this(payload, new Object[] {text}, continuation, kind);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuspendBlockContinuation(payload, args, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendBlockContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        switch (kind) {
            case 2:
                ((AdManager) payload).loadAd();
                return Unit.INSTANCE;
            case 22:
                if (label == 0) {
                    label = 1;
                    StringResourceEntry entry = (StringResourceEntry) payload;
                    String key = entry.key.startsWith("string:") ? entry.key.substring("string:".length()) : entry.key;
                    StringResource resource = new StringResource(entry.key, key, new LinkedHashSet(entry.items));
                    // Either the text, or COROUTINE_SUSPENDED when getString suspends; then the text
                    // comes back as the result of the resumed call below.
                    return StringResourcesKt.getString(resource, args != null ? args : new Object[0], this);
                }
                return result;
            case 23:
                if (label == 0) {
                    label = 1;
                    return OwnerLambdaNamesKt.fetchAndStore((DnsViewModel) payload, (String) args[0], this);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SuspendBlockContinuation kind " + kind);
        }
    }
}
