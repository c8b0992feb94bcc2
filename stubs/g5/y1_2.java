// Stand-in for measurement log (compile-only, nothing runs it).
package g5;
public abstract class y1_2 {
    public y1_2 h;
    public abstract void a(Object a, Object b);
}
