// Stand-in for gRPC request task (compile-only, nothing runs it).
package jobs;
public class IndexedTask {
    public IndexedTask(Object reader, int count, int kind) {
    }
}
