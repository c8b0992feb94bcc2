// Stand-in for Firebase Database TreeNode (compile-only, nothing runs it).
package dbutil;
public class TreeNode {
    public final java.util.Map children = new java.util.HashMap();
    public Object value;
    /**
     * Gives only the value; the real TreeNode text also lists every child below it.
     */
    public String format(String indent) {
        return indent + value;
    }
}
