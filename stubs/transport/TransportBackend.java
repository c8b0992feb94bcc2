// Stand-in for transport backend (compile-only, nothing runs it).
package transport;
public interface TransportBackend {}
