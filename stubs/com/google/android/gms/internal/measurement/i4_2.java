// Stand-in for measurement's config content-provider loader (compile-only, nothing runs it).
package com.google.android.gms.internal.measurement;
public class i4_2 {
    public static String[] k;
    public android.content.ContentResolver c;
    public android.net.Uri d;
}
