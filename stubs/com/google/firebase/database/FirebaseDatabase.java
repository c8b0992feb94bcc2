// Stand-in for the Firebase Realtime Database (not served here): one instance per database URL.
// Reads go over the database's REST form (GET <url>/<path>.json); the base URL comes from
// firebasestub.Endpoint when it is set, else it is the URL given here.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

import firebasestub.Endpoint;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    final String baseUrl;

    private FirebaseDatabase(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static synchronized FirebaseDatabase getInstance(FirebaseApp app, String url) {
        FirebaseDatabase database = instances.get(url);
        if (database == null) {
            String base = Endpoint.baseUrl(app.getApplicationContext());
            if (base == null) {
                base = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
            }
            database = new FirebaseDatabase(base);
            instances.put(url, database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
