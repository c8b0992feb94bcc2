// Stand-in for measurement's merged log-event-later task (compile-only, nothing runs it).
package i;
public class g_2 {
    public g_2(Object a, Object b, Object c, Object d, int kind) {
    }
}
