// Stand-in for Firebase Database ListenProvider (compile-only, nothing runs it).
package u7;
public interface z_2 {
    void a(z7.h_2 query);
}
