// Stand-in for dependency factory (compile-only, nothing runs it).
package inject;
public interface Factory {
    Object createDependencies();
}
