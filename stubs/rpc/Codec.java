// Stand-in for gRPC Decompressor (compile-only, nothing runs it).
package rpc;
public interface Codec {}
