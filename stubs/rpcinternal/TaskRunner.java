// Stand-in for gRPC transport executor (compile-only, nothing runs it).
package rpcinternal;
public interface TaskRunner {
    void post(Object task);
}
