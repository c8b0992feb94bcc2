// Stand-in for Apache HttpClient HttpTransportMetrics (compile-only, nothing runs it).
package httpio;
public interface HttpTransportMetrics {}
