// Stand-in for Apache HttpClient Wire (compile-only, nothing runs it).
package httpconn;
public interface WireLog {
    boolean enabled();
    void dump(java.io.InputStream in, String prefix);
    void output(byte[] bytes);
}
