// Stand-in for gRPC thread-hopping listener (compile-only, nothing runs it).
package rpcinternal;
public class ThreadListener {
    public ThreadListener(Object listener, Object appListener) {
    }
}
