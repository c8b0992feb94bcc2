// Stand-in for gRPC Status (compile-only, nothing runs it).
package rpc;
public interface CallStatus {}
