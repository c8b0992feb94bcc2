// Stand-in for kotlinx HandlerContext (compile-only, nothing runs it).
package mainthread;
public class MainThreadHandler {
    /**
     * Ignores the handler; kotlinx HandlerContext dispatches coroutines onto it.
     */
    public MainThreadHandler(android.os.Handler handler) {
    }
}
