// Stand-in for kotlinx CoroutineContext (fold as c) (compile-only, nothing runs it).
package ya;
public interface i_2 {
    Object c(Object initial, Object operation);
}
