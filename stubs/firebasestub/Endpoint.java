// Shared part of the Firebase stand-ins (not a Firebase class): the one setting that points
// Remote Config and the Realtime Database at the stand-in server on this machine, and a plain GET.
package firebasestub;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public final class Endpoint {
    public static final String PROPERTY = "firebase.stub.url";
    public static final String RESOURCE = "firebase_stub_url";

    private Endpoint() {
    }

    /** The system property firebase.stub.url, else the string resource firebase_stub_url, else null. */
    public static String baseUrl(Context context) {
        String url = System.getProperty(PROPERTY);
        if (url == null && context != null) {
            int id = context.getResources().getIdentifier(RESOURCE, "string", context.getPackageName());
            if (id != 0) {
                url = context.getString(id);
            }
        }
        if (url == null || url.isEmpty()) {
            return null;
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** GETs url and returns the body as UTF-8 text; an HTTP status of 400 or more is an IOException. */
    public static String getText(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection instanceof HttpURLConnection) {
                int code = ((HttpURLConnection) connection).getResponseCode();
                if (code >= 400) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }
}
