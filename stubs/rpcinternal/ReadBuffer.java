// Stand-in for gRPC ReadableBuffer (compile-only, nothing runs it).
package rpcinternal;
public interface ReadBuffer {}
