// Stand-in for OkHttp Headers.Builder (compile-only, nothing runs it).
package a3;
public class c_2 {
    public java.util.List a;
}
