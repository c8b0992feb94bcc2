// Stand-in for the Firebase Realtime Database (not served here): one instance per database URL.
// Reads go over the database's REST form (GET <url>/<path>.json); the base URL comes from
// firebasestub.Endpoint when it is set (looked up at each read), else it is the URL given here.
package com.google.firebase.database;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

import firebasestub.Endpoint;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    private final Context context;
    private final String url;

    private FirebaseDatabase(Context context, String url) {
        this.context = context;
        this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    String baseUrl() {
        String base = Endpoint.baseUrl(context);
        return base != null ? base : url;
    }

    /**
     * Any string is accepted, while the SDK throws DatabaseException for a URL that is malformed
     * or not a database root.
     */
    public static synchronized FirebaseDatabase getInstance(FirebaseApp app, String url) {
        FirebaseDatabase database = instances.get(url);
        if (database == null) {
            database = new FirebaseDatabase(app.getApplicationContext(), url);
            instances.put(url, database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
