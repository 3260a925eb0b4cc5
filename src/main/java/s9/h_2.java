package s9;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** The shrinker's name for com.google.firebase.FirebaseApp, as the decompiled code calls it. */
public final class h_2 {
    private h_2() {}

    public static FirebaseApp f(Context context) {
        return FirebaseApp.initializeApp(context);
    }
}
