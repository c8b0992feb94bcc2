// Stand-in for Apache HttpClient HttpRoute (compile-only, nothing runs it).
package httproute;
public interface Route {}
