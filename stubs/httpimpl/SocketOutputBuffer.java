// Stand-in for Apache HttpClient SocketOutputBuffer (compile-only, nothing runs it).
package httpimpl;
public interface SocketOutputBuffer {}
