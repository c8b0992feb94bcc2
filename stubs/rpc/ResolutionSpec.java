// Stand-in for gRPC resolution result (compile-only, nothing runs it).
package rpc;
public class ResolutionSpec {
    public ResolutionSpec(java.util.List addresses, AttributeSet attributes, Object config) {
    }
}
