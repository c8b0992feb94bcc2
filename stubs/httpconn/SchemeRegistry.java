// Stand-in for Apache HttpClient SchemeRegistry (compile-only, nothing runs it).
package httpconn;
public class SchemeRegistry {}
