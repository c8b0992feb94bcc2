// Stand-in for gRPC parsed service config (compile-only, nothing runs it).
package rpc;
public interface ParsedConfig {}
