// Stand-in for In-App Messaging analytics connector holder (compile-only, nothing runs it).
package w8;
public abstract class b_2 {
    public Object c;
    public b_2 a;
    public abstract Object a(String origin, Object listener);
}
