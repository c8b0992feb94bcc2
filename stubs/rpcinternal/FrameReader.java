// Stand-in for gRPC MessageDeframer (compile-only, nothing runs it).
package rpcinternal;
public class FrameReader {
    public Object listener;
    public int maxMessageSize;
    public boolean closeRequested;
    public void setCodec(rpc.Codec codec) {
    }
}
