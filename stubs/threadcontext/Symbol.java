// Stand-in for kotlinx's Symbol (compile-only, nothing runs it).
package threadcontext;

public class Symbol {
    public Symbol(String name, int kind) {
    }
}
