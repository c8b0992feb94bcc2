// Stand-in for gRPC initializing message producer (compile-only, nothing runs it).
package rpcinternal;
public class InitializingTask {
    public InitializingTask(Object reader, Object task, int kind) {
    }
}
