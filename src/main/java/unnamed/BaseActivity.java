package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/** The launcher's base: androidx ComponentActivity (Compose content, activity results). */
public abstract class BaseActivity extends ComponentActivity {
    /** viewModel() on the activity builds the main view model (DnsViewModel) with its collaborators. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new DnsViewModelFactory();
    }

    /** registerForActivityResult with its arguments in the decompiled order (callback, contract). */
    public final ResultLauncher registerForResult(ResultCallback callback, ResultContract contract) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }
}
