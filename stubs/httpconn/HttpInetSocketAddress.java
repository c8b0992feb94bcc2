// Stand-in for Apache HttpClient HttpInetSocketAddress (compile-only, nothing runs it).
package httpconn;
public abstract class HttpInetSocketAddress extends java.net.SocketAddress {}
