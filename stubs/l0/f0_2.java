// Stand-in for ViewCompat layout-direction helper (compile-only, nothing runs it).
package l0;
public class f0_2 {
    public static int d(android.view.View view) {
        return view.getLayoutDirection();
    }
}
