// Stand-in for Firebase Database NamedNode (compile-only, nothing runs it).
package snapshot;
public class NamedNode {}
