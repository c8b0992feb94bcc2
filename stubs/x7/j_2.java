// Stand-in for Firebase Database Utilities (hardAssert) (compile-only, nothing runs it).
package x7;
public class j_2 {
    public static void b(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
