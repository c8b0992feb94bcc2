// Stand-in for GMS BaseGmsClient (compile-only, nothing runs it).
package r4;
public interface e_2 {
    Object p();
}
