// Stand-in for kotlinx thread-context fold operations (compile-only, nothing runs it).
package ya;
public class c_2 {
    public static Object h;
    public static Object i;
    public static Object j;
}
