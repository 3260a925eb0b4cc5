package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Merged activity-result contract, switched on its kind: kind 2 is RequestPermission
 * (input a permission name, output whether it was granted). It hands each call on to the real one.
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {
    public final byte kind;
    private final ActivityResultContract delegate;

    public ResultContract(byte kind) {
        this.kind = kind;
        if (kind != 2) {
            throw new IllegalArgumentException("ResultContract kind " + kind);
        }
        this.delegate = new ActivityResultContracts.RequestPermission();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}
