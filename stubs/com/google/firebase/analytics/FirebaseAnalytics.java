// Stand-in for Firebase Analytics (not served here): events are written to the log, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.FirebaseApp;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            FirebaseApp.initializeApp(context);
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * No name or parameter checks are made, unlike the SDK, which drops invalid events.
     */
    public void logEvent(String name, Bundle params) {
        Log.d("FA", "Logging event: " + name + " " + params);
    }
}
