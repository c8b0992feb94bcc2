// Stand-in for gRPC closeable task (compile-only, nothing runs it).
package rpcinternal;
public class CloseableTask {
    public CloseableTask(Object reader, Object task, Object closer) {
    }
}
