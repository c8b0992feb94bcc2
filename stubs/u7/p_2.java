// Stand-in for Firebase Database SyncPoint (compile-only, nothing runs it).
package u7;
public interface p_2 {
    boolean f();
    z7.i_2 d();
    java.util.List e();
}
