/*
 * A Handler that, on message 1, checks Google Play services availability again and posts a
 * notification the user can act on to resolve the problem. It runs on the looper of the thread
 * that created it, or on the main looper when that thread has none.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class GooglePlayServicesErrorHandler extends MainThreadHandler {
    public final ApiAvailability availability;
    public final Context appContext;

    public GooglePlayServicesErrorHandler(ApiAvailability apiAvailability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), (byte) 0);
        this.availability = apiAvailability;
        // Keeps the application context so the handler does not hold on to a shorter-lived context
        // such as an Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        // Any other message code is logged as a warning and ignored.
        if (what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
            return;
        }
        int code = GooglePlayServicesVersion.CODE;
        ApiAvailability apiAvailability = this.availability;
        Context context = this.appContext;
        int apiAvailabilityResourceByLocale = apiAvailability.checkApiAvailability(context, code);
        int apiAvailabilityResourceByLocale2 = ErrorCodes.DEFAULT;
        // Only these results can be resolved by the user
        if (apiAvailabilityResourceByLocale != 1 && apiAvailabilityResourceByLocale != 2
                && apiAvailabilityResourceByLocale != 3 && apiAvailabilityResourceByLocale != 9) {
            return;
        }
        // When no resolution intent exists, the notification is still shown, with a null
        // PendingIntent.
        Intent errorResolutionIntent = apiAvailability.getErrorResolutionIntent(apiAvailabilityResourceByLocale, context, "");
        apiAvailability.showErrorNotification(context, apiAvailabilityResourceByLocale, errorResolutionIntent == null ? null : PendingIntent.getActivity(context, 0, errorResolutionIntent, 201326592));
    }
}
