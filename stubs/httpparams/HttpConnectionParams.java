// Stand-in for Apache HttpClient HttpConnectionParams (compile-only, nothing runs it).
package httpparams;
public class HttpConnectionParams {
    public static int getSoTimeout(HttpParams params) {
        return params.getIntParameter(0, "http.socket.timeout");
    }
}
