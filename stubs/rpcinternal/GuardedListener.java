// Stand-in for gRPC guarded stream listener (compile-only, nothing runs it).
package rpcinternal;
public class GuardedListener {
    public GuardedListener(rpcstream.StreamListener listener) {
    }
}
