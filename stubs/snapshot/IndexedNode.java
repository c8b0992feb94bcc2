// Stand-in for Firebase Database IndexedNode (compile-only, nothing runs it).
package snapshot;
public class IndexedNode {
    public Node node;
    public Object indexed;
    public NodeIndex index;
    public IndexedNode(Node node, NodeIndex index, Object indexed) {
        this.node = node;
        this.index = index;
        this.indexed = indexed;
    }
    public static IndexedNode from(Node node) {
        return new IndexedNode(node, null, null);
    }
    /**
     * Always throws in this stub, unlike Firebase, which returns a new IndexedNode with that child
     * replaced.
     */
    public IndexedNode updateChild(ChildKey key, Node child) {
        throw new UnsupportedOperationException();
    }
}
