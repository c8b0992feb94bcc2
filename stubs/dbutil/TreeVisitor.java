// Stand-in for Firebase Database ImmutableTree.TreeVisitor (compile-only, nothing runs it).
package dbutil;
public interface TreeVisitor {
    Object onNodeValue(dbcore.Path path, Object value, Object accumulator);
}
