// Stand-in for transient-bar dismiss target (compile-only, nothing runs it).
package k6;
public interface j_2 {
    void a(int event);
}
