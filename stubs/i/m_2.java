// Stand-in for MenuBuilder.Callback interface merged into TaggedValue (compile-only, nothing runs it).
package i;
public interface m_2 {
    boolean l(o_2 menu, android.view.MenuItem item);
}
