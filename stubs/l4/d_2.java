// Stand-in for kotlinx Symbol (compile-only, nothing runs it).
package l4;
public class d_2 {
    public d_2(String name, int kind) {
    }
}
