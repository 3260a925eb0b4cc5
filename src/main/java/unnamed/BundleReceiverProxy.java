package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Client-side proxy for IBundleReceiver.
 * Wraps a remote IBinder and forwards bundles as Binder transactions.
 */
public final class BundleReceiverProxy extends mf7 implements by7 {

  public BundleReceiverProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", (byte) 6);
  }

  @Override
  public final void t(Bundle bundle) {
    Parcel data = G();
    ju7.b(data, bundle);
    J(data, 1);
  }
}
