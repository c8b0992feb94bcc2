// Stand-in for Firebase Database Path (a list of keys) (compile-only, nothing runs it).
package dbcore;
/**
 * Holds keys only as a list; unlike Firebase's Path, this stub has no constructor that parses a
 * slash-separated string.
 */
public class Path {
    public static final Path EMPTY = new Path(java.util.Collections.emptyList());
    private final java.util.List keys;
    private Path(java.util.List keys) {
        this.keys = keys;
    }
    public Path(snapshot.ChildKey key) {
        this(java.util.Collections.singletonList(key));
    }
    public Path child(snapshot.ChildKey key) {
        java.util.List next = new java.util.ArrayList(keys);
        next.add(key);
        return new Path(next);
    }
    public snapshot.ChildKey front() {
        return keys.isEmpty() ? null : (snapshot.ChildKey) keys.get(0);
    }
    public boolean isEmpty() {
        return keys.isEmpty();
    }
    public Path popFront() {
        return keys.isEmpty() ? this : new Path(keys.subList(1, keys.size()));
    }
}
