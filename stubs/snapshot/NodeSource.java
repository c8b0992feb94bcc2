// Stand-in for Firebase Database node source (compile-only, nothing runs it).
package snapshot;
public interface NodeSource {}
