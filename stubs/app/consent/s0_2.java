// Stand-in for UMP internal wrapper of the main executor (compile-only, nothing runs it).
package app.consent;
public class s0_2 {
    public s0_2(a0_2 executor) {
    }
}
