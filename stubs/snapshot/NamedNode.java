// Stand-in for Firebase Database NamedNode (compile-only, nothing runs it).
package snapshot;
public class NamedNode {
    public ChildKey name;
    public Node node;
}
