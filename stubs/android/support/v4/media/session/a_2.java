// Stand-in for R8's outlined helpers (string joins and a dead cast check) that the code calls under this name.
package android.support.v4.media.session;

public final class a_2 {
    private a_2() {
    }

    public static String m(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static StringBuilder r(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static void w(Object value) {
    }
}
