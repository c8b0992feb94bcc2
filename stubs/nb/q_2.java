// Stand-in for Apache HttpClient HttpConnectionParams (compile-only, nothing runs it).
package nb;
public class q_2 {
    public static int k(oc.a_2 params) {
        return params.b(0, "http.socket.timeout");
    }
}
