package unnamed;

import com.google.android.ump.FormError;

/** A ConsentFormCallback that takes the result: null when consent gathering ended without error. */
public interface ConsentResultCallback extends ConsentFormCallback {
   void onResult(FormError error);
}
