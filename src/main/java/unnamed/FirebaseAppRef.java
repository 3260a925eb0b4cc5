package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** The default FirebaseApp (FirebaseApp.getInstance(), which throws when none is configured) and its context. */
public final class FirebaseAppRef {
    public final FirebaseApp app;
    public final Context context;

    private FirebaseAppRef(FirebaseApp app) {
        this.app = app;
        this.context = app.getApplicationContext();
    }

    public static FirebaseAppRef current() {
        return new FirebaseAppRef(FirebaseApp.getInstance());
    }

    /** FirebaseApp's not-deleted check (getApplicationContext makes it). */
    public void ensureActive() {
        app.getApplicationContext();
    }
}
