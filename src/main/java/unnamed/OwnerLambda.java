/*
 * Callback bound to a view model and a MutableState. Kind 0 selects the given provider and clears
 * the state to null. Any other kind starts a coroutine for the given string on the view model's
 * scope and then sets the state to false.
 */
package unnamed;

import com.tordetra.dnsspeedtest.database.DnsProvider;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OwnerLambda implements Function1 {
    public final byte kind;
    public final MutableState state;
    public final DnsViewModel owner;

    public OwnerLambda(DnsViewModel dnsViewModel, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.owner = dnsViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.owner.selectProvider((DnsProvider) obj);
                this.state.setValue((Object) null);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                DnsViewModel dnsViewModel = this.owner;
                // The state is set to false as soon as the launch call returns, not when the
                // launched work completes.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(dnsViewModel), DefaultDispatcher2.dispatcher, 0, new SuspendBlockContinuation(dnsViewModel, str, null, (byte) 23), 2);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
