// Stand-in for Firebase Database NodeFilter.CompleteChildSource (compile-only, nothing runs it).
package dbview;
public interface CompleteChildSource {}
