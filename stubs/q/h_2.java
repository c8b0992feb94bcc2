// Stand-in for R8 unboxed-enum ordinal helper (compile-only, nothing runs it).
package q;
public class h_2 {
    public static int c(int value) {
        return value - 1;
    }
}
