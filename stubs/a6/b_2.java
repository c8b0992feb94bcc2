// Stand-in for R8 lambda (analytics listener) (compile-only, nothing runs it).
package a6;
public class b_2 {
    public b_2(Object emitter, int kind) {
    }
}
