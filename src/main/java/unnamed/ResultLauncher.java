/*
 * Wraps one registered ActivityResultLauncher and passes launch, unregister and getContract
 * straight to it, so callers hold this type while the registered launcher does the work.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** The launcher that BaseActivity.registerForResult returns: hands on to the registered ActivityResultLauncher. */
public final class ResultLauncher extends ActivityResultLauncher<Object> {
    private final ActivityResultLauncher<Object> delegate;

    public ResultLauncher(ActivityResultLauncher<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        // The options go through unchanged, and the result reaches the wrapped launcher's
        // callback.
        delegate.launch(input, options);
    }

    @Override
    public void unregister() {
        delegate.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return delegate.getContract();
    }
}
