// Stand-in for Apache HttpClient SessionOutputBuffer (compile-only, nothing runs it).
package httpio;
public interface SessionOutputBuffer {
    HttpTransportMetrics getMetrics();
    /**
     * No IOException is declared here, though Apache's write and writeLine methods all throw it.
     */
    void write(byte[] bytes, int offset, int length);
    void writeLine(String line) throws java.io.UnsupportedEncodingException;
    void flush() throws java.io.IOException;
    void writeLine(httputil.CharArrayText buffer);
    void write(int value);
}
