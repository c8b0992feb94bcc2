// Stand-in for kotlinx ThreadState: elements in b, their saved values in c (compile-only, nothing runs it).
package threadcontext;
public class y_2 {
    public final Object[] b;
    public final Object[] c;
    public y_2(ya.i_2 context, int n) {
        b = new Object[n];
        c = new Object[n];
    }
}
