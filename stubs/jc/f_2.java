// Stand-in for Apache HttpClient HttpInetSocketAddress (compile-only, nothing runs it).
package jc;
public abstract class f_2 extends java.net.SocketAddress {}
