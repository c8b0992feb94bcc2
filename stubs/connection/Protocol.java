// Stand-in for the endpoint protocol enum held as an int, 1 for HTTPS and 2 for HTTP (compile-only,
// nothing runs it).
package connection;
public class Protocol {
    public static int ordinal(int value) {
        return value - 1;
    }
    public static String name(int value) {
        return String.valueOf(value);
    }
}
