// Stand-in for Firebase Database NodeFilter, which TaggedValue implements (compile-only, nothing runs it).
package dbview;
public interface NodeFilter {
    snapshot.IndexedNode updateChild(snapshot.IndexedNode snap, snapshot.ChildKey key, snapshot.Node newChild, dbcore.Path affectedPath, CompleteChildSource source, ChildChangeAccumulator accumulator);
    snapshot.IndexedNode updateFullNode(snapshot.IndexedNode oldSnap, snapshot.IndexedNode newSnap, ChildChangeAccumulator accumulator);
    snapshot.IndexedNode updatePriority(snapshot.IndexedNode oldSnap, snapshot.Node newPriority);
    boolean filtersNodes();
    NodeFilter getIndexedFilter();
    snapshot.NodeIndex getIndex();
}
