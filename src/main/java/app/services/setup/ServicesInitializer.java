/*
 * Must run before any Firebase service asks for the default app; the context is used to find the
 * app's Firebase options.
 */
package app.services.setup;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** Initializes the default Firebase app; later calls return the app made by the first. */
public final class ServicesInitializer {
    public static void initialize(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
