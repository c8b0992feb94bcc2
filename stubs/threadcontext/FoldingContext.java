// Stand-in for kotlinx's CoroutineContext with its fold taking an untyped operation, typed as the
// real one so that the real ThreadContextElement takes it (compile-only, nothing runs it).
package threadcontext;

public interface FoldingContext extends kotlin.coroutines.CoroutineContext {
    Object fold(Object initial, Object operation);
}
