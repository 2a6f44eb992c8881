// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), not served here: the real one needs
// a FirebaseApp built from google-services values (app id, API key, project id) this project does not have,
// and Play services' measurement service, absent under Robolectric. One instance per application.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getApplicationContext());
        }
        return instance;
    }
}
