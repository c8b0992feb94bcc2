// Stand-in for measurement instance (compile-only, nothing runs it).
package g5;
public class t2_2 {
    public y1_2 k;
    public static void e(Object component) {
    }
}
