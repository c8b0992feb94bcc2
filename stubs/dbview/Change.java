// Stand-in for Firebase Database Change (compile-only, nothing runs it).
package dbview;
public class Change {
    /**
     * Drops its arguments; the real Change keeps them for its getters.
     */
    public Change(EventType type, snapshot.IndexedNode node, snapshot.ChildKey key, snapshot.IndexedNode old) {
    }
}
