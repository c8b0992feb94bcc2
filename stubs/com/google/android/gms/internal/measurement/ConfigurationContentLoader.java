// Stand-in for measurement's configuration content-provider loader (compile-only, nothing runs it).
package com.google.android.gms.internal.measurement;
public class ConfigurationContentLoader {
    public static String[] COLUMNS;
    public android.content.ContentResolver resolver;
    public android.net.Uri uri;
}
