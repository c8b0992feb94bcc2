// Stand-in for Apache HttpClient connection (compile-only, nothing runs it).
package httpconn;
public interface Session {}
