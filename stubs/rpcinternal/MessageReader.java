// Stand-in for gRPC deframer (compile-only, nothing runs it).
package rpcinternal;
public interface MessageReader {
    void scheduleTask(int count);
    void setLimit(int limit);
    void close();
    void submitCallback(ReadBuffer buffer);
    void setCodec(rpc.Codec codec);
    void reset();
}
