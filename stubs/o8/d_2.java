// Stand-in for In-App Messaging display (compile-only, nothing runs it).
package o8;
public class d_2 {
    public Object l;
    public m8.a0_2 m;
    public static void a(d_2 display, Object activity) {
    }
}
