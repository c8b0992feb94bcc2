// Stand-in for Firebase Remote Config (not served here). Values come from the defaults XML and,
// after fetch() and activate(), from <base>/remote_config.json (a flat {"key":"value"} object)
// served by the stand-in server that firebasestub.Endpoint points at. Activated values are kept
// in the "frc_stub" preferences so they outlive the process, as in the real SDK.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import firebasestub.Endpoint;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static final String TAG = "FirebaseRemoteConfig";
    private static final String PREFS = "frc_stub";

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private Map<String, String> fetched;
    private long minimumFetchIntervalInSeconds = 43200L;
    /**
     * Kept only in memory, so the first fetch in each new process always goes to the server; the
     * real SDK stores the last successful fetch time and throttles across restarts.
     */
    private long lastFetchMillis;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
        for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
            activated.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalInSeconds = settings.getMinimumFetchIntervalInSeconds();
        return Tasks.forResult(null);
    }

    /** Reads the real defaults format: <defaultsMap><entry><key/><value/></entry>...</defaultsMap>. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        defaults.clear();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value != null ? value : DEFAULT_VALUE_FOR_STRING);
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e(TAG, "Could not read the defaults XML", e);
        } finally {
            parser.close();
        }
        return Tasks.forResult(null);
    }

    /**
     * Fetches off the main thread unless the last fetch is younger than the minimum fetch
     * interval; the result is stored on the main thread and waits for activate().
     */
    public Task<Void> fetch() {
        final TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        if (lastFetchMillis != 0
                && System.currentTimeMillis() - lastFetchMillis < minimumFetchIntervalInSeconds * 1000L) {
            result.setResult(null);
            return result.getTask();
        }
        final String base = Endpoint.baseUrl(context);
        new Thread(() -> {
            Map<String, String> values = new HashMap<>();
            Exception error = null;
            try {
                if (base == null) {
                    throw new IOException("No server set: " + Endpoint.PROPERTY);
                }
                JSONObject json = new JSONObject(Endpoint.getText(base + "/remote_config.json"));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, String.valueOf(json.get(key)));
                }
            } catch (IOException | JSONException e) {
                error = e;
            }
            final Exception failure = error;
            mainHandler.post(() -> {
                if (failure != null) {
                    Log.w(TAG, "Fetch failed", failure);
                    // Fails with the plain IOException or JSONException, where the real SDK fails
                    // fetches with a FirebaseRemoteConfigException subclass.
                    result.setException(failure);
                } else {
                    fetched = values;
                    lastFetchMillis = System.currentTimeMillis();
                    result.setResult(null);
                }
            });
        }, "remote-config-fetch").start();
        return result.getTask();
    }

    /** Makes the last fetched values current; false when nothing new was fetched. */
    public Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        // Compares values, so a fetch that brings back the same values reports false; the real SDK
        // reports true whenever the fetched config is newer than the active one.
        boolean changed = !fetched.equals(activated);
        activated.clear();
        activated.putAll(fetched);
        fetched = null;
        SharedPreferences.Editor editor = prefs().edit().clear();
        for (Map.Entry<String, String> entry : activated.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(unused -> activate());
    }

    public String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
