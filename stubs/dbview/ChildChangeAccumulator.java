// Stand-in for Firebase Database ChildChangeAccumulator (compile-only, nothing runs it).
package dbview;
public interface ChildChangeAccumulator {
    void trackChildChange(Change change);
}
