// Stand-in for Apache HttpClient ConnectTimeoutException (compile-only, nothing runs it).
package httpconn;
public class ConnectTimeoutException extends java.io.InterruptedIOException {
    public ConnectTimeoutException(String message) {
        super(message);
    }
}
