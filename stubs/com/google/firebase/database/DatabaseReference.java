// Stand-in for the Firebase Realtime Database reference (not served here). A value listener gets
// one read of the path, off the main thread, delivered on the main thread; there is no cache and
// no live updates.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.IOException;

import firebasestub.Endpoint;

public class DatabaseReference {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Nothing is kept on the device by this stand-in, so there is nothing to keep in sync. */
    public void keepSynced(boolean keepSynced) {
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final String url = database.baseUrl() + "/" + path + ".json";
        final String key = path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
        new Thread(() -> {
            try {
                Object value = new JSONTokener(Endpoint.getText(url)).nextValue();
                DataSnapshot snapshot = new DataSnapshot(key, value);
                mainHandler.post(() -> listener.onDataChange(snapshot));
            } catch (IOException e) {
                DatabaseError error = new DatabaseError(DatabaseError.NETWORK_ERROR, e.toString());
                mainHandler.post(() -> listener.onCancelled(error));
            } catch (JSONException e) {
                DatabaseError error = new DatabaseError(DatabaseError.UNKNOWN_ERROR, e.toString());
                mainHandler.post(() -> listener.onCancelled(error));
            }
        }, "database-read").start();
        return listener;
    }
}
