// Stand-in for Firebase Database View (compile-only, nothing runs it).
package z7;
public class i_2 {
    public h_2 a;
}
