// Stand-in for Firebase Database IndexedNode (compile-only, nothing runs it).
package c8;
public class m_2 {
    public t_2 c;
    public Object d;
    public l_2 e;
    public m_2(t_2 node, l_2 index, Object children) {
        c = node;
        e = index;
        d = children;
    }
    public static m_2 h(t_2 node) {
        return new m_2(node, null, null);
    }
    public m_2 r(c_2 key, t_2 child) {
        throw new UnsupportedOperationException();
    }
}
