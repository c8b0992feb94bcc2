// Stand-in for gRPC stream listener (compile-only, nothing runs it).
package rpcstream;
public interface StreamListener {}
