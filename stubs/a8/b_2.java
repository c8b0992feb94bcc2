// Stand-in for Firebase Database NodeFilter interface merged into TaggedValue (compile-only, nothing runs it).
package a8;
public interface b_2 {
    c8.m_2 p(c8.m_2 oldSnap, c8.m_2 newSnap, com.bumptech.glide.g_2 accumulator);
}
