// Stand-in for Firebase Database Change (compile-only, nothing runs it).
package z7;
public class c_2 {
    public c_2(e_2 type, c8.m_2 node, c8.c_2 key, c8.m_2 old) {
    }
}
