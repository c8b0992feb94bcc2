// Stand-in for Firebase Database closest-child finder (compile-only, nothing runs it).
package ranking;
public interface ClosestFinder {
    snapshot.NamedNode findClosest(snapshot.NodeIndex index, snapshot.NamedNode target, boolean reverse);
}
