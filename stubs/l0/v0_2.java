// Stand-in for ViewCompat static holder (compile-only, nothing runs it).
package l0;
public class v0_2 {
    public static java.util.WeakHashMap a;
}
