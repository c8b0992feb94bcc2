// Stand-in for gRPC deframe task (compile-only, nothing runs it).
package rpcinternal;
public class ReadTask {
    public ReadTask(Object reader, int kind, ReadBuffer buffer) {
    }
}
