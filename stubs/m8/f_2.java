// Stand-in for R8 enum-name helper (compile-only, nothing runs it).
package m8;
public class f_2 {
    public static String w(int value) {
        return String.valueOf(value);
    }
}
