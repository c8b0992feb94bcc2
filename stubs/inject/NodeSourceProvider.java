// Stand-in for Firebase Database node-source provider (compile-only, nothing runs it).
package inject;
public interface NodeSourceProvider {
    snapshot.NodeSource getSource();
}
