// Stand-in for transport event store (compile-only, nothing runs it).
package transport;
public interface TransportStore {}
