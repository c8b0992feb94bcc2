// Stand-in for Firebase Database ChildKey (compile-only, nothing runs it).
package snapshot;
public class ChildKey {
    public String name;
}
