// Stand-in for Firebase Database Node (compile-only, nothing runs it).
package snapshot;
public interface Node extends Iterable {
    boolean isEmpty();
    Node updatePriority(Node priority);
    boolean hasChild(ChildKey key);
    boolean isLeafNode();
    Node getImmediateChild(ChildKey key);
    Node getChild(dbcore.Path path);
}
