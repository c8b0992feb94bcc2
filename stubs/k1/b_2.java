// Stand-in for In-App Messaging display-callbacks impl (compile-only, nothing runs it).
package k1;
public interface b_2 {
    void e(m8.y_2 type);
}
