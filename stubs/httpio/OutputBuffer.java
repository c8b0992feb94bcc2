// Stand-in for Apache HttpClient SessionOutputBuffer (compile-only, nothing runs it).
package httpio;
public interface OutputBuffer {
    com.google.android.gms.internal.ads.u_2 getResponse();
    void writeAndLog(byte[] bytes, int offset, int length);
    void writeString(String line) throws java.io.UnsupportedEncodingException;
    void flush() throws java.io.IOException;
    void writeBuffer(httputil.CharArrayText buffer);
    void writeByte(int value);
}
