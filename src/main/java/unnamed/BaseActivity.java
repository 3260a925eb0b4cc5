package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** The launcher's base: androidx ComponentActivity (Compose content, activity results). */
public abstract class BaseActivity extends ComponentActivity {
    /**
     * viewModel() on the activity builds the main view model (DnsViewModel) with its collaborators;
     * other view models (the home state) come from ComponentActivity's own factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return modelClass == DnsViewModel.class ? new DnsViewModelFactory().create(modelClass) : base.create(modelClass, extras);
            }
        };
    }

    /** registerForActivityResult with its arguments in the decompiled order (callback, contract). */
    public final ResultLauncher registerForResult(ResultCallback callback, ResultContract contract) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }
}
