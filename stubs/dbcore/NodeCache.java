// Stand-in for Firebase Database CompoundWrite (compile-only, nothing runs it).
package dbcore;
public interface NodeCache {
    NodeCache lookup(Path path);
    Iterable childrenAt(Path path);
    Iterable childrenFrom(snapshot.NodeSource source);
}
