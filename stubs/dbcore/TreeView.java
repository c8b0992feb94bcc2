// Stand-in for Firebase Database WriteTree (compile-only, nothing runs it).
package dbcore;
public class TreeView {
    public NodeCache root;
}
