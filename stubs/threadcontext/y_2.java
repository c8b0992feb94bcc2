// Stand-in for kotlinx ThreadState (compile-only, nothing runs it).
package threadcontext;
public class y_2 {
    public final Object[] b;
    public y_2(ya.i_2 context, int n) {
        b = new Object[n];
    }
}
