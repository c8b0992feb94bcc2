// Stand-in for Firebase Database WriteTreeRef, a WriteTree seen from one path (compile-only, nothing
// runs it).
package dbcore;
public class TreeViewRef {
    public Object path;
    public Object view;
}
