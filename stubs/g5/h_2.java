// Stand-in for measurement consent source (compile-only, nothing runs it).
package g5;
public enum h_2 {
    UNSET('0'), MANIFEST('3'), INITIALIZATION('4'), API('5');
    public final char c;
    h_2(char c) {
        this.c = c;
    }
}
