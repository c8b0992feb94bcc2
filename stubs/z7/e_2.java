// Stand-in for Firebase Database event type (compile-only, nothing runs it).
package z7;
public enum e_2 {
    CHILD_REMOVED, CHILD_ADDED, CHILD_CHANGED
}
