// Stand-in for Apache HttpClient ConnectTimeoutException (compile-only, nothing runs it).
package yb;
public class d_2 extends java.io.InterruptedIOException {
    public d_2(String message) {
        super(message);
    }
}
