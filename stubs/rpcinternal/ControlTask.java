// Stand-in for gRPC control task (compile-only, nothing runs it).
package rpcinternal;
public class ControlTask {
    public ControlTask(Object reader, int kind) {
    }
}
