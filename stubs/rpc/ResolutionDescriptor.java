// Stand-in for gRPC resolved addresses (compile-only, nothing runs it).
package rpc;
public class ResolutionDescriptor {
    public ResolutionDescriptor(java.util.List addresses, AttributeSet attributes, ResolutionConfig config) {
    }
}
