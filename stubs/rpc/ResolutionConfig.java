// Stand-in for gRPC resolution config (compile-only, nothing runs it).
package rpc;
public interface ResolutionConfig {}
