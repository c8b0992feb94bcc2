// Stand-in for kotlinx CoroutineContext (fold as c), typed as the real one so that the real
// ThreadContextElement takes it (compile-only, nothing runs it).
package ya;
public interface i_2 extends kotlin.coroutines.CoroutineContext {
    Object c(Object initial, Object operation);
}
