// Stand-in for gRPC buffer closer (compile-only, nothing runs it).
package rpcinternal;
public class BufferCloser {
    public BufferCloser(ReadBuffer buffer) {
    }
}
