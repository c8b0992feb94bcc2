// Stand-in for OkHttp Headers.Builder (compile-only, nothing runs it).
package httpheaders;
public class HeadersBuilder {
    public java.util.List namesAndValues;
}
