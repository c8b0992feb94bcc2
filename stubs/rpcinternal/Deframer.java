// Stand-in for gRPC Deframer (compile-only, nothing runs it).
package rpcinternal;
public interface Deframer {
    void request(int count);
    void setMaxInboundMessageSize(int limit);
    void close();
    void deframe(ReadBuffer buffer);
    void setCodec(rpc.Codec codec);
    void closeWhenComplete();
}
