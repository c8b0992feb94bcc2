/*
 * Runs one translation round trip for MainActivity. run sends kind 17 to translate, which claims
 * the activity's processing flag, calls request, frees the flag and only then delivers the Message
 * that request built. request turns every outcome into a handler Message, including HTTP errors
 * and thrown exceptions, so the activity always gets exactly one reply per claimed run. read
 * drains a response stream into one UTF-8 string.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Message;
import android.preference.PreferenceManager;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import calvora.malayalamtoenglishtranslator.MainActivity;
import calvora.malayalamtoenglishtranslator.R;

/**
 * The app's background task; only kind 17 is used: translate value for
 * MainActivity. It POSTs {"q","source","target"} as JSON to the translation service (the
 * LibreTranslate request form) and reads "translatedText" from the reply. The service URL is the
 * string translate_url, which a default-preferences value of the same key overrides. The result
 * goes to the activity's handler: what 1 with {input, output, source, target}, or what 0 with the
 * error message.
 */
public final class TranslationTask implements Runnable {
    public final Object value;
    public final int kind;
    public final Object target;

    public TranslationTask(Object value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any other kind throws here, on whichever thread runs the task, and nothing is sent to
        // the handler.
        switch (kind) {
            case 17:
                translate((MainActivity) target, (String) value);
                return;
            default:
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }

    private static void translate(MainActivity activity, String input) {
        // A translation already running will hide the progress bar when its result arrives.
        if (!activity.getProcessing().compareAndSet(false, true)) {
            return;
        }
        Message result;
        try {
            result = request(activity, input);
        } finally {
            // Cleared in finally, so the flag is released even if something escapes request's own
            // catch; otherwise every later click would be turned away.
            activity.getProcessing().set(false);
        }
        // Sent only once the flag is free, so a click that sees the result can translate again.
        result.sendToTarget();
    }

    private static Message request(MainActivity activity, String input) {
        try {
            // Falls back to ml and en when the activity's settings hold no lan1 or lan2.
            String source = activity.settings.getString("lan1", "ml");
            String target = activity.settings.getString("lan2", "en");
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String url = preferences.getString("translate_url", null);
            // A null, empty or whitespace-only preference counts as unset, so the bundled resource
            // URL is used. Either value is trimmed again before it is parsed.
            if (url == null || url.trim().isEmpty()) {
                url = activity.getString(R.string.translate_url);
            }

            JSONObject request = new JSONObject();
            request.put("q", input);
            request.put("source", source);
            request.put("target", target);
            // Encoded as UTF-8 to match the charset declared in the Content-Type header.
            byte[] body = request.toString().getBytes(StandardCharsets.UTF_8);

            HttpURLConnection connection = (HttpURLConnection) new URL(url.trim()).openConnection();
            try {
                connection.setRequestMethod("POST");
                // Connecting may take up to 10 s and each read up to 20 s. A timeout throws, and
                // the outer catch turns it into a what 0 message with the exception text.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(20000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.setRequestProperty("Accept", "application/json");
                // try-with-resources closes the body stream before getResponseCode waits for the
                // reply.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    // The error body is parsed as JSON, and its "error" field replaces the status
                    // text. For example, status 400 with {"error":"x"} gives "x", and 400 with no
                    // error stream gives "HTTP 400". A body that is not JSON throws JSONException,
                    // so the outer catch reports that exception's text instead.
                    String error = read(connection.getErrorStream());
                    String message = "HTTP " + code;
                    if (error != null && !error.isEmpty()) {
                        message = new JSONObject(error).optString("error", message);
                    }
                    return activity.getHandler().obtainMessage(0, message);
                }
                // getString throws when "translatedText" is missing, which reaches the outer
                // catch. A whitespace-only translation trims to empty and takes the branch below.
                String output = new JSONObject(read(connection.getInputStream())).getString("translatedText").trim();
                if (output.isEmpty()) {
                    return activity.getHandler().obtainMessage(0, "Empty translation");
                }
                // The handler receives the array in this order: input, output, source, target.
                return activity.getHandler().obtainMessage(1, new String[]{input, output, source, target});
            } finally {
                // Runs on every return path, including the error replies, so the connection is
                // always released.
                connection.disconnect();
            }
        } catch (Exception e) {
            // String.valueOf gives the exception's class name, followed by its message when there
            // is one.
            return activity.getHandler().obtainMessage(0, String.valueOf(e));
        }
    }

    /**
     * A null stream, which getErrorStream can return, yields null. Otherwise the stream is read to
     * the end in 8192-byte chunks and closed. The whole buffer is decoded once, so a multibyte
     * character split across two chunks still decodes correctly.
     */
    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return null;
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = stream.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
