/*
 * Binds a Cache to a sync target and two callbacks. As a three-argument callback taking an error,
 * a sync behaviour and a JSON response, it marks the target synced when asked to and then hands
 * the outcome to Cache.handleResult. The constructor used sets kind, and kind decides how first,
 * second, onSuccess and onError are cast in invoke.
 */
package unnamed;

import org.json.JSONObject;

public final class TernaryAction implements TernaryFunction
{

    public final Cache owner;

    public final String name;

    public final Object first;

    public final Object second;

    public final LazyProvider onSuccess;

    public final LazyProvider onError;

    /**
     * 0 for the Query and Key constructor, 1 for the Boolean and String one; invoke treats any
     * value other than 0 as 1.
     */
    public final byte kind;

    public TernaryAction(final Cache owner, final Query query, final Key key, final String name, final BinaryFunction onSuccess, final BinaryFunction onError) {
        this.kind = 0;
        this.owner = owner;
        this.first = query;
        this.second = key;
        this.name = name;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public TernaryAction(final Cache owner, final String name, final Boolean b, final String s, final Handler2 onSuccess, final Handler2 onError) {
        this.kind = 1;
        this.owner = owner;
        this.name = name;
        this.first = b;
        this.second = s;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public final Object invoke(final Object error, final Object status, final Object response) {
        switch (this.kind) {
            case 0: {
                final PurchasesError purchasesError = (PurchasesError) error;
                final SyncBehavior behavior = (SyncBehavior) status;
                final JSONObject jsonObject = (JSONObject) response;
                // Marking happens before handleResult and uses the database's userId with the
                // stored Query and Key; any other behaviour skips it.
                if (behavior == SyncBehavior.SHOULD_BE_MARKED_SYNCED) {
                    ((Lock) this.owner.lock).markSynced(((Database) this.owner.database).userId, (Query) this.first, false, (Key) this.second);
                }
                final Cache owner = this.owner;
                final String key = this.name;
                final LazyProvider onSuccess = this.onSuccess;
                final BinaryFunction binaryFunction = (BinaryFunction) onSuccess;
                final Query value = (Query) this.first;
                // Both callbacks are wrapped before being handed off: the success callback with
                // the Query, the error callback with the Query and the received PurchasesError.
                final Mapper invokeHandler = new Mapper(binaryFunction, value, (byte) 23);
                final LazyProvider onError = this.onError;
                owner.handleResult(behavior, key, invokeHandler, new ConfigEntry((BinaryFunction) onError, value, purchasesError, (byte) 16));
                return Unit.INSTANCE;
            }
            default: {
                final PurchasesError purchasesError = (PurchasesError) error;
                final SyncBehavior behavior = (SyncBehavior) status;
                final JSONObject jsonObject = (JSONObject) response;
                // In kind 1 the name and Boolean go to syncState instead of lock.
                if (behavior == SyncBehavior.SHOULD_BE_MARKED_SYNCED) {
                    ((LatencyState) this.owner.syncState).markSynced(this.name, (Boolean) this.first);
                }
                final Cache owner = this.owner;
                // Kind 0 passes name as the handleResult key, but this branch passes the stored
                // String.
                final String key = (String) this.second;
                final LazyProvider onSuccess = this.onSuccess;
                final Handler2 handler2 = (Handler2) onSuccess;
                final Lambda invokeHandler = new Lambda((byte) 9, handler2);
                final LazyProvider onError = this.onError;
                owner.handleResult(behavior, key, invokeHandler, new Updater((Handler2) onError, purchasesError, (byte) 17));
                return Unit.INSTANCE;
            }
        }
    }
}
