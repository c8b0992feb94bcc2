// Stand-in for Firebase Database Index (compile-only, nothing runs it).
package snapshot;
public interface NodeIndex {
    int compare(NamedNode a, NamedNode b);
}
