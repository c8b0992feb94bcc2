// Stand-in for transport client (compile-only, nothing runs it).
package transport;
public class TransportClient {
    public TransportClient(TransportBackend backend, TransportStore store, android.content.Context context) {
    }
}
