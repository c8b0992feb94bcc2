// Stand-in for Firebase Database Path (compile-only, nothing runs it).
package u7;
public interface g_2 {
    boolean isEmpty();
}
