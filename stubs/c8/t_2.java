// Stand-in for Firebase Database Node (compile-only, nothing runs it).
package c8;
public interface t_2 extends Iterable {
    boolean isEmpty();
    t_2 G(t_2 priority);
    boolean Q(c_2 key);
    boolean I();
    t_2 F(c_2 key);
    t_2 N(u7.g_2 path);
}
