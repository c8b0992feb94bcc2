// Stand-in for Firebase Database NamedNode (compile-only, nothing runs it).
package c8;
public class q_2 {
    public c_2 a;
    public t_2 b;
}
