// Stand-in for Apache HttpClient HttpParams (compile-only, nothing runs it).
package oc;
public interface a_2 {
    boolean a(String name, boolean def);
    int b(int def, String name);
}
