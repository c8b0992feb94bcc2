// Stand-in for kotlinx's ThreadState: the elements and their saved values (compile-only, nothing
// runs it).
package threadcontext;

public class ThreadState {
    public final Object[] elements;
    public final Object[] values;

    public ThreadState(FoldingContext context, int n) {
        elements = new Object[n];
        values = new Object[n];
    }
}
