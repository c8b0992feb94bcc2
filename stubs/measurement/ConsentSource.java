// Stand-in for measurement's consent source (compile-only, nothing runs it).
package measurement;
public enum ConsentSource {
    UNSET('0'), MANIFEST('3'), INITIALIZATION('4'), API('5');
    public final char code;
    ConsentSource(char code) {
        this.code = code;
    }
}
