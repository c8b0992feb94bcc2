// Stand-in for Firebase Database Event.EventType (compile-only, nothing runs it).
package dbview;
public enum EventType {
    /**
     * Lacks CHILD_MOVED and VALUE, which the real Event.EventType also has, so ordinals differ.
     */
    CHILD_REMOVED, CHILD_ADDED, CHILD_CHANGED
}
