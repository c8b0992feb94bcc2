// Stand-in for gRPC Attributes (compile-only, nothing runs it).
package rpc;
public final class AttributeSet {
    public static final AttributeSet EMPTY = new AttributeSet();
}
