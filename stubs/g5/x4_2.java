// Stand-in for measurement service (compile-only, nothing runs it).
package g5;
public abstract class x4_2 {
    public t2_2 n;
    public abstract x4_2 h0();
    public abstract void B(Object task);
}
